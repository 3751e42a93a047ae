/*
 * Holds an order status as a nullable label and value pair.
 */
package com.app.btaregak.user.features.common.data.remote.orders

import com.squareup.moshi.Json

data class RemoteOrderStatusModel(
    @Json(name = "label") val label: String?,
    @Json(name = "value") val value: String?,
)
