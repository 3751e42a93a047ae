/*
 * End-to-end Robolectric tests of the More tab and everything it opens. They cover visibility that
 * depends on login, navigation to its screens, a language switch that replaces MainActivity, the
 * contact-us form with server-side validation, static pages in the current language, and push
 * notifications that lead to order details. The helpers openMore, tap and shownOnMore all read the
 * fragment that TestApp.shown reports, so each one idles first and the intended screen is on top
 * when it reads.
 */
package com.app.btaregak.user

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import com.app.btaregak.user.TestApp.nav
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.features.more.presentation.R
import com.app.btaregak.user.service.MyFirebaseMessagingService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.app.btaregak.user.core.navigation.R as NavR

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * These getters are re-read on every use rather than captured once, so each access sees the
     * current application and stored preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = TestApp.prefs()
    private val moreTab = NavR.id.item_menu_activity_main_bottom_navigation_more

    /**
     * Selecting the bottom-navigation item performs the tab navigation. Idling lets the More
     * fragment become the shown one before its root view is returned.
     */
    private fun openMore(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(
            com.app.btaregak.user.features.main.presentation.R.id.bottom_navigation_activity_main
        )!!.selectedItemId = moreTab
        TestApp.idle()
        return TestApp.shown(main).requireView()
    }

    /** Taps [button] on the More tab, checks where it leads, then goes back to the tab. */
    private fun tap(main: MainActivity, button: Int, destination: Int, check: () -> Unit = {}) {
        TestApp.shown(main).requireView().findViewById<View>(button)!!.performClick()
        TestApp.idle()
        assertEquals(destination, nav(main).currentDestination?.id)
        check()
        nav(main).popBackStack()
        TestApp.idle()
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so a view
     * hidden inside a hidden group counts as not shown.
     */
    private fun shownOnMore(main: MainActivity, id: Int) = TestApp.shown(main).requireView().findViewById<View>(id)!!.isShown

    @Test
    fun moreTabFollowsTheLoginStateOpensItsScreensAndSwitchesLanguage() {
        val (main, navController) = TestApp.main()
        openMore(main)
        assertTrue(shownOnMore(main, R.id.textview_login_button))
        assertFalse(shownOnMore(main, R.id.textview_logout))
        assertFalse(shownOnMore(main, R.id.constraint_my_profile))
        // While logged out, the login button must lead to the phone check screen.
        tap(main, R.id.textview_login_button, NavR.id.navigation_fragment_check_phone_number)
        tap(main, R.id.constraint_contact_us, NavR.id.navigation_fragment_contact_us)
        tap(main, R.id.constraint_terms, NavR.id.navigation_fragment_static_page) {
            assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("isTerms"))
        }
        tap(main, R.id.constraint_privacy, NavR.id.navigation_fragment_static_page) {
            assertFalse(navController.currentBackStackEntry!!.arguments!!.getBoolean("isTerms"))
            // The login happens while the privacy page is on top. The asserts after the pop
            // therefore show that the tab refreshes its logged-in state when it is shown again.
            TestApp.logIn(backend.server, "0791234567")
        }
        assertFalse(shownOnMore(main, R.id.textview_login_button))
        assertTrue(shownOnMore(main, R.id.textview_logout))
        tap(main, R.id.constraint_my_profile, NavR.id.navigation_fragment_my_profile)

        // Logging out must clear the stored access token and restore the logged-out views without
        // leaving the tab.
        TestApp.shown(main).requireView().findViewById<View>(R.id.textview_logout)!!.performClick()
        TestApp.idle()
        assertNull(prefs.accessToken)
        assertTrue(shownOnMore(main, R.id.textview_login_button))
        assertFalse(shownOnMore(main, R.id.constraint_my_profile))

        // Choosing Arabic saves the language and replaces MainActivity. TestApp.next yields the
        // replacement, whose configuration must use the new locale.
        TestApp.shown(main).requireView().findViewById<View>(R.id.textview_button_ar)!!.performClick()
        assertEquals("ar", prefs.currentLanguage)
        val arabic = TestApp.next(main) as MainActivity
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        openMore(arabic).findViewById<View>(R.id.textview_button_en)!!.performClick()
        assertEquals("en", prefs.currentLanguage)
        assertEquals("en", (TestApp.next(arabic) as MainActivity).resources.configuration.locales[0].language)
    }

    @Test
    fun contactUsSendsTheMessageShowsFieldErrorsAndMailsOrDials() {
        val (main, navController) = TestApp.main()
        openMore(main).findViewById<View>(R.id.constraint_contact_us)!!.performClick()
        TestApp.idle()
        val root = TestApp.shown(main).requireView()

        // The email and number values are tappable and hand off to the system through SENDTO and
        // DIAL intents, which the shadow records.
        root.findViewById<View>(R.id.textview_contact_email_value)!!.performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(Uri.parse("mailto:info@app.example"), it.data)
        }
        root.findViewById<View>(R.id.textview_contact_number_value)!!.performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:+962600000000"), it.data)
        }

        val send = root.findViewById<View>(R.id.textview_send_button)!!
        // Send stays disabled until name, phone and message all have text.
        assertFalse(send.isEnabled)
        root.findViewById<EditText>(R.id.edit_text_full_name)!!.setText("Sami")
        // This short number passes the local enabling rule but is rejected by the server. The
        // error is shown on the layout tagged "phoneNumber", not on a dialog.
        root.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText("12345")
        root.findViewById<EditText>(R.id.edit_text_message)!!.setText("Where is my order?")
        assertTrue(send.isEnabled)
        send.performClick()
        val phoneLayout = root.findViewWithTag<TextInputLayout>("phoneNumber")!!
        TestApp.waitUntil { phoneLayout.error != null }
        assertEquals("Enter a valid phone number.", phoneLayout.error.toString())

        root.findViewById<EditText>(R.id.edit_text_phone_number)!!.setText("0791234567")
        send.performClick()
        var success = false // the snackbar, seen before it times out
        TestApp.waitUntil {
            // The flag only ever turns true, so a snackbar that has vanished by a later poll still
            // counts as seen.
            success = success || main.window.decorView.allViews.any {
                it is TextView && it.text.toString() == main.getString(R.string.successfully_submit_contact)
            }
            success
        }
        assertEquals(NavR.id.navigation_fragment_contact_us, navController.currentDestination?.id) // stays, cleared
        // After a successful send the message field is emptied.
        assertEquals("", root.findViewById<EditText>(R.id.edit_text_message)!!.text.toString())
    }

    @Test
    fun termsAndPrivacyOpenInTheCurrentLanguage() {
        // The language is stored before the activity starts, so the pages open with the Arabic
        // URLs.
        prefs.currentLanguage = "ar"
        val (main, _) = TestApp.main()
        openMore(main)
        // The shadow WebView records the last URL passed to it, so the URL is checked without any
        // network load.
        fun loaded() = shadowOf(TestApp.shown(main).requireView().findViewById<WebView>(R.id.web_view_static_page)!!).lastLoadedUrl
        tap(main, R.id.constraint_terms, NavR.id.navigation_fragment_static_page) {
            assertEquals("https://app-site.example/ar/terms-and-conditions/", loaded())
        }
        tap(main, R.id.constraint_privacy, NavR.id.navigation_fragment_static_page) {
            assertEquals("https://app-site.example/ar/privacy-policy/", loaded())
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start command
    fun pushNotificationOpensTheOrderDetailsThroughMainOrSplash() {
        // The service is created through Robolectric and its message callback is called directly
        // with data-only messages.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Order 7", "body" to "A driver accepted", "requestId" to "7")))
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Order 9", "body" to "On the way", "requestId" to "9")))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Two notifications are posted. single finds the one titled Order 7 and also fails if that
        // title appears more than once.
        val notification = shadowOf(manager).allNotifications.single { it.extras.getString("android.title") == "Order 7" }
        // The notification must use this channel, and the channel must have been registered with
        // the manager.
        assertEquals("10002", notification.channelId)
        assertNotNull(manager.getNotificationChannel("10002"))
        assertEquals("Order 7", notification.extras.getString("android.title"))
        assertEquals("A driver accepted", notification.extras.getString("android.text"))

        TestApp.logIn(backend.server, "0791234567")
        // Both values are set before any launch, so the activities below start from a logged-in,
        // non-first-time state.
        prefs.isFirstTimeLanguage = false
        fun assertDetails(main: MainActivity, requestId: String) {
            assertEquals(NavR.id.navigation_fragment_order_details, nav(main).currentDestination?.id)
            assertEquals(requestId, nav(main).currentBackStackEntry!!.arguments!!.getString("requestId"))
        }
        // The saved intent is the intent the notification's PendingIntent would deliver, so setup
        // starts MainActivity exactly as a tap would.
        val pushed = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        assertDetails(pushed.get(), "7") // the first one
        pushed.recreate() // a rotation opens no second copy
        assertDetails(pushed.get(), "7")
        // The details screen sits above the home tab, so back leads home.
        assertEquals(NavR.id.item_menu_activity_main_bottom_navigation_home, nav(pushed.get()).previousBackStackEntry!!.destination.id)

        // A launcher intent carrying requestId goes through the launcher activity. The activity it
        // starts next must be MainActivity showing order 8.
        val splash = TestApp.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName).putExtra("requestId", "8"))
        assertDetails(TestApp.next(splash) as MainActivity, "8")
    }
}
