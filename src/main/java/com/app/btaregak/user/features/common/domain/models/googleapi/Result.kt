/*
 * One geocoding result, made of its address components and the full formatted address.
 */
package com.app.btaregak.user.features.common.domain.models.googleapi

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String
)
