/*
 * Moshi model for a profile response: the user info under the "data" key, plus a nullable
 * updateAvailable integer.
 */
package com.app.btaregak.user.core.network.models.auth.response.myprofile

import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthUserInfo
import com.squareup.moshi.Json

data class RemoteUserInfoWrapper(
    @Json(name = "data")
    val data: RemoteAuthUserInfo?,
    @Json(name = "updateAvailable")
    val updateAvailable: Int?,
)
