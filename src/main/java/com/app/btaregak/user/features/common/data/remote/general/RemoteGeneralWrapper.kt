/*
 * Moshi model for the general response, holding an update flag and a message.
 */
package com.app.btaregak.user.features.common.data.remote.general

import com.squareup.moshi.Json

data class RemoteGeneralWrapper(
    @Json(name = "updateAvailable") val updateAvailable: Int?,
    @Json(name = "message") val message: String?
)
