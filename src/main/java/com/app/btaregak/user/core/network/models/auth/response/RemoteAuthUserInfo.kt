/*
 * Moshi model of the user's profile as the auth response sends it. City and neighborhood reuse
 * RemoteSearchListData, latitude and longitude arrive as strings, and every field is nullable.
 */
package com.app.btaregak.user.core.network.models.auth.response

import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListData
import com.squareup.moshi.Json

data class RemoteAuthUserInfo(
    @Json(name = "name")
    val name: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "isCompany")
    val isCompany: Boolean?,
    @Json(name = "city")
    val city: RemoteSearchListData?,
    @Json(name = "neighborhood")
    val neighborhood: RemoteSearchListData?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = "personalImageId")
    val personalImageId: String?,
    @Json(name = "deleteAccountUrl")
    val deleteAccountUrl: String?
)
