/*
 * Sends a phone number and the entered one-time code to AuthRepository.verifyOtp and returns its
 * AuthWrapper unchanged; being suspend, it must run inside a coroutine.
 */
package com.app.btaregak.user.features.auth.domain.usecase.verificationcode

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import javax.inject.Inject

class VerifyOtpUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(phoneNumber : String, otp: String): AuthWrapper = repository.verifyOtp(phoneNumber, otp)
}
