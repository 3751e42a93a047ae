package com.app.btaregak.user.features.auth.domain.usecase.register.intent

import android.content.Intent
import javax.inject.Inject

class GetFileChooserIntentUseCase @Inject constructor() {
    /**
     * Images and PDF files can be picked, the two kinds PrepareMultiPartFileUseCase sends.
     */
    operator fun invoke(): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            .addCategory(Intent.CATEGORY_OPENABLE)
}
