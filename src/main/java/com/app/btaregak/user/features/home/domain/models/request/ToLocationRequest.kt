/*
 * One destination entry in the request's items list, holding city, neighborhood and deliveryTime
 * as nullable integers.
 */
package com.app.btaregak.user.features.home.domain.models.request

import com.squareup.moshi.Json

data class ToLocationRequest(
    @Json(name = "city") var city : Int? = null,
    @Json(name = "neighborhood") var neighborhood: Int? = null,
    @Json(name = "deliveryTime") var deliveryTime: Int? = null
)
