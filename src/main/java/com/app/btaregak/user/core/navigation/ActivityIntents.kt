/*
 * Builds an Intent for an AddressableActivity's action with setPackage set to this app's package,
 * so only this app's activities can resolve it.
 */
package com.app.btaregak.user.core.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun Context.intentTo(
    addressableActivity: AddressableActivity
): Intent {
    return Intent(addressableActivity.action).setPackage(packageName)
}

fun Fragment.intentTo(
    addressableActivity: AddressableActivity
): Intent {
    return Intent(addressableActivity.action).setPackage(requireContext().packageName)
}

/**
 * JvmName is needed because this function and the Context extension above would share the JVM
 * signature intentTo(Context, AddressableActivity).
 */
@JvmName("intentToDestination")
fun intentTo(
    source: Context,
    destination: AddressableActivity
): Intent = source.intentTo(destination)
