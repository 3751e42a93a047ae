/*
 * Shared constants: two permission request codes and string keys for passing values such as search
 * list type and results, location and coordinates, titles and navigation ids between screens.
 */
package com.app.btaregak.user.features.common.domain.utils

object ConstantCommon {
    const val PERMISSION_CAMERA_REQUEST_CODE = 1
    const val PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE = 2
    const val SEARCH_LIST_TYPE = "searchListType"
    const val SEARCH_LIST_RESULT = "searchListResult"
    const val SEARCH_LIST_ITEM = "searchListItem"
    const val LOCATION_RESULT: String = "locationResult"
    const val ON_CLICK_ATTACHMENT_TYPE = "onClickAttachmentType"
    const val CURRENT_NAVIGATION_ID = "currentNavigationId"
    const val TITLE = "title"
    const val CITY_ID = "cityId"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val TO_LOCATION_POSITION = "toLocationPosition"
}
