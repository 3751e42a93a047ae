/*
 * A geocoding reply made of a list of Result entries and a status string.
 */
package com.app.btaregak.user.features.common.domain.models.googleapi

data class GeocodingResponse(
    val results: List<Result>,
    val status: String
)
