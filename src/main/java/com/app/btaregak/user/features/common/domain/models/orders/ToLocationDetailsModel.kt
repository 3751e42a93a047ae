package com.app.btaregak.user.features.common.domain.models.orders

import android.os.Parcelable
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import kotlinx.parcelize.Parcelize

/**
 * One entry of MyOrdersModel.toLocationList; every field may be null.
 */
@Parcelize
data class ToLocationDetailsModel(
    val id : Int?,
    val city: SearchListData?,
    val neighborhood: SearchListData?,
    val deliveryTime: SearchListData?
) : Parcelable
