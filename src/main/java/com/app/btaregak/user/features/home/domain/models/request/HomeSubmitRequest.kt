/*
 * Carries a delivery order request as a Moshi-mapped JSON object: scalar fields are nullable and
 * default to null, while the destination list defaults to an empty, mutable ArrayList.
 */
package com.app.btaregak.user.features.home.domain.models.request

import com.squareup.moshi.Json

/**
 * Three properties use Kotlin names that differ from their JSON keys: direct maps to isDirect,
 * scheduled to isScheduled, toLocationsList to items.
 */
data class HomeSubmitRequest(
    @Json(name = "deliveryType") var deliveryType:Int? = null,
    @Json(name = "isDirect") var direct:Boolean? = null,
    @Json(name = "isScheduled") var scheduled:Boolean? = null,
    @Json(name = "vehicleType") var vehicleType: Int? = null,
    @Json(name = "branch") var branch:Int? = null,
    @Json(name = "quantityOfOrders") var quantityOfOrders:Int? = null,
    @Json(name = "latitude") var latitude: String? = null,
    @Json(name = "longitude") var longitude: String? = null,
    @Json(name = "itemPrice") var itemPrice:String? = null,
    @Json(name = "deliveryPrice") var deliveryPrice:String? = null,
    @Json(name = "note") var note: String? = null,
    @Json(name = "items") var toLocationsList: MutableList<ToLocationRequest>? = arrayListOf()
)
