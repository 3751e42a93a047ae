/*
 * Contract for a screen reachable by an intent action string.
 */
package com.app.btaregak.user.core.navigation

interface AddressableActivity {
    val action: String
}
