package com.app.btaregak.user.features.main.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by MainActivity; it does no work of its own.
 */
class MainBackgroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
