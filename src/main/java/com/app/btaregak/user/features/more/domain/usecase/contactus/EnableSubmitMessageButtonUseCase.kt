/*
 * Returns true only when name, phone number and message are all non-null and non-empty, so one
 * missing field disables submission.
 */
package com.app.btaregak.user.features.more.domain.usecase.contactus

import javax.inject.Inject

class EnableSubmitMessageButtonUseCase @Inject constructor() {
    operator fun invoke(name: String?, phoneNumber: String?, message: String?) =
        name?.isNotEmpty() == true && phoneNumber?.isNotEmpty() == true && message?.isNotEmpty() == true
}
