package com.app.btaregak.user.features.common.domain.models.orders

import com.app.btaregak.user.core.network.models.searchlist.SearchListData

/**
 * One entry of MyOrdersModel.toLocationList; every field may be null.
 */
data class ToLocationDetailsModel(
    val id : Int?,
    val city: SearchListData?,
    val neighborhood: SearchListData?,
    val deliveryTime: SearchListData?
)
