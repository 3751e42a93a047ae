/*
 * Saves a bitmap as a JPEG entry in the shared Images collection through the ContentResolver and
 * returns that entry's content Uri. The result is null when the insert fails. On Android 10 and
 * later the entry stays pending while its bytes are written.
 */
package com.app.btaregak.user.features.auth.domain.usecase.register.intent

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class GetUriFromBitmapUseCase @Inject constructor() {
    /** Save the bitmap data to the gallery. */
    operator fun invoke(activity: FragmentActivity, bitmap: Bitmap): Uri? {
        return saveBitmapToMediaStore(activity, bitmap)
    }

    private fun saveBitmapToMediaStore(
        activity: FragmentActivity,
        bitmap: Bitmap
    ): Uri? {
        val resolver = activity.applicationContext.contentResolver
        // Android 10 (Q) and later name the primary external volume explicitly; older versions use
        // the legacy external content Uri.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val contentValues = ContentValues().apply {
            // The display name is the current epoch milliseconds, so a save at 1234567890123 ms is
            // named 1234567890123.jpg.
            put(MediaStore.Images.Media.DISPLAY_NAME,
                System.currentTimeMillis().toString() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING 1 hides the entry from other apps until the write finishes; it is
                // reset to 0 below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val uri = resolver.insert(collection, contentValues)
        if (uri != null) {
            resolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing first makes the update change only IS_PENDING, leaving the name and
                // type as inserted.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            }
        }
        return uri
    }

}
