package com.app.btaregak.user.core.component.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.vmadalin.easypermissions.EasyPermissions

fun hasPermission(activity: Activity, permission: String): Boolean =
    ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True while the permission is not granted yet, so a request may be made.
 */
fun enableRequestPermission(activity: Activity, permission: String): Boolean =
    !hasPermission(activity, permission)

fun requestPermission(activity: Activity, permission: String, requestCode: Int, rationale: String) {
    EasyPermissions.requestPermissions(activity, rationale, requestCode, permission)
}
