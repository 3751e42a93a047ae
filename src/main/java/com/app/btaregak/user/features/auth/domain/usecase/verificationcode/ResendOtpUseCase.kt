/*
 * Asks AuthRepository to send the one-time code again for a phone number and returns its
 * AuthWrapper response unchanged; callers must be in a coroutine.
 */
package com.app.btaregak.user.features.auth.domain.usecase.verificationcode

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import javax.inject.Inject

class ResendOtpUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(phoneNumber : String): AuthWrapper = repository.resendOtp(phoneNumber)
}
