/*
 * Holds the intent-extra key used for the splash flow's request id.
 */
package com.app.btaregak.user.features.splash.domain.utils

internal object ConstantSplash {

    const val REQUEST_ID = "requestId"
}
