package com.app.btaregak.user.core.component.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {

    /**
     * Copies the content behind the uri into the cache folder and returns that copy's path; null
     * when the uri is null or cannot be read.
     */
    fun getFilePathFromURI(uri: Uri?, context: Context): String? {
        if (uri == null) return null
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "attachment")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    /**
     * The content resolver's type, else the one the file extension implies, else "".
     */
    fun getMimeType(uri: Uri, context: Context): String {
        return context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
            ?: ""
    }
}
