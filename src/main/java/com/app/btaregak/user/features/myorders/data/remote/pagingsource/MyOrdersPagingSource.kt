/*
 * Pages through the customer's own orders for Jetpack Paging. Each load requests one numbered page
 * and maps it through MyOrdersMapper, and the server's page count decides whether another page
 * follows.
 */
package com.app.btaregak.user.features.myorders.data.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.data.mapper.MyOrdersMapper
import com.app.btaregak.user.features.myorders.data.remote.RemoteMyOrdersDataSource

class MyOrdersPagingSource(
    private val remoteDataSource: RemoteMyOrdersDataSource,
    private val myOrdersMapper: MyOrdersMapper,
) : PagingSource<Int, MyOrdersModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrdersModel> {
        return try {
            // With no key, loading starts at page 1, the first page.
            val currentPage = params.key ?: 1

            val response = remoteDataSource.getMyOrders(currentPage)

            val mappedData = myOrdersMapper.map(response.data)

            LoadResult.Page(
                data = mappedData.resultList ?: emptyList(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if ((response.data?.pageCount ?: 0) > currentPage) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Any exception is returned as LoadResult.Error, so Paging shows an error state that
            // can be retried.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MyOrdersModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the page to reload around the visible anchor from the page's neighbours:
            // prevKey + 1, or failing that nextKey - 1.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
