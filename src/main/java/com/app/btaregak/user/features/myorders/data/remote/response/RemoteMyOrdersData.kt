package com.app.btaregak.user.features.myorders.data.remote.response

import com.app.btaregak.user.features.common.data.remote.orders.RemoteMyOrdersModel
import com.squareup.moshi.Json

/**
 * One page of orders (or of drivers' requests); the page's items come under "results".
 */
data class RemoteMyOrdersData(
    @Json(name = "pageCount") val pageCount: Int?,
    @Json(name = "results") val resultList: List<RemoteMyOrdersModel>?
)
