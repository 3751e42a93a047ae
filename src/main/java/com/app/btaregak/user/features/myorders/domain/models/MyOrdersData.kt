/*
 * Domain form of one page: page count and items, both nullable.
 */
package com.app.btaregak.user.features.myorders.domain.models

import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel

data class MyOrdersData(
    val pageCount: Int?,
    val resultList: List<MyOrdersModel>?
)
