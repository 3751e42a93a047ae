/*
 * Robolectric tests of the network layer's rules, some through MainActivity and some by building
 * NetworkModule's OkHttp client or NetworkErrorMapper directly. They cover a failed refresh ending
 * the session, concurrent 401s all recovering, logs without tokens or bodies, non-JSON error pages
 * still mapping to errors, the Later and forced update prompts, and the no-internet and generic
 * error dialogs. Each test gets a fresh backend from BackendRule; tests that call
 * activity.recreate() then check that the dialog is found again in the re-created activity.
 */
package com.app.btaregak.user

import android.view.View
import android.widget.TextView
import com.app.btaregak.user.core.component.dialogs.ErrorDialog
import com.app.btaregak.user.core.component.dialogs.NoInternetDialog
import com.app.btaregak.user.core.navigation.R
import com.app.btaregak.user.core.network.authenticator.TokenAuthenticator
import com.app.btaregak.user.core.network.di.NetworkModule
import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.exceptions.HttpErrorBodyModel
import com.app.btaregak.user.core.network.exceptions.HttpStatus
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.interceptor.AccessTokenInterceptor
import com.app.btaregak.user.core.network.mapper.auth.AuthMapper
import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.features.main.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun failedRefreshClearsTheSessionThroughMainActivity() {
        val (main, nav) = TestApp.main()
        TestApp.logIn(backend.server, Net.PHONE)
        // A refresh token the backend never issued: with the access token expired, the refresh is
        // answered 401, and the test waits for the stored access token to be cleared.
        main.prefs.refreshToken = "revoked"
        backend.server.expireAccessTokens()
        nav.navigate(R.id.navigation_fragment_my_profile)
        TestApp.waitUntil { main.prefs.accessToken == null }
        assertNull(main.prefs.refreshToken)
    }

    @Test
    fun concurrentRequestsWithAnExpiredTokenRefreshItOnceAndAllSucceed() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = TestApp.prefs()
        TestApp.logIn(backend.server, Net.PHONE)
        backend.server.expireAccessTokens()
        // Builds the client from NetworkModule's providers, with the interceptor and
        // TokenAuthenticator reading the prefs that logIn filled, so four calls can run on plain
        // threads without any screen.
        val client = NetworkModule.provideOkHttp(app, emptySet(), AccessTokenInterceptor(prefs),
            TokenAuthenticator(app, NetworkModule.provideMoshi(), prefs, AuthMapper(SearchMapper())))
        val codes = mutableListOf<Int>()
        val calls = List(4) {
            Thread {
                val request = Request.Builder().url(backend.server.baseUrl() + "v1/customer/informations/").build()
                client.newCall(request).execute().use { synchronized(codes) { codes += it.code } }
            }
        }
        // The backend serves each request inside synchronized on itself, so while this thread
        // holds that monitor no request is answered; the 500 ms gives the four threads time to
        // send theirs.
        synchronized(backend.server) { // all four get their 401 before any refresh is answered
            calls.forEach { it.start() }
            Thread.sleep(500)
        }
        calls.forEach { it.join(30000) }
        // The backend removes a refresh token once it is used, so four 200s show the calls did not
        // each refresh with the same old token.
        assertEquals(listOf(200, 200, 200, 200), codes)
    }

    @Test
    fun noBodyOrTokenReachesTheLogOfABuildThatIsNotDebuggable() {
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            // Guarded because OkHttp may log from its own threads while the test thread reads the
            // list.
            override fun publish(record: LogRecord) = synchronized(logged) { logged += record.message; Unit }
            override fun flush() = Unit
            override fun close() = Unit
        }
        // Loggers are shared across the JVM, hence removing the handler in finally so later tests
        // do not add to this list.
        val logger = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(handler) }
        try {
            val (main, nav) = TestApp.main()
            TestApp.logIn(backend.server, Net.PHONE)
            Net.openProfile(main, nav)
            val token = main.prefs.accessToken!!
            // Checks for both the access token and the profile's name, which only the profile
            // answer's body carries.
            assertTrue(synchronized(logged) { logged.none { token in it || "Test User" in it } })
        } finally {
            logger.removeHandler(handler)
        }
    }

    @Test
    fun anErrorAnswerThatIsNotTheErrorJsonStillMapsToAnError() {
        // Maps Retrofit HttpExceptions built in memory, so no server is involved.
        val mapper = NetworkErrorMapper(NetworkModule.provideMoshi())
        fun map(code: Int, body: String) =
            mapper.map(HttpException(retrofit2.Response.error<Any>(code, body.toResponseBody("text/html".toMediaType()))))
        // The HTML body is not the error JSON, yet the 502 still maps to an Http error with
        // BAD_GATEWAY and a default HttpErrorBodyModel.
        val page = map(502, "<html><body>Bad gateway</body></html>") as RemoteApisException.Http
        assertEquals(HttpStatus.BAD_GATEWAY, page.status)
        assertEquals(HttpErrorBodyModel(), page.body)
        // An empty body gives the same default model.
        assertEquals(HttpErrorBodyModel(), (map(503, "") as RemoteApisException.Http).body)
        assertTrue(map(520, "<html></html>") is RemoteApisException.Unknown) // a status not listed
    }

    @Test
    fun laterLastsUntilMainActivityIsDestroyedAndAForcedUpdateCannotBePutOff() {
        backend.server.setLatestAppVersion("1.7")
        // Built directly so the test can later pause, stop and destroy this activity before
        // starting another.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = TestApp.nav(first.get())
        Net.openList(nav)
        val later = Net.dialog(first.get(), nav, R.id.navigation_dialog_update_app)
            .requireDialog().findViewById<TextView>(R.id.textview_later_button)!!
        later.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_search_list }
        Net.openList(nav)
        TestApp.waitUntil { (TestApp.shown(first.get()) as? com.app.btaregak.user.features.common.presentation.searchlist.SearchListFragment)?.searchListAdapter != null }
        // Several idles give a second update prompt time to appear; the list still being current
        // shows that Later holds for this activity.
        repeat(5) { TestApp.idle() }
        assertEquals(R.id.navigation_fragment_search_list, nav.currentDestination?.id)
        first.pause().stop().destroy()

        // With the first activity destroyed, a minimum of 1.7 puts the app's 1.6 below it, so
        // answers carry updateAvailable 2 and the dialog must be non-cancelable with Later gone.
        backend.server.setMinimumAppVersion("1.7")
        val (main, nav2) = TestApp.main()
        Net.openList(nav2)
        val forced = Net.dialog(main, nav2, R.id.navigation_dialog_update_app)
        assertFalse(forced.isCancelable)
        assertEquals(View.GONE, forced.requireDialog().findViewById<TextView>(R.id.textview_later_button)!!.visibility)
    }

    @Test
    fun anUnresolvableHostShowsNoInternetWhoseRetryRepeatsTheRequest() {
        // Five labels of 60 characters plus four dots make 304 characters, over the 253 a DNS name
        // may have, while each label stays within the 63 allowed.
        val host = List(5) { "a".repeat(60) }.joinToString(".") // too long for a DNS name: fails without a lookup
        // Overrides the address BackendRule set; its after() clears the property, so later tests
        // are unaffected.
        System.setProperty("app.baseUrl", "http://$host:${backend.server.port()}/api/")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.get()
        // Any non-empty token will do; the request never reaches a server, so its value is never
        // checked.
        main.prefs.accessToken = "token"
        TestApp.nav(main).navigate(R.id.item_menu_activity_main_bottom_navigation_my_orders)
        val first = Net.childDialog<NoInternetDialog>(main)
        first.requireDialog().findViewById<View>(R.id.textview_retry_button)!!.performClick()
        // Waits for the first dialog to close, so the next childDialog lookup can only find one
        // put up by the retried request.
        TestApp.waitUntil { first.dialog == null || first.dialog?.isShowing == false }
        assertNotSame(first, Net.childDialog<NoInternetDialog>(main))
        activity.recreate() // a rotation: the fragment manager re-creates the dialog
        Net.childDialog<NoInternetDialog>(activity.get())
    }

    @Test
    fun anUnreachableServerShowsTheGenericErrorWithContactUs() {
        // With the server closed, app.baseUrl still names a resolvable host but a closed port, so
        // requests fail to connect rather than to resolve; BackendRule.after calls stop again,
        // which does nothing once server is null.
        backend.server.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        Net.checkPhone(activity.get(), TestApp.nav(activity.get()), Net.PHONE)
        Net.childDialog<ErrorDialog>(activity.get())
        activity.recreate() // a rotation: the fragment manager re-creates the dialog
        val main = activity.get()
        val nav = TestApp.nav(main)
        val error = Net.childDialog<ErrorDialog>(main).requireDialog()
        // The title comes from the app's own string resource, not from any server answer.
        assertEquals(main.getString(R.string.something_went_wrong), error.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        val contactUs = error.findViewById<View>(R.id.textview_contact_us_button)!!
        assertTrue(contactUs.visibility == View.VISIBLE)
        contactUs.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_contact_us }
    }
}
