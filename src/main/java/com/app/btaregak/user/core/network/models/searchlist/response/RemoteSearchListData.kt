/*
 * Moshi models for one search-list entry. Every field is nullable, so absent JSON keys decode to
 * null; city and neighborhood nest as label-value items.
 */
package com.app.btaregak.user.core.network.models.searchlist.response

import com.squareup.moshi.Json

/**
 * Latitude and longitude arrive as strings, not numbers.
 */
data class RemoteSearchListData(
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    val value: Int?,
    @Json(name = "isDirect")
    val isDirect: Boolean?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = "isScheduled")
    val isScheduled: Boolean?,
    @Json(name = "city")
    val city: RemoteSearchListItem?,
    @Json(name = "neighborhood")
    val neighborhood: RemoteSearchListItem?
)
