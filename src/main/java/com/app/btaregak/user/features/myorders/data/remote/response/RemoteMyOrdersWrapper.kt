/*
 * Moshi envelope for one page of orders under "data"; null when absent or null.
 */
package com.app.btaregak.user.features.myorders.data.remote.response

import com.squareup.moshi.Json

data class RemoteMyOrdersWrapper(
    @Json(name = "data") val data: RemoteMyOrdersData?
)
