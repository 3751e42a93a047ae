/*
 * Holds the extra keys and broadcast actions that MainActivity reads to route deep links and open
 * its two dialogs.
 */
package com.app.btaregak.user.features.main.domain.utils

object ConstantMain {

    const val REQUEST_ID = "requestId"

    const val BROADCAST_BLOCKED_USER_DIALOG = "broadcastBlockedUserDialog"
    const val BROADCAST_APP_UPDATE_DIALOG = "broadcastUpdateAppDialog"

    const val IS_FORCE_UPDATE = "isForceUpdate"
    const val UPDATE_AVAILABLE = "update_available"

}
