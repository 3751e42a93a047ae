package com.app.btaregak.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.backend.BackendServer
import org.junit.rules.ExternalResource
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
    fun next(from: Activity, timeoutMillis: Long = 15000): Activity {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(from).nextStartedActivity?.takeIf { resolve(it) != null }?.let { return launch(it) }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started no activity")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Idles the main looper until [done] holds; work on other threads (the network) goes on meanwhile. */
    fun waitUntil(timeoutMillis: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            idle()
            Thread.sleep(20)
        }
    }

    /** MainActivity, started as after the intro, and its navigation controller. */
    fun main(): Pair<MainActivity, NavController> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val host = main.supportFragmentManager.findFragmentById(
            com.app.btaregak.user.features.main.presentation.R.id.fragment_activity_main_navigation
        ) as NavHostFragment
        return main to host.navController
    }

    /** The fragment (or dialog) the navigation host shows now. */
    fun shown(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(
        com.app.btaregak.user.features.main.presentation.R.id.fragment_activity_main_navigation
    )!!.childFragmentManager.fragments.last()
}

/** The backend stand-in on a free loopback port, with the app's base URL setting pointed at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    public override fun before() {
        server = BackendServer(0).apply { start() }
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    public override fun after() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }
}
