/*
 * Passes a home submit request unchanged to the injected HomeRepository. It suspends until the
 * repository answers, then returns whatever wrapper the repository yields, so callers never touch
 * the repository directly.
 */
package com.app.btaregak.user.features.home.domain.usecase

import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import com.app.btaregak.user.features.home.domain.repository.HomeRepository
import javax.inject.Inject

class SubmitHomeApiUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(
        submitRequest: HomeSubmitRequest
    ): SubmitHomeWrapper = homeRepository.submitHomeRequest(submitRequest)

}
