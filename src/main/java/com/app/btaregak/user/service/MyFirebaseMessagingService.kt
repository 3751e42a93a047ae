/*
 * Receives Firebase Cloud Messaging pushes and turns each message with a non-empty data map into a
 * system notification. The title, body and request id are read from that map. The request id rides
 * as an extra on an intent to MainActivity, which is wrapped with its parent stack into a
 * PendingIntent whose request code is the id's hash. The notification is posted on a
 * high-importance channel that is created the first time it is missing, under a random id.
 */
package com.app.btaregak.user.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.btaregak.user.R
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var mNotificationManager: NotificationManager? = null
    companion object {
        const val TITLE = "title"
        const val BODY = "body"

        const val REQUEST_CODE = 0

        const val NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME"
        const val NOTIFICATION_CHANNEL_ID = "10002"
        const val REQUEST_ID = "requestId"
    }

    /**
     * Only messages carrying data reach sendNotification; a message with an empty data map shows
     * nothing here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            // Handle data payload here
            sendNotification(remoteMessage.data)
        }
    }

    private fun sendNotification(data: Map<String, String>) {
        val title = data[TITLE]
        val body = data[BODY]
        // Absent keys give null. A null requestId is still put as an extra, and its Kotlin
        // hashCode() is 0, so every push without an id shares request code 0.
        val requestId = data[REQUEST_ID]
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(REQUEST_ID, requestId)
            // If MainActivity is already in the task, the activities above it are finished and it
            // receives the new intent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val stackBuilder = TaskStackBuilder.create(this)
        // Adds any parent activities declared for MainActivity beneath it, so Back from the opened
        // screen walks that chain.
        stackBuilder.addParentStack(MainActivity::class.java)

        // Adds the Intent to the top of the stack
        stackBuilder.addNextIntent(intent)
        // One PendingIntent per order (Android ignores extras when it matches intents, so the
        // request code tells them apart); a later push for the same order updates its extras.
        val resultPendingIntent = stackBuilder.getPendingIntent(
            requestId.hashCode(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).apply {
                setSmallIcon(R.drawable.ic_logo_notification)
                val color = ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.main)
                setColor(color)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(resultPendingIntent)

            }
        // Looked up again on every notification and cached in the field, which nothing else reads.
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android keeps a channel's settings once it exists, so the lights and vibration below
        // only apply when the channel is first created.
        if (mNotificationManager?.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
            mNotificationManager?.createNotificationChannel(notificationChannel)
        }
        // The id is drawn from 1 to 99999, so a repeated draw replaces the earlier notification
        // that used it.
        mNotificationManager?.notify(randomNotificationId(), notificationBuilder.build())
    }

    private fun randomNotificationId(): Int {
        return (1..99999).random()
    }
}
