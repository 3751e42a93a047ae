/*
 * Mutable holder for a chosen destination; every field starts null.
 */
package com.app.btaregak.user.features.home.domain.models

data class ToLocationModel(
    var city: String? = null,
    var cityId: Int? = null,
    var neighborhood: String? = null,
    var deliveryTime: String? = null
)
