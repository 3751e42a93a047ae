package com.app.btaregak.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.backend.BackendServer
import com.app.btaregak.user.core.storage.preferences.PrefsImpl
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
        return main to nav(main)
    }

    /** The navigation controller of [main]'s host. */
    fun nav(main: MainActivity): NavController = (main.supportFragmentManager.findFragmentById(
        com.app.btaregak.user.features.main.presentation.R.id.fragment_activity_main_navigation
    ) as NavHostFragment).navController

    /** The app's preferences, where it keeps the session and the language. */
    fun prefs() = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    /** The view [id] of the screen shown. */
    fun <T : View> find(main: MainActivity, id: Int): T = shown(main).requireView().findViewById(id)!!

    /** Taps the view [id] of the screen shown. */
    fun click(main: MainActivity, id: Int) {
        find<View>(main, id).performClick()
        idle()
    }

    /** The texts of the text views under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Registers [phone] as [name] through the stand-in's API (check, code, verify, register); gives the answer's data. */
    fun register(server: BackendServer, phone: String, name: String = "Test User"): JSONObject {
        val http = OkHttpClient()
        fun post(path: String, body: RequestBody) = http.newCall(Request.Builder().url(server.baseUrl() + path).post(body).build())
            .execute().use { JSONObject(it.body!!.string()) }
        post("v1/customer/account-check/", FormBody.Builder().add("phoneNumber", phone).build())
        post("v1/customer/account-verify/", FormBody.Builder().add("phoneNumber", phone).add("otp", server.lastOtp(phone)).build())
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("name" to name, "phone_number" to phone, "city" to "1", "neighborhood" to "101",
            "latitude" to "31.95", "longitude" to "35.91").forEach { (k, v) -> parts.addFormDataPart(k, v) }
        parts.addFormDataPart("personal_id", "id.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        return post("v1/customer/account-register/", parts.build()).getJSONObject("data")
    }

    /** Registers [phone] and keeps its tokens in the app's prefs, as the log-in does; gives the access token. */
    fun logIn(server: BackendServer, phone: String = "0791112233", name: String = "Test User"): String {
        val data = register(server, phone, name)
        prefs().apply {
            accessToken = data.getString("accessToken")
            refreshToken = data.getString("refreshToken")
        }
        return data.getString("accessToken")
    }

    /**
     * Whether [activity]'s window ignores touches, as while a screen shows a request's progress.
     * (A test that holds the stand-in's lock, synchronized(server), keeps its answers back.)
     */
    fun untouchable(activity: Activity) = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0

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
