/*
 * True only for non-null, non-empty input: null and "" give false, " " gives true.
 */
package com.app.btaregak.user.features.auth.domain.usecase.checkphone.validations

import javax.inject.Inject

class EnableCheckPhoneButtonUseCase @Inject constructor() {
    operator fun invoke(phoneNumber: String?): Boolean {
        return phoneNumber?.isNotEmpty() == true
    }
}
