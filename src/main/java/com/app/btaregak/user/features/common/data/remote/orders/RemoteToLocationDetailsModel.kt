/*
 * Describes one entry of an order's requestDetails list, with the city, neighborhood and delivery
 * time each held as a nested search-list item.
 */
package com.app.btaregak.user.features.common.data.remote.orders

import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListData
import com.squareup.moshi.Json

data class RemoteToLocationDetailsModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "city") val city: RemoteSearchListData?,
    @Json(name = "neighborhood") val neighborhood: RemoteSearchListData?,
    @Json(name = "deliveryTime") val deliveryTime: RemoteSearchListData?,
)
