/*
 * Injectable use case that fetches the current user's AuthUserInfo by delegating to
 * CommonRepository.getUserInfo; callers invoke it like a function.
 */
package com.app.btaregak.user.features.common.domain.usecase.myprofile

import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.features.common.domain.repository.CommonRepository
import javax.inject.Inject

class UserInfoApiUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(): AuthUserInfo {
        return commonRepository.getUserInfo()
    }
}
