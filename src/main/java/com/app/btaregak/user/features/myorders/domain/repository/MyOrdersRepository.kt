/*
 * Contract for the myorders use cases: two paged flows of MyOrdersModel and four suspend calls
 * keyed by request id.
 */
package com.app.btaregak.user.features.myorders.domain.repository

import androidx.paging.PagingData
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import kotlinx.coroutines.flow.Flow

interface MyOrdersRepository {

    fun getMyOrders(): Flow<PagingData<MyOrdersModel>>

    /**
     * requestId may be null; the implementation decides how null is handled.
     */
    fun getDriversRequests(requestId: String?): Flow<PagingData<MyOrdersModel>>

    suspend fun getOrderDetails(requestId: String): MyOrdersModel?

    suspend fun acceptDriverRequest(requestId: String, changeDeliveryPriceId: String): GeneralWrapper

    suspend fun declineDriverRequest(requestId: String, changeDeliveryPriceId: String): GeneralWrapper

    /**
     * Takes a nullable id, unlike the other suspend calls.
     */
    suspend fun cancelRequest(requestId: String?): GeneralWrapper
}
