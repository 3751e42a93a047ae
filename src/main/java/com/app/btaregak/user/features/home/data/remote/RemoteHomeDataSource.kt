/*
 * Declares the Retrofit endpoint that posts a home request body and returns the raw decoded
 * response.
 */
package com.app.btaregak.user.features.home.data.remote

import com.app.btaregak.user.features.home.data.remote.response.RemoteSubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteHomeDataSource {

    /**
     * This is a relative path, so Retrofit resolves it against the configured base URL.
     */
    @POST("v1/customer/requests/")
    suspend fun submitHomeRequest(
        @Body homeSubmitRequest: HomeSubmitRequest
    ): RemoteSubmitHomeWrapper
}
