/*
 * Fetches shared lookup data (cities, neighborhoods, delivery types and times, vehicle types,
 * branches), registers the FCM token and loads user info from a remote data source. Each method
 * follows the same pipeline: it wraps the remote call in a Result, turning any thrown error into a
 * failure. A mapper then converts the success value into a domain model, networkErrorMapper
 * converts the error, and getOrThrow returns the model or throws.
 */
package com.app.btaregak.user.features.common.data.repository

import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.entity.Result
import com.app.btaregak.user.core.network.entity.getOrThrow
import com.app.btaregak.user.core.network.entity.map
import com.app.btaregak.user.core.network.entity.mapError
import com.app.btaregak.user.core.network.mapper.auth.AuthMapper
import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.common.data.remote.RemoteCommonDataSource
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.repository.CommonRepository

import javax.inject.Inject

/**
 * Holds no state besides its injected collaborators, so methods may be called in any order;
 * searchMapper serves every list lookup, while commonMapper and authMapper each serve a single
 * method.
 */
class CommonRepositoryImpl @Inject constructor(
    private val remoteCommonDataSource: RemoteCommonDataSource,
    private val searchMapper: SearchMapper,
    private val commonMapper: CommonMapper,
    private val authMapper: AuthMapper,
    private val networkErrorMapper: NetworkErrorMapper,
) : CommonRepository {

    /**
     * The try covers only the remote call, so exceptions raised later in the chain are not caught
     * by this catch.
     */
    override suspend fun getCities(): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getCities()) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    /**
     * A null cityId is forwarded unchanged, and the data source decides how it is sent.
     */
    override suspend fun getNeighborhoods(cityId: Int?): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getNeighborhoods(cityId)) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    override suspend fun getDeliveryType(): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getDeliveryType()) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    override suspend fun getVehicleType(): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getVehicleType()) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    /**
     * choice is forwarded as is, null included.
     */
    override suspend fun getDeliveryTime(choice: String?): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getDeliveryTime(choice)) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    /**
     * Produces a GeneralWrapper through commonMapper rather than a search list.
     */
    override suspend fun setFcmToken(fcmToken: String?): GeneralWrapper =
        try { Result.success(remoteCommonDataSource.setFcmToken(fcmToken)) } catch (e: Throwable) { Result.failure(e) }
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    override suspend fun getBranches(): SearchListWrapper =
        try { Result.success(remoteCommonDataSource.getBranches()) } catch (e: Throwable) { Result.failure(e) }
            .map(searchMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

    /**
     * Unlike the other methods, only the response's data property reaches authMapper; it is read
     * inside the try, so an error while reading it also becomes a failure.
     */
    override suspend fun getUserInfo(): AuthUserInfo =
        try { Result.success(remoteCommonDataSource.getUserInfo().data) } catch (e: Throwable) { Result.failure(e) }
            .map(authMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()

}
