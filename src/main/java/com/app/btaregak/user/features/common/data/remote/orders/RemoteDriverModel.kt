/*
 * Moshi model for a driver's phone number and name.
 */
package com.app.btaregak.user.features.common.data.remote.orders

import com.squareup.moshi.Json

data class RemoteDriverModel(
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "name") val name: String?
)
