/*
 * Suspends while collecting errorFlow, passing each emitted error to the fragment's handleError.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal suspend fun VerificationCodeFragment.observeError() {
    viewModel.errorFlow.collect(ErrorCollector(this))
}
