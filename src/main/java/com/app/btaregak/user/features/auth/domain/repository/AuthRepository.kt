/*
 * Declares the suspend auth calls the use cases delegate to, each returning an AuthWrapper.
 * Registration takes every text field as a prebuilt OkHttp RequestBody plus one
 * MultipartBody.Part, so callers build these pieces before calling register.
 */
package com.app.btaregak.user.features.auth.domain.repository

import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AuthRepository {
    suspend fun verifyOtp(phoneNumber: String, otp: String): AuthWrapper
    suspend fun resendOtp(phoneNumber: String): AuthWrapper
    suspend fun checkPhoneNumberToRegister(phoneNumber: String): AuthWrapper
    suspend fun register(
        personalImageId: MultipartBody.Part,
        name: RequestBody,
        phone: RequestBody,
        cityId: RequestBody,
        neighborhoodId: RequestBody,
        latitude: RequestBody,
        longitude: RequestBody,
    ): AuthWrapper
}
