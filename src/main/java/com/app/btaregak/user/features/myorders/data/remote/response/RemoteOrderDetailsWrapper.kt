/*
 * Moshi envelope for a single order under "data"; null when that key is absent or null.
 */
package com.app.btaregak.user.features.myorders.data.remote.response

import com.app.btaregak.user.features.common.data.remote.orders.RemoteMyOrdersModel
import com.squareup.moshi.Json

data class RemoteOrderDetailsWrapper(
    @Json(name = "data") val data: RemoteMyOrdersModel?
)
