/*
 * Moshi model for a label-value pair, nested as city and neighborhood.
 */
package com.app.btaregak.user.core.network.models.searchlist.response

import com.squareup.moshi.Json

data class RemoteSearchListItem(
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    val value: Int?
)
