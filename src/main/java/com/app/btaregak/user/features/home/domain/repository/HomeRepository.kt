/*
 * Declares the one suspending operation that sends a home submit request and returns its result
 * wrapper.
 */
package com.app.btaregak.user.features.home.domain.repository

import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest

interface HomeRepository {

    suspend fun submitHomeRequest(homeSubmitRequest: HomeSubmitRequest): SubmitHomeWrapper

}
