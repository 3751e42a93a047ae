/*
 * Declares the customer order endpoints as suspend Retrofit calls: a paged order list, details for
 * one order, a paged list of delivery-price change requests for an order, approval or rejection of
 * one such request, and order cancellation. Path segments come from the parameters. Both paged
 * calls return the same wrapper type, so both paging sources can share MyOrdersMapper.
 */
package com.app.btaregak.user.features.myorders.data.remote

import com.app.btaregak.user.features.common.data.remote.general.RemoteGeneralWrapper
import com.app.btaregak.user.features.myorders.data.remote.response.RemoteMyOrdersWrapper
import com.app.btaregak.user.features.myorders.data.remote.response.RemoteOrderDetailsWrapper
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteMyOrdersDataSource {

    @GET("v1/customer/requests/")
    suspend fun getMyOrders(@Query("page") page: Int?): RemoteMyOrdersWrapper

    @GET("v1/customer/requests/{request_id}/")
    suspend fun getOrderDetails(@Path("request_id") requestId: String): RemoteOrderDetailsWrapper

    @GET("v1/customer/requests/{request_id}/requests-change-delivery-price/")
    suspend fun getDriversRequests(
        @Path("request_id") requestId: String?,
        @Query("page") page: Int?
    ): RemoteMyOrdersWrapper

    @PATCH("v1/customer/requests/{request_id}/change-delivery-price/{change_delivery_price_id}/approved/")
    suspend fun acceptDriverRequest(
        @Path("request_id") requestId: String,
        @Path("change_delivery_price_id") changeDeliveryPriceId: String
    ): RemoteGeneralWrapper

    @PATCH("v1/customer/requests/{request_id}/change-delivery-price/{change_delivery_price_id}/rejected/")
    suspend fun declineDriverRequest(
        @Path("request_id") requestId: String,
        @Path("change_delivery_price_id") changeDeliveryPriceId: String
    ): RemoteGeneralWrapper

    @PATCH("v1/customer/requests/{request_id}/cancel/")
    suspend fun cancelOrder(@Path("request_id") requestId: String): RemoteGeneralWrapper
}
