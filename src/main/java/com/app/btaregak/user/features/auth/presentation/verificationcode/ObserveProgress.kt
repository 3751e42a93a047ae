/*
 * Suspends while collecting progressFlow, passing each emitted Boolean to handleProgress.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeProgress() {
    viewModel.progressFlow.collect(ProgressCollector(this))
}
