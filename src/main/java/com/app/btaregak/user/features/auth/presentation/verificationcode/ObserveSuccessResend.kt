package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeSuccessResend() {
    val flow = viewModel.successResendFlow
    val collector = SuccessResendCollector(this)
    // Suspends while the flow runs, so it needs its own coroutine.
    flow.collect(collector)
}
