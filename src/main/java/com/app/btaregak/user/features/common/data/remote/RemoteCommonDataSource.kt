/*
 * Declares the Retrofit endpoints for shared lookup lists, the customer profile and FCM token
 * registration. Each is a suspend call, so callers run them from a coroutine.
 */
package com.app.btaregak.user.features.common.data.remote

import com.app.btaregak.user.core.network.models.auth.response.myprofile.RemoteUserInfoWrapper
import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListWrapper
import com.app.btaregak.user.features.common.data.remote.general.RemoteGeneralWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteCommonDataSource {

    @GET("v1/common/cities/")
    suspend fun getCities(): RemoteSearchListWrapper

    /**
     * The city id fills the {city_id} segment of the path.
     */
    @GET("v1/common/cities/{city_id}/neighborhoods")
    suspend fun getNeighborhoods(@Path("city_id") id: Int?): RemoteSearchListWrapper

    @GET("v1/common/vehicle_type/")
    suspend fun getVehicleType(): RemoteSearchListWrapper

    @GET("v1/common/delivery-types/")
    suspend fun getDeliveryType(): RemoteSearchListWrapper

    @GET("v1/customer/branches/")
    suspend fun getBranches(): RemoteSearchListWrapper

    /**
     * Retrofit omits a null query value, so choice is sent only when it is non-null.
     */
    @GET("v1/common/choices/")
    suspend fun getDeliveryTime(@Query("choice") choice: String?): RemoteSearchListWrapper

    @GET("v1/customer/informations/")
    suspend fun getUserInfo(): RemoteUserInfoWrapper

    /**
     * FormUrlEncoded sends the token as an fcm form field in the PATCH body.
     */
    @FormUrlEncoded
    @PATCH("v1/customer/fcm/")
    suspend fun setFcmToken(@Field("fcm") fcmToken: String?): RemoteGeneralWrapper

}
