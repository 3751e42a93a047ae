/*
 * Serves the myorders data: paged lists come from Pager flows over paging sources built with the
 * data source and MyOrdersMapper, and single calls go straight to RemoteMyOrdersDataSource. Each
 * single call wraps the remote call in a Result, chains map with CommonMapper and mapError with
 * NetworkErrorMapper, and ends in getOrThrow.
 */
package com.app.btaregak.user.features.myorders.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.entity.Result
import com.app.btaregak.user.core.network.entity.getOrThrow
import com.app.btaregak.user.core.network.entity.map
import com.app.btaregak.user.core.network.entity.mapError
import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.data.mapper.MyOrdersMapper
import com.app.btaregak.user.features.myorders.data.remote.RemoteMyOrdersDataSource
import com.app.btaregak.user.features.myorders.data.remote.pagingsource.DriversRequestsPagingSource
import com.app.btaregak.user.features.myorders.data.remote.pagingsource.MyOrdersPagingSource
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyOrdersRepositoryImpl @Inject constructor(
    private val remoteMyOrdersDataSource: RemoteMyOrdersDataSource,
    private val myOrdersMapper: MyOrdersMapper,
    private val commonMapper: CommonMapper,
    private val networkErrorMapper: NetworkErrorMapper,
) : MyOrdersRepository {

    // Paged lists report their failures through the paging load states, not through the mapper.
    override fun getMyOrders(): Flow<PagingData<MyOrdersModel>> =
        Pager(PagingConfig(pageSize = 10)) {
            // Pager calls this factory whenever it needs a new source, such as after a refresh
            // invalidates the old one, so each load cycle gets a fresh MyOrdersPagingSource.
            MyOrdersPagingSource(remoteMyOrdersDataSource, myOrdersMapper)
        }.flow

    override fun getDriversRequests(requestId: String?): Flow<PagingData<MyOrdersModel>> =
        Pager(PagingConfig(pageSize = 10)) {
            // requestId is handed on unchecked, null included, to DriversRequestsPagingSource.
            DriversRequestsPagingSource(remoteMyOrdersDataSource, myOrdersMapper, requestId)
        }.flow

    override suspend fun getOrderDetails(requestId: String): MyOrdersModel? =
        try { Result.success(remoteMyOrdersDataSource.getOrderDetails(requestId).data) } catch (e: Throwable) { Result.failure(e) }
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    override suspend fun acceptDriverRequest(requestId: String, changeDeliveryPriceId: String): GeneralWrapper =
        try { Result.success(remoteMyOrdersDataSource.acceptDriverRequest(requestId, changeDeliveryPriceId)) } catch (e: Throwable) { Result.failure(e) }
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    override suspend fun declineDriverRequest(requestId: String, changeDeliveryPriceId: String): GeneralWrapper =
        try { Result.success(remoteMyOrdersDataSource.declineDriverRequest(requestId, changeDeliveryPriceId)) } catch (e: Throwable) { Result.failure(e) }
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    /**
     * A null requestId fails inside the try, so it reaches the caller as a mapped error.
     */
    override suspend fun cancelRequest(requestId: String?): GeneralWrapper =
        try { Result.success(remoteMyOrdersDataSource.cancelOrder(requireNotNull(requestId))) } catch (e: Throwable) { Result.failure(e) }
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()
}
