/*
 * One address part from a geocoding result, with its long name, short name and type tags.
 */
package com.app.btaregak.user.features.common.domain.models.googleapi

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
