/*
 * Tokens and user info from an auth response, all nullable.
 */
package com.app.btaregak.user.core.network.models.auth

data class AuthData(
    val accessToken: String?,
    val refreshToken: String?,
    val userInfo: AuthUserInfo?
)
