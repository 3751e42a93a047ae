/*
 * Submits a contact-us request through the remote API and returns a domain GeneralWrapper. Any
 * throwable from the call becomes a failure Result. The result then goes through map with
 * commonMapper and mapError with networkErrorMapper, and getOrThrow produces the returned value.
 */
package com.app.btaregak.user.features.more.data.repository

import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.entity.Result
import com.app.btaregak.user.core.network.entity.getOrThrow
import com.app.btaregak.user.core.network.entity.map
import com.app.btaregak.user.core.network.entity.mapError
import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.more.data.remote.RemoteMoreDataSource
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest
import com.app.btaregak.user.features.more.domain.repository.MoreRepository
import javax.inject.Inject

class MoreRepositoryImpl
@Inject
constructor(
    private val remoteMoreDataSource: RemoteMoreDataSource,
    private val commonMapper: CommonMapper,
    private val networkErrorMapper: NetworkErrorMapper,

    ):MoreRepository {

    override suspend fun submitContactUs(contactUsSubmitRequest: ContactUsSubmitRequest): GeneralWrapper {
        // Catching Throwable means any exception from the network call, such as an IO or HTTP
        // error, becomes a failure Result and passes through networkErrorMapper.
        val result = try {
            Result.success(remoteMoreDataSource.submitContactUsRequest(contactUsSubmitRequest))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result
            .map(commonMapper::map)
            .mapError(networkErrorMapper::map).getOrThrow()
    }
}
