/*
 * The JSON error body of a failed HTTP call. isBlocked defaults to false, and title and subTitle
 * fill the error dialog.
 */
package com.app.btaregak.user.core.network.exceptions

import com.squareup.moshi.Json

data class HttpErrorBodyModel(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "errors") val errors: List<Error>? = emptyList(),
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "isBlocked") val isBlocked: Boolean? = false
)
