package com.app.btaregak.user.features.auth.domain.usecase.register.intent

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import javax.inject.Inject

class GetCameraIntentUseCase @Inject constructor() {
    /**
     * The camera writes the photo to the given uri, which the app can read back by its path.
     */
    operator fun invoke(cameraImageUri: Uri?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
}
