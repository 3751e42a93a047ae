/*
 * Declares the contract for sending a contact-us request and suspending until a general response
 * wrapper comes back.
 */
package com.app.btaregak.user.features.more.domain.repository

import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest

interface MoreRepository {
    suspend fun submitContactUs(contactUsSubmitRequest: ContactUsSubmitRequest): GeneralWrapper
}
