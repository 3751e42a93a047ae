package com.app.btaregak.user.features.auth.domain.usecase.register.multipart

import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PrepareRequestBodyFileUseCase @Inject constructor() {
    suspend operator fun invoke(stringValue: String): RequestBody {
        // Each plain value becomes a text part, so "12" is sent as the body 12.
        val type = "text/*".toMediaTypeOrNull()
        return stringValue.toRequestBody(type)
    }
}
