/*
 * Suspends while collecting successResendFlow, passing each emitted AuthWrapper to
 * handleSuccessResendOtp.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeSuccessResend() {
    viewModel.successResendFlow.collect(SuccessResendCollector(this))
}
