/*
 * Robolectric tests that run MainActivity against the backend BackendRule starts for each test,
 * and check how network outcomes reach the user: request headers, refreshing an expired token, the
 * update and blocked-user dialogs, and server and field errors. The Net helpers navigate to a
 * screen or submit a phone number, then poll with TestApp.waitUntil, which idles the main looper
 * between checks so answers arriving on other threads can reach the views. Tests of protected
 * calls first run TestApp.logIn, which registers the phone on the backend and writes its tokens
 * into the app's default shared preferences, and only then open the profile.
 */
package com.app.btaregak.user

import com.app.btaregak.user.TestApp.texts
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.app.btaregak.user.core.component.dialogs.ErrorDialog
import com.app.btaregak.user.core.navigation.R
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setup shared by the network tests: a user registered on the stand-in, and screens that call it. */
internal object Net {
    /**
     * Fits the backend's phone rule, 07 then 7, 8 or 9, then seven more digits: here 07, 9,
     * 1234567, ten digits in all, so check-phone and registration accept it.
     */
    const val PHONE = "0791234567"

    /** Opens my profile (a protected call) and waits until it shows the user's name. */
    fun openProfile(main: MainActivity, nav: NavController) {
        nav.navigate(R.id.navigation_fragment_my_profile)
        // "Test User" is the name logIn registers by default, so seeing it means the protected
        // call was answered and the backend has already recorded its headers.
        TestApp.waitUntil { TestApp.shown(main).view?.let { "Test User" in texts(it) } == true }
    }

    /** Sends [phone] from the check-phone screen. */
    fun checkPhone(main: MainActivity, nav: NavController, phone: String) {
        nav.navigate(R.id.navigation_fragment_check_phone_number, bundleOf("currentNavigationId" to 0))
        // Lets the navigation settle so the check-phone views exist before findViewById looks them
        // up; the !! fails the test if they do not.
        TestApp.idle()
        main.findViewById<TextView>(R.id.edit_text_phone_number)!!.text = phone
        main.findViewById<TextView>(R.id.textview_check_phone_button)!!.performClick()
    }

    /** Opens a search list (an open call) whose request the stand-in answers. */
    fun openList(nav: NavController, type: String = "cities", cityId: Int = 0) =
        nav.navigate(R.id.navigation_fragment_search_list, bundleOf("searchListType" to type, "cityId" to cityId))

    /** The dialog destination [id] that MainActivity opened, once it is showing. */
    fun dialog(main: MainActivity, nav: NavController, id: Int): DialogFragment {
        // Checks that the dialog is showing as well as the destination, so the fragment returned
        // already has the dialog its callers read with requireDialog.
        TestApp.waitUntil { nav.currentDestination?.id == id && (TestApp.shown(main) as? DialogFragment)?.dialog?.isShowing == true }
        return TestApp.shown(main) as DialogFragment
    }

    /** The dialog of type [T] that the shown screen put up, once it is showing. */
    inline fun <reified T : DialogFragment> childDialog(main: MainActivity): T {
        TestApp.waitUntil { TestApp.shown(main).childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        // last() takes the newest when more than one dialog of the type is attached, as when a
        // retry puts up a new one.
        return TestApp.shown(main).childFragmentManager.fragments.filterIsInstance<T>().last()
    }
}

@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun requestsCarryTheInterceptorsHeaders() {
        val (main, nav) = TestApp.main()
        TestApp.logIn(backend.server, Net.PHONE)
        // Set before the profile opens, so the request the test inspects is sent with this
        // language.
        main.prefs.currentLanguage = "ar"
        Net.openProfile(main, nav)
        // The backend keys recorded headers by the path's segments joined with slashes, with
        // trailing slashes dropped, so the key has no trailing slash.
        val headers = backend.server.lastHeaders("v1/customer/informations")!!
        assertEquals("ar", headers.getFirst("lang"))
        assertEquals("AN", headers.getFirst("x-device-type"))
        assertEquals("C", headers.getFirst("x-app-type"))
        assertEquals("1.6", headers.getFirst("x-app-version"))
        assertEquals("Bearer ${main.prefs.accessToken}", headers.getFirst("Authorization"))
        assertEquals(main.prefs.refreshToken, headers.getFirst("refresh-token"))
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRepeated() {
        val (main, nav) = TestApp.main()
        TestApp.logIn(backend.server, Net.PHONE)
        val old = main.prefs.accessToken to main.prefs.refreshToken
        // Moves every issued access token's expiry to the epoch, so the profile call gets 401
        // while the refresh token still works; the refresh answer removes the used refresh token
        // and issues a new pair, which is why both stored tokens must change.
        backend.server.expireAccessTokens()
        Net.openProfile(main, nav)
        assertNotEquals(old.first, main.prefs.accessToken)
        assertNotEquals(old.second, main.prefs.refreshToken)
        // lastHeaders keeps only the latest request to the path, the repeated one, so it must
        // carry the new access token.
        assertEquals("Bearer ${main.prefs.accessToken}", backend.server.lastHeaders("v1/customer/informations")!!.getFirst("Authorization"))
    }

    @Test
    fun updateAvailableOpensTheUpdateDialog() {
        // Set before MainActivity starts so its first answer already reports it: the app sends
        // version 1.6, below 1.7, which gives updateAvailable 1 unless the minimum version is also
        // above 1.6.
        backend.server.setLatestAppVersion("1.7")
        val (main, nav) = TestApp.main()
        // The list call needs no token, and the backend adds updateAvailable to every answer, so
        // no log-in is needed here.
        Net.openList(nav)
        val update = Net.dialog(main, nav, R.id.navigation_dialog_update_app)
        assertEquals(true, update.isCancelable)
        val later = update.requireDialog().findViewById<TextView>(R.id.textview_later_button)!!
        assertEquals(View.VISIBLE, later.visibility)
    }

    @Test
    fun blockedUserOpensTheBlockedUserDialog() {
        // The check-phone answer validates the phone and then answers 403 with isBlocked true for
        // a blocked number.
        backend.server.setBlocked(Net.PHONE, true)
        val (main, nav) = TestApp.main()
        Net.checkPhone(main, nav, Net.PHONE)
        assertFalse(Net.dialog(main, nav, R.id.navigation_dialog_blocked_user).isCancelable)
    }

    @Test
    fun serverErrorsReachErrorDialogAndFieldErrorsTheirField() {
        val (main, nav) = TestApp.main()
        // City 99 is not in the backend's data, so the answer is 404 with the message "City not
        // found."; the error body repeats that message as subTitle and uses "Not found" as the 404
        // title, the texts asserted below.
        Net.openList(nav, "neighborhoods", cityId = 99)
        val error = Net.childDialog<ErrorDialog>(main).requireDialog()
        assertEquals("Not found", error.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        assertEquals("City not found.", error.findViewById<TextView>(R.id.textview_sub_title)!!.text.toString())
        assertNotEquals(View.VISIBLE, error.findViewById<TextView>(R.id.textview_contact_us_button)!!.visibility)

        // 0612345678 does not start with 07, so the backend answers 400 with a phoneNumber field
        // error carrying "Enter a valid phone number.".
        Net.checkPhone(main, nav, "0612345678")
        val field = main.findViewById<TextInputLayout>(R.id.text_input_layout_phone_number)!!
        TestApp.waitUntil { field.error != null }
        assertEquals("Enter a valid phone number.", field.error.toString())
    }
}
