/*
 * Groups four string constants whose values are their own names written in camel case.
 */
package com.app.btaregak.user.features.myorders.domain.utils

object ConstantMyOrders {
    const val REQUEST_ID = "requestId"
    const val TO_LOCATION_LIST = "toLocationList"
    const val CURRENT_NAVIGATION_ID = "currentNavigationId"
    const val REFRESH_MY_ORDERS_RESULT = "refreshMyOrdersResult"
}
