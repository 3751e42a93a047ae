/*
 * Converts the submit response from the network into the domain wrapper. The nested order data is
 * handed to the shared common mapper, and the other two fields are copied as they are.
 */
package com.app.btaregak.user.features.home.data.mapper

import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.home.data.remote.response.RemoteSubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import javax.inject.Inject

class HomeMapper @Inject constructor(private val commonMapper: CommonMapper) {
    /**
     * A null source still produces a wrapper, with message and updateAvailable set to null.
     */
    fun map(source: RemoteSubmitHomeWrapper?) = source.let {
        SubmitHomeWrapper(
            message = it?.message,
            data = commonMapper.map(it?.data),
            updateAvailable = it?.updateAvailable
        )
    }
}
