/*
 * Implements the home repository by calling the remote endpoint and catching any throwable into
 * the app's Result type. A success is converted with the home mapper and a failure with the
 * network error mapper. The outcome is then unwrapped, so callers get a domain wrapper or a thrown
 * mapped error.
 */
package com.app.btaregak.user.features.home.data.repository

import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.entity.Result
import com.app.btaregak.user.core.network.entity.getOrThrow
import com.app.btaregak.user.core.network.entity.map
import com.app.btaregak.user.core.network.entity.mapError
import com.app.btaregak.user.features.home.data.mapper.HomeMapper
import com.app.btaregak.user.features.home.data.remote.RemoteHomeDataSource
import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import com.app.btaregak.user.features.home.domain.repository.HomeRepository
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val remoteHomeDataSource: RemoteHomeDataSource,
    private val homeMapper: HomeMapper,
    private val networkErrorMapper: NetworkErrorMapper,
) : HomeRepository {

    override suspend fun submitHomeRequest(homeSubmitRequest: HomeSubmitRequest): SubmitHomeWrapper {
        // Wrap the remote call in the app's own Result type
        val result = try {
            // Non-2xx HTTP replies and body parsing problems surface as exceptions here and reach
            // the failure branch.
            Result.success(remoteHomeDataSource.submitHomeRequest(homeSubmitRequest))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The success path passes through map and the failure path through mapError before the
        // outcome is unwrapped.
        return result
            .map(homeMapper::map)
            .mapError(networkErrorMapper::map)
            .getOrThrow()
    }
}
