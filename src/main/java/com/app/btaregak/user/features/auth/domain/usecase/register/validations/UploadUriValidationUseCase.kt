/*
 * Reports whether an upload was picked: true only when the given Uri is non-null.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register.validations

import android.net.Uri
import javax.inject.Inject

class UploadUriValidationUseCase @Inject constructor() {

    operator fun invoke(
        uploadTransferUri: Uri?,
    ) : Boolean {
        return uploadTransferUri != null
    }
}
