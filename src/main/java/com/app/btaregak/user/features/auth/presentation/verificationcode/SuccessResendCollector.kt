/*
 * Adapts the fragment's handleSuccessResendOtp to a FlowCollector, so each AuthWrapper emitted
 * after a resend reaches the fragment unchanged and in order.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that wraps a callback
internal class SuccessResendCollector(
    val fragment: VerificationCodeFragment
) : FlowCollector<AuthWrapper> {
    override suspend fun emit(value: AuthWrapper) {
        fragment.handleSuccessResendOtp(value)
    }
}
