/*
 * Groups string key constants for values such as the city, the location position, search list
 * data, coordinates and request IDs. Code that stores a value and code that reads it must use the
 * same key.
 */
package com.app.btaregak.user.features.home.domain.utils

object ConstantHome {

    const val CITY_ID = "cityId"
    const val TO_LOCATION_POSITION = "toLocationPosition"
    const val SEARCH_LIST_TYPE = "searchListType"
    const val SEARCH_LIST_RESULT = "searchListResult"
    const val SEARCH_LIST_ITEM = "searchListItem"
    const val CURRENT_NAVIGATION_ID = "currentNavigationId"
    const val LOCATION_RESULT = "locationResult"
    const val REFRESH_HOME_RESULT = "refreshHomeResult"

    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val REQUEST_ID = "requestId"

}
