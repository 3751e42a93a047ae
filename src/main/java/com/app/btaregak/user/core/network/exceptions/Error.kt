/*
 * One server validation error, pairing a field with its message.
 */
package com.app.btaregak.user.core.network.exceptions

import com.squareup.moshi.Json

data class Error(
    @Json(name = "field") var field: String? = null,
    @Json(name = "errors") var value: String? = null
)
