package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeSuccessVerify() {
    val flow = viewModel.successVerifyFlow
    val collector = SuccessVerifyCollector(this)
    // Suspends while the flow runs, so it needs its own coroutine.
    flow.collect(collector)
}
