/*
 * Suspending entry point that passes a contact-us request unchanged to the injected repository and
 * returns its wrapper, so callers never depend on a repository implementation.
 */
package com.app.btaregak.user.features.more.domain.usecase.contactus

import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest
import com.app.btaregak.user.features.more.domain.repository.MoreRepository

import javax.inject.Inject

class SubmitContactUsApiUseCase @Inject constructor(private val moreRepository: MoreRepository) {
    suspend operator fun invoke(submitRequest: ContactUsSubmitRequest) = moreRepository.submitContactUs(submitRequest)
}
