package com.app.btaregak.user

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not a test: surefire's name patterns leave it out). Launches the
 * manifest's launcher activity under Robolectric, lets the app go on by itself as far as it goes
 * without a tap, prints each screen it reaches and writes a PNG of the last one
 * (-Dscreenshot=FILE, default target/screen.png). The app talks to the backend stand-in, started
 * here on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendRule().apply { before() }
        println("backend stand-in: ${backend.server.baseUrl()}")
        var activity = TestApp.launcher().also(::show)
        var quiet = 0L
        // Runs the main looper in real time, so that timers on other threads fire as on a device.
        while (quiet < QUIET_MILLIS) {
            Thread.sleep(STEP_MILLIS)
            TestApp.idle()
            val next = shadowOf(activity).nextStartedActivity?.takeIf { TestApp.resolve(it) != null }
            quiet = if (next == null) quiet + STEP_MILLIS else 0L
            if (next != null) activity = TestApp.launch(next).also(::show)
        }
        screenshot(activity, File(System.getProperty("screenshot", "target/screen.png")))
        backend.after()
    }

    private fun show(activity: Activity) = println("screen: ${activity.javaClass.simpleName}${destination(activity)}")

    /** The navigation destination shown, for activities that host a navigation graph. */
    private fun destination(activity: Activity): String {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull() ?: return ""
        return " > " + host.navController.currentDestination?.let { it.label ?: it.displayName }
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private companion object {
        const val STEP_MILLIS = 100L
        const val QUIET_MILLIS = 5000L
    }
}
