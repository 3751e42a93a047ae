package com.app.btaregak.user

import android.view.View
import android.widget.TextView
import com.app.btaregak.user.core.component.dialogs.ErrorDialog
import com.app.btaregak.user.core.component.dialogs.NoInternetDialog
import com.app.btaregak.user.core.navigation.R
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

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun failedRefreshClearsTheSessionThroughMainActivity() {
        val (main, nav) = TestApp.main()
        TestApp.logIn(backend.server, Net.PHONE)
        main.prefs.refreshToken = "revoked"
        backend.server.expireAccessTokens()
        nav.navigate(R.id.navigation_fragment_my_profile)
        TestApp.waitUntil { main.prefs.accessToken == null }
        assertNull(main.prefs.refreshToken)
    }

    @Test
    fun laterLastsUntilMainActivityIsDestroyedAndAForcedUpdateCannotBePutOff() {
        backend.server.setLatestAppVersion("1.7")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = TestApp.nav(first.get())
        Net.openList(nav)
        val later = Net.dialog(first.get(), nav, R.id.navigation_dialog_update_app)
            .requireDialog().findViewById<TextView>(R.id.textview_later_button)!!
        later.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_search_list }
        Net.openList(nav)
        TestApp.waitUntil { (TestApp.shown(first.get()) as? com.app.btaregak.user.features.common.presentation.searchlist.SearchListFragment)?.searchListAdapter != null }
        repeat(5) { TestApp.idle() }
        assertEquals(R.id.navigation_fragment_search_list, nav.currentDestination?.id)
        first.pause().stop().destroy()

        backend.server.setMinimumAppVersion("1.7")
        val (main, nav2) = TestApp.main()
        Net.openList(nav2)
        val forced = Net.dialog(main, nav2, R.id.navigation_dialog_update_app)
        assertFalse(forced.isCancelable)
        assertEquals(View.GONE, forced.requireDialog().findViewById<TextView>(R.id.textview_later_button)!!.visibility)
    }

    @Test
    fun anUnresolvableHostShowsNoInternetWhoseRetryRepeatsTheRequest() {
        val host = List(5) { "a".repeat(60) }.joinToString(".") // too long for a DNS name: fails without a lookup
        System.setProperty("app.baseUrl", "http://$host:${backend.server.port()}/api/")
        val (main, nav) = TestApp.main()
        main.prefs.accessToken = "token"
        nav.navigate(R.id.item_menu_activity_main_bottom_navigation_my_orders)
        val first = Net.childDialog<NoInternetDialog>(main)
        first.requireDialog().findViewById<View>(R.id.textview_retry_button)!!.performClick()
        TestApp.waitUntil { first.dialog == null || first.dialog?.isShowing == false }
        assertNotSame(first, Net.childDialog<NoInternetDialog>(main))
    }

    @Test
    fun anUnreachableServerShowsTheGenericErrorWithContactUs() {
        backend.server.stop()
        val (main, nav) = TestApp.main()
        Net.checkPhone(main, nav, Net.PHONE)
        val error = Net.childDialog<ErrorDialog>(main).requireDialog()
        assertEquals(main.getString(R.string.something_went_wrong), error.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        val contactUs = error.findViewById<View>(R.id.textview_contact_us_button)!!
        assertTrue(contactUs.visibility == View.VISIBLE)
        contactUs.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_contact_us }
    }
}
