/*
 * A shared singleton no-argument function whose invocation has no effect.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal object NoRetryAction : () -> Unit {
    override fun invoke() {
    }
}
