/*
 * Turns one remote page of orders into the domain page model, keeping the page count and passing
 * each order to CommonMapper.
 */
package com.app.btaregak.user.features.myorders.data.mapper

import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.myorders.data.remote.response.RemoteMyOrdersData
import com.app.btaregak.user.features.myorders.domain.models.MyOrdersData
import javax.inject.Inject

class MyOrdersMapper @Inject constructor(
    private val commonMapper: CommonMapper
) {

    /**
     * A null response or a null list produces a MyOrdersData with null fields instead of failing.
     * An empty list stays empty.
     */
    fun map(myOrdersData: RemoteMyOrdersData?): MyOrdersData {
        return MyOrdersData(
            pageCount = myOrdersData?.pageCount,
            resultList = myOrdersData?.resultList?.map { commonMapper.map(it) }
        )
    }
}
