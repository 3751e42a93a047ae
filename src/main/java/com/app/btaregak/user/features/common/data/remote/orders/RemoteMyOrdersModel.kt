/*
 * Holds one order as Moshi decodes it from JSON, with each property bound to the key in its @Json
 * annotation. Delivery type, vehicle type and branch reuse RemoteSearchListData, while status,
 * driver and destinations have their own models. Every field is nullable, and times, prices and
 * coordinates stay raw strings.
 */
package com.app.btaregak.user.features.common.data.remote.orders

import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListData
import com.squareup.moshi.Json

data class RemoteMyOrdersModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "orderNumber") val orderNumber: String?,
    @Json(name = "deliveryType") val deliveryType: RemoteSearchListData?,
    @Json(name = "vehicleType") val vehicleType: RemoteSearchListData?,
    @Json(name = "quantityOfOrders") val quantityOfOrders: Int?,
    @Json(name = "status") val orderStatus: RemoteOrderStatusModel?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "goingToCustomerAt") val goingToCustomerAt: String?,
    @Json(name = "acceptedAt") val acceptedAt: String?,
    @Json(name = "deliveringAt") val deliveringAt: String?,
    @Json(name = "completedAt") val completedAt: String?,
    @Json(name = "deliveryPrice") val deliveryPrice: String?,
    @Json(name = "itemPrice") val itemPrice: String?,
    @Json(name = "isScheduled") val isScheduled: Boolean?,
    @Json(name = "isDirect") val isDirect: Boolean?,
    @Json(name = "driver") val driver: RemoteDriverModel?,
    @Json(name = "branch") val branch: RemoteSearchListData?,
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "amount") val deliveryPriceRequest: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "hasChangePrice") val hasChangePrice: Boolean?,
    @Json(name = "requestDetails") val toLocationList: List<RemoteToLocationDetailsModel>?,
)
