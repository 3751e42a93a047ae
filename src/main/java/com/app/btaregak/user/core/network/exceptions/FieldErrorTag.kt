/*
 * Form fields paired with the string keys used to tag field errors.
 */
package com.app.btaregak.user.core.network.exceptions

enum class FieldErrorTag(val tag: String) {
    PHONE("phoneNumber"),
    FULL_NAME("name"),
    CITY_ID("city"),
    OTP("otp"),
    NEIGHBORHOOD("neighborhood"),
    BRANCH("branch")
}
