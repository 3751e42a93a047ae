/*
 * Holds the contact-us form fields. Moshi writes each nullable value under the key named in its
 * Json annotation.
 */
package com.app.btaregak.user.features.more.domain.models.request

import com.squareup.moshi.Json

data class ContactUsSubmitRequest(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
    @Json(name = "message")
    var message: String? = null
) {
}
