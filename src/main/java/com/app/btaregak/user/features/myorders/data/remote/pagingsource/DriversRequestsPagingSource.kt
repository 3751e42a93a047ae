/*
 * Loads the delivery-price change requests for one order, one numbered page at a time, for Jetpack
 * Paging. Each load fetches a page, maps it through MyOrdersMapper, and sets the neighbouring keys
 * from the page count the server returns.
 */
package com.app.btaregak.user.features.myorders.data.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.data.mapper.MyOrdersMapper
import com.app.btaregak.user.features.myorders.data.remote.RemoteMyOrdersDataSource

class DriversRequestsPagingSource(
    private val remoteDataSource: RemoteMyOrdersDataSource,
    private val myOrdersMapper: MyOrdersMapper,
    private val requestId: String?
) : PagingSource<Int, MyOrdersModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrdersModel> {
        return try {
            // The first load has no key, so pages are counted from 1.
            val currentPage = params.key ?: 1

            val response = remoteDataSource.getDriversRequests(
                requestId = requestId,
                page = currentPage
            )

            val mappedData = myOrdersMapper.map(response.data)

            LoadResult.Page(
                data = mappedData.resultList ?: emptyList(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if ((response.data?.pageCount ?: 0) > currentPage) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // A network or parsing failure becomes an error result, which the Paging UI can retry,
            // instead of an exception thrown to the caller.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MyOrdersModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A refresh restarts at the page nearest the anchor. With prevKey 2 that page is 3; if
            // there is no prevKey, nextKey 4 also gives 3.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
