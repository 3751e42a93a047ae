/*
 * Moshi envelope holding search entries under data plus an integer updateAvailable; both are null
 * when absent.
 */
package com.app.btaregak.user.core.network.models.searchlist.response

import com.squareup.moshi.Json

data class RemoteSearchListWrapper(
    @Json(name = "data")
    val data: List<RemoteSearchListData>?,
    @Json(name = "updateAvailable")
    val updateAvailable: Int?
)
