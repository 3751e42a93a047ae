/*
 * Holds an update-available indicator as a nullable Int together with a message.
 */
package com.app.btaregak.user.features.common.domain.models.general

data class GeneralWrapper(
    val updateAvailable: Int?,
    val message: String?
)
