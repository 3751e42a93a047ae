/*
 * Enables the verify button only when the code is non-null and exactly four characters long.
 */
package com.app.btaregak.user.features.auth.domain.usecase.verificationcode.validations

import javax.inject.Inject

class EnableVerifyButtonUseCase @Inject constructor() {

    operator fun invoke(otp : String?) : Boolean {
        return otp?.isNotEmpty() == true && otp.length == 4
    }
}
