/*
 * Passes the seven registration parts to AuthRepository.register in the same order and returns its
 * AuthWrapper. The photo part can be built with PrepareMultiPartFileUseCase and the text fields
 * with PrepareRequestBodyFileUseCase. All six text fields share the RequestBody type, so swapped
 * arguments still compile; keep the order matching the repository signature.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterApiUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(
        personalImageId: MultipartBody.Part,
        name: RequestBody,
        phone: RequestBody,
        cityId: RequestBody,
        neighborhoodId: RequestBody,
        latitude: RequestBody,
        longitude: RequestBody
    ): AuthWrapper {
        return repository.register(
            personalImageId,
            name,
            phone,
            cityId,
            neighborhoodId,
            latitude,
            longitude
        )
    }
}
