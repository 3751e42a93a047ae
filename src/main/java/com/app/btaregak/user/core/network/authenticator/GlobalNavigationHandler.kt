/*
 * Callback the token authenticator invokes to end the user session.
 */
package com.app.btaregak.user.core.network.authenticator

interface GlobalNavigationHandler {
    fun logoutFromTokenAuthenticator()
}
