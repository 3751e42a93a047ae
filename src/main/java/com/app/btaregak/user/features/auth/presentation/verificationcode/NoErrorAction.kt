/*
 * A shared singleton no-argument function that does nothing when invoked.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

internal object NoErrorAction : () -> Unit {
    override fun invoke() {
    }
}
