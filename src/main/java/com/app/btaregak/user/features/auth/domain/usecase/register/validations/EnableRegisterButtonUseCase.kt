/*
 * Computes whether registration may be submitted: both text fields must be non-empty, both ids and
 * both coordinates non-zero, and the personal image flag true.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register.validations

import javax.inject.Inject

class EnableRegisterButtonUseCase @Inject constructor() {

    operator fun invoke(
        fullName : String ,
        phoneNumber: String ,
        cityId : Int ,
        neighborhoodId : Int ,
        latitude : Double ,
        longitude : Double ,
        isPersonalImageIdNotEmpty : Boolean,
    ) : Boolean {
        // Exactly 0.0 counts as missing, so latitude 0.0 with longitude 31.2 still returns false.
        return fullName.isNotEmpty() && cityId != 0 &&
                phoneNumber.isNotEmpty() && neighborhoodId != 0 &&
                latitude != 0.0 && longitude != 0.0 &&
                isPersonalImageIdNotEmpty
    }
}
