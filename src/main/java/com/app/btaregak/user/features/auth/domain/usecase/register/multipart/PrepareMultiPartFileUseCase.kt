/*
 * Wraps a picked or captured file as one multipart form part for upload. Both invoke and
 * getFileCompressor ask FileUtils.getMimeType about the uri. Image types are compressed with
 * Compressor and sent as image/png. Anything else is sent as it is, as application/pdf.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register.multipart

import android.content.Context
import android.net.Uri
import com.app.btaregak.user.core.component.utils.FileUtils
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PrepareMultiPartFileUseCase @Inject constructor() {
    suspend operator fun invoke(
        file: File,
        multipartName: String,
        uri: Uri?,
        context: Context
    ): MultipartBody.Part {
        // uri must be non-null, or !! throws. The part's filename is the file name with .png or
        // .pdf appended, so photo.jpg becomes photo.jpg.png.
        val imagePart: MultipartBody.Part = if (FileUtils.getMimeType(uri!!, context).contains("image")) {
            MultipartBody.Part.createFormData(
                multipartName, file.name + ".png", getFileCompressor(
                    file, uri, context
                )
            )
        } else MultipartBody.Part.createFormData(
            multipartName, file.name + ".pdf", getFileCompressor(
                file, uri, context
            )
        )
        return imagePart
    }

    private suspend fun getFileCompressor(
        file: File,
        uri: Uri?,
        context: Context
    ): RequestBody {

        val imageCompressor: RequestBody = if (FileUtils.getMimeType(uri!!, context).contains("image")) {
            // Compressor.compress suspends while it produces a compressed image file, and that
            // file's bytes become the body.
            return Compressor.compress(context, file)
                .asRequestBody("image/png".toMediaTypeOrNull())

        } else {
            // Files that are not images are sent unchanged, labelled application/pdf.
            file.asRequestBody("application/pdf".toMediaTypeOrNull())
        }
        return imageCompressor
    }
}
