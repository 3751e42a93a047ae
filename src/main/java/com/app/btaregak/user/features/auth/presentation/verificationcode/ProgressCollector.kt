/*
 * Adapts the fragment's handleProgress to a FlowCollector, passing each emitted Boolean through
 * unchanged and in emission order.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that wraps a callback
internal class ProgressCollector(
    val fragment: VerificationCodeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.handleProgress(value)
    }
}
