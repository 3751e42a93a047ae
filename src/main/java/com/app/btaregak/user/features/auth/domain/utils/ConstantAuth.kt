/*
 * Holds constant keys and ids shared across the auth feature, so every place that writes or reads
 * a value such as latitude, city id or phone number uses one spelling.
 */
package com.app.btaregak.user.features.auth.domain.utils

object ConstantAuth {
    const val EMPTY = ""
    const val PERSONAL_ID = "personal_id"
    const val CURRENT_NAVIGATION_ID = "currentNavigationId"
    const val LOCATION_RESULT = "locationResult"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val SEARCH_LIST_RESULT = "searchListResult"
    const val CITY_ID = "cityId"
    const val SEARCH_LIST_TYPE = "searchListType"
    const val SEARCH_LIST_ITEM = "searchListItem"
    const val PHONE_NUMBER = "phoneNumber"
    const val ON_CLICK_ATTACHMENT_TYPE = "onClickAttachmentType"
    /**
     * Refers to the platform's own android.R.id.paste resource id.
     */
    const val PASTE_ID = android.R.id.paste
    const val CLIPBOARD_ID = 16908873
    const val REFRESH_HOME_RESULT = "refreshHomeResult"
    const val REFRESH_MY_ORDERS_RESULT = "refreshMyOrdersResult"
    const val SMS_CONSENT_REQUEST = 2
}
