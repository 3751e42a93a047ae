/*
 * Injectable use case that forwards an FCM token, which may be null, to
 * CommonRepository.setFcmToken and returns its GeneralWrapper unchanged; callers invoke it like a
 * function.
 */
package com.app.btaregak.user.features.common.domain.usecase.common

import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.repository.CommonRepository
import javax.inject.Inject

class FcmTokenApiUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(fcmToken: String?): GeneralWrapper {
        return commonRepository.setFcmToken(fcmToken)
    }
}
