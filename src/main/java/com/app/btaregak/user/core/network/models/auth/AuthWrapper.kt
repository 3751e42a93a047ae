/*
 * Top-level auth result: data plus the server's updateAvailable number.
 */
package com.app.btaregak.user.core.network.models.auth

data class AuthWrapper(
    val data: AuthData?,
    val updateAvailable: Int?,
)
