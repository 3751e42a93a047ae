/*
 * Retrofit declaration of the customer auth endpoints: phone number check, registration with a
 * photo, and OTP verification and resend. Each one is a suspend POST that returns the shared
 * RemoteAuthWrapper.
 */
package com.app.btaregak.user.features.auth.data.remote

import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthWrapper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RemoteAuthDataSource {

    @FormUrlEncoded
    @POST("v1/customer/account-check/")
    suspend fun checkPhoneNumberToRegister(
        @Field("phoneNumber") phoneNumber: String,
    ): RemoteAuthWrapper

    /**
     * The unnamed image part must be a MultipartBody.Part that carries its own form name. The text
     * parts are named here in snake_case, unlike the camelCase phoneNumber field the form-encoded
     * endpoints send.
     */
    @Multipart
    @POST("v1/customer/account-register/")
    suspend fun register(
        @Part personalImageId: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("phone_number") phone: RequestBody,
        @Part("city") cityId: RequestBody,
        @Part("neighborhood") neighborhoodId: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
    ): RemoteAuthWrapper

    @FormUrlEncoded
    @POST("v1/customer/account-verify/")
    suspend fun verifyOtp(
        @Field("phoneNumber") phoneNumber: String,
        @Field("otp") otp: String,
    ): RemoteAuthWrapper

    @FormUrlEncoded
    @POST("v1/customer/resend-otp/")
    suspend fun resendOtp(
        @Field("phoneNumber") phoneNumber: String,
    ): RemoteAuthWrapper
}
