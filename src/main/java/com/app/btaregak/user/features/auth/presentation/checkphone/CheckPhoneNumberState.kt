/*
 * UI state for the check-phone screen, with loading and button-enabled flags both starting false.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone

data class CheckPhoneNumberState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
)
