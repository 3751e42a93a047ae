/*
 * Suspends while collecting successVerifyFlow, passing each emitted AuthWrapper to
 * handleSuccessVerifyOtp.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeSuccessVerify() {
    viewModel.successVerifyFlow.collect(SuccessVerifyCollector(this))
}
