package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeProgress() {
    val flow = viewModel.progressFlow
    val collector = ProgressCollector(this)
    // Suspends while the flow runs, so it needs its own coroutine.
    flow.collect(collector)
}
