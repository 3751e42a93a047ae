/*
 * Robolectric tests of the start-up chain: the launcher activity, the language choice, the
 * WhatsNew pages, then MainActivity, each reached through TestApp.next, which polls for the
 * activity the previous one starts and launches it. State kept within one test lets a second
 * launch after the intro go straight to MainActivity, and the chosen language applies to the
 * screens that follow.
 */
package com.app.btaregak.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.app.btaregak.user.TestApp.find
import com.app.btaregak.user.core.storage.preferences.isLoggedIn
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.features.splash.presentation.SplashActivity
import com.app.btaregak.user.features.whatsnew.presentation.DefaultLanguageActivity
import com.app.btaregak.user.features.whatsnew.presentation.WhatsNewActivity
import com.app.btaregak.user.features.whatsnew.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Starts from the launcher, expects the language screen first, taps the given language button
     * and returns the WhatsNew screen it leads to.
     */
    private fun chooseLanguage(button: Int): WhatsNewActivity {
        val language = TestApp.next(TestApp.launcher())
        assertTrue(language is DefaultLanguageActivity)
        language.findViewById<View>(button)!!.performClick()
        return TestApp.next(language) as WhatsNewActivity
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndWhatsNewToMainThenStraightToMain() {
        val whatsNew = chooseLanguage(R.id.textview_continue_in_english_button)
        // Three Next taps page through; the fourth, outside the loop, leaves the intro for
        // MainActivity.
        repeat(3) {
            whatsNew.findViewById<View>(R.id.textview_next)!!.performClick()
            TestApp.idle()
        }
        whatsNew.findViewById<View>(R.id.textview_next)!!.performClick()
        assertTrue(TestApp.next(whatsNew) is MainActivity)

        // A second launch in the same test skips the language and intro screens.
        assertTrue(TestApp.next(TestApp.launcher()) is MainActivity)
    }

    @Test
    fun aSplashLeftWithinItsTwoSecondsStartsNoOtherScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Closed right after setup, well within its two seconds.
        splash.pause().stop().destroy()
        // Sleeps past the two seconds in real time, then idles the looper so any pending start
        // would already have run.
        Thread.sleep(2500)
        TestApp.idle()
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun chosenLanguageIsApplied() {
        val whatsNew = chooseLanguage(R.id.textview_continue_in_arabic_button)
        // Arabic must switch both the locale and the layout direction to right-to-left.
        assertEquals("ar", whatsNew.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, whatsNew.resources.configuration.layoutDirection)
    }

    @Test
    fun afterChoosingArabicTheAppShowsArabicTextsAndLogsInWithTheCodeTheStandInSent() {
        val phone = "0791234567"
        // Registered first so the phone already has an account: verifying the code then returns
        // tokens and logs in instead of leading to registration.
        TestApp.register(backend.server, phone)
        val whatsNew = chooseLanguage(R.id.textview_continue_in_arabic_button)
        val next = whatsNew.findViewById<TextView>(R.id.textview_next)!!
        assertEquals("التالي", next.text.toString())
        // Four taps, the last leaving the intro, with an idle after each.
        repeat(4) { next.performClick().also { TestApp.idle() } }
        val main = TestApp.next(whatsNew) as MainActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_activity_main)!!
        assertEquals(listOf("الرئيسية", "طلباتي", "المزيد"), tabs.menu.children.map { it.title.toString() }.toList())
        // The More tab holds the log-in button.
        tabs.selectedItemId = R.id.item_menu_activity_main_bottom_navigation_more
        TestApp.idle()

        val login = find<TextView>(main, R.id.textview_login_button)
        assertEquals("تسجيل الدخول", login.text.toString())
        login.performClick()
        TestApp.idle()
        find<EditText>(main, R.id.edit_text_phone_number).setText(phone)
        find<View>(main, R.id.textview_check_phone_button).performClick()
        TestApp.waitUntil { TestApp.shown(main).view?.findViewById<View>(R.id.edit_text_one) != null }
        // The four-digit code the backend issued for the check-phone request, zero-padded, so each
        // of the four boxes gets one digit, index 0 to 3.
        val code = backend.server.lastOtp(phone)
        listOf(R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_four)
            .forEachIndexed { i, box -> find<EditText>(main, box).setText(code.substring(i, i + 1)) }
        TestApp.idle()
        find<View>(main, R.id.textview_verify_button).performClick()
        // The logout button being shown is the sign that the verification answer was handled and
        // the session stored.
        TestApp.waitUntil { TestApp.shown(main).view?.findViewById<View>(R.id.textview_logout)?.isShown == true }
        assertTrue(main.prefs.isLoggedIn)
        assertEquals("تسجيل الخروج", find<TextView>(main, R.id.textview_logout).text.toString())
    }
}
