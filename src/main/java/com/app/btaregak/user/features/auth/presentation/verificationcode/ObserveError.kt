package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeError() {
    val flow = viewModel.errorFlow
    val collector = ErrorCollector(this)
    // Suspends while the flow runs, so it needs its own coroutine.
    flow.collect(collector)
}
