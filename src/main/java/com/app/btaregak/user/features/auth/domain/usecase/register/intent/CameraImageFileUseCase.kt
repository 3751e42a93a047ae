/*
 * Creates an empty file named photo plus random characters plus .png in the app's external
 * Pictures folder, for a camera to fill; if that folder is null, createTempFile uses the system
 * temp directory.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register.intent

import android.content.Context
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class CameraImageFileUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): File = File.createTempFile(
        "photo",
        ".png",
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    )
}
