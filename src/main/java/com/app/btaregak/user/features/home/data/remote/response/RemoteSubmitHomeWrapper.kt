/*
 * Moshi model for the submit response. Every field is nullable, so missing JSON values are held as
 * null.
 */
package com.app.btaregak.user.features.home.data.remote.response

import com.app.btaregak.user.features.common.data.remote.orders.RemoteMyOrdersModel
import com.squareup.moshi.Json

data class RemoteSubmitHomeWrapper(
    @Json(name = "detail") val message: String?,
    @Json(name = "data") val data: RemoteMyOrdersModel?,
    @Json(name = "updateAvailable") val updateAvailable: Int?
)
