/*
 * Top-level auth response: the nullable data block plus an updateAvailable number.
 */
package com.app.btaregak.user.core.network.models.auth.response

import com.squareup.moshi.Json

data class RemoteAuthWrapper(
    @Json(name = "data")
    val data: RemoteAuthData?,
    @Json(name = "updateAvailable")
    val updateAvailable: Int?
)
