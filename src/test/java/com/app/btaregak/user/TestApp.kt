package com.app.btaregak.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts activities as Android would resolve their intents, and waits for the next one. */
object TestApp {

    fun launch(intent: Intent): Activity {
        val info = resolve(intent)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun launcher(): Activity = launch(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
    )

    fun resolve(intent: Intent) = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)

    /**
     * The app's activity [from] starts next, waiting in real time for timers on other threads
     * (other started intents, such as the permission request, are passed over).
     */
    fun next(from: Activity, timeoutMillis: Long = 5000): Activity {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(from).nextStartedActivity?.takeIf { resolve(it) != null }?.let { return launch(it) }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started no activity")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
