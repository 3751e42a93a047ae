/*
 * Bundle extensions that read one Parcelable or a list of them, using the typed getter on Android
 * 13 (TIRAMISU) and above and the deprecated untyped getter with an unchecked cast below it.
 */
package com.app.btaregak.user.features.common.domain.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object Utils {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> Bundle.getParcelableModelList(
            argKey: String,
            ofClass: Class<T>
    ): List<T> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing list becomes an empty list rather than null.
            getParcelableArrayList(argKey, ofClass) ?: arrayListOf()
        } else (getParcelableArrayList<Parcelable>(argKey) ?: arrayListOf()) as List<T>
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> Bundle.getParcelableModel(argKey: String, ofClass: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(argKey, ofClass)
        } else getParcelable<Parcelable>(argKey) as T?
    }
}
