/*
 * Forwards the phone number to AuthRepository.checkPhoneNumberToRegister and returns its
 * AuthWrapper unchanged; it does no validation, so any exception from the repository reaches the
 * caller.
 */
package com.app.btaregak.user.features.auth.domain.usecase.checkphone

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import javax.inject.Inject

class CheckPhoneToRegisterUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(phoneNumber: String): AuthWrapper {
        val response = authRepository.checkPhoneNumberToRegister(phoneNumber)
        return response
    }
}
