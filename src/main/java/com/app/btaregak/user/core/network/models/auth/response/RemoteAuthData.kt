/*
 * Moshi model for the auth response's tokens and user info; each field is nullable.
 */
package com.app.btaregak.user.core.network.models.auth.response

import com.squareup.moshi.Json

data class RemoteAuthData(
    @Json(name = "accessToken")
    val accessToken: String?,
    @Json(name = "refreshToken")
    val refreshToken: String?,
    @Json(name = "userInfo")
    val userInfo: RemoteAuthUserInfo?
)
