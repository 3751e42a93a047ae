/*
 * Each method runs one remote auth call inside try, wraps its return value with Result.success or
 * any Throwable with Result.failure, and then passes that Result through map, mapError and
 * getOrThrow to produce an AuthWrapper. No state is shared between calls, and no call order is
 * required.
 */
package com.app.btaregak.user.features.auth.data.repository

import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.entity.Result
import com.app.btaregak.user.core.network.entity.getOrThrow
import com.app.btaregak.user.core.network.entity.map
import com.app.btaregak.user.core.network.entity.mapError
import com.app.btaregak.user.core.network.mapper.auth.AuthMapper
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.data.remote.RemoteAuthDataSource
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The three collaborators are injected once and never reassigned.
 */
class AuthRepositoryImpl @Inject constructor(
    private val remoteAuthDataSource: RemoteAuthDataSource,
    private val authMapper: AuthMapper,
    private val networkErrorMapper: NetworkErrorMapper
): AuthRepository {

    override suspend fun checkPhoneNumberToRegister(phoneNumber: String): AuthWrapper {
        val result = try {
            Result.success(remoteAuthDataSource.checkPhoneNumberToRegister(phoneNumber))
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // authMapper::map is passed to map and networkErrorMapper::map to mapError, so the payload
        // and the caught error each go through their own mapper before getOrThrow.
        return result.map(authMapper::map).mapError(networkErrorMapper::map).getOrThrow()
    }

    override suspend fun resendOtp(phoneNumber: String): AuthWrapper{
        val result = try {
            Result.success(remoteAuthDataSource.resendOtp(phoneNumber))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Same wrap-and-map chain as checkPhoneNumberToRegister, with only the data source call
        // changed.
        return result.map(authMapper::map).mapError(networkErrorMapper::map).getOrThrow()
    }

    override suspend fun verifyOtp(phoneNumber: String, otp: String): AuthWrapper{
        val result = try {
            Result.success(remoteAuthDataSource.verifyOtp(phoneNumber, otp))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.map(authMapper::map).mapError(networkErrorMapper::map).getOrThrow()
    }

    /**
     * Fields arrive as prebuilt multipart parts and bodies and are passed through unchanged.
     */
    override suspend fun register(
        personalImageId: MultipartBody.Part,
        name: RequestBody,
        phone: RequestBody,
        cityId: RequestBody,
        neighborhoodId: RequestBody,
        latitude: RequestBody,
        longitude: RequestBody
    ): AuthWrapper {
        // Six of the seven arguments share the type RequestBody, so swapping two of them would
        // still compile; they must stay in the order the data source expects.
        val result = try {
            Result.success(
                remoteAuthDataSource.register(
                    personalImageId,
                    name,
                    phone,
                    cityId,
                    neighborhoodId,
                    latitude,
                    longitude
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.map(authMapper::map).mapError(networkErrorMapper::map).getOrThrow()
    }

}
