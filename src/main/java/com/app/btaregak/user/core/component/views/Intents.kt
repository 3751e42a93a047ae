/*
 * Extensions that start implicit activities from a URI string: a browser view, an email draft
 * through a mailto: URI, the dialer with the number filled in (ACTION_DIAL does not place the
 * call), and a map location as geo:lat,lng with the same pair repeated as the query.
 */
package com.app.btaregak.user.core.component.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.openBrowserView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun doOnEmailClick(context: Context, email: String) {
    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

fun Fragment.startDialIntent(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Activity.startGoogleMapLocation(latitude: String, longitude: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
}
