/*
 * Declares the contact-us POST call for Retrofit to implement. The request is sent as the body,
 * and the reply is parsed into RemoteGeneralWrapper.
 */
package com.app.btaregak.user.features.more.data.remote

import com.app.btaregak.user.features.common.data.remote.general.RemoteGeneralWrapper
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteMoreDataSource {

    @POST("v1/common/contact-us/")
    suspend fun submitContactUsRequest(@Body contactUsSubmitRequest: ContactUsSubmitRequest):  RemoteGeneralWrapper
}
