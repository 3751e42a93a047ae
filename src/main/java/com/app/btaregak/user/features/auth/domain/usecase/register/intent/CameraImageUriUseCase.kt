package com.app.btaregak.user.features.auth.domain.usecase.register.intent

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class CameraImageUriUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The authority must match the FileProvider declared for the app. The file must sit under a
     * path that provider exposes, or this throws.
     */
    operator fun invoke(file: File): Uri = FileProvider.getUriForFile(
        context,
        "com.app.btaregak.user.fileprovider",
        file
    )
}
