/*
 * A singleton no-op () -> Unit, a separate object from NoErrorAction.
 */
package com.app.btaregak.user.features.home.presentation

object NoRetryAction : () -> Unit {
    override fun invoke() {
    }
}
