/*
 * Three narrow checks around the More feature. Leaving contact-us mid-send must restore touch
 * input to the window. The send-button use case requires all three inputs to be non-empty. The
 * static page URL depends on the stored language and the isTerms argument.
 */
package com.app.btaregak.user

import android.webkit.WebView
import android.widget.EditText
import androidx.core.os.bundleOf
import com.app.btaregak.user.core.navigation.R as NavR
import com.app.btaregak.user.features.more.domain.usecase.contactus.EnableSubmitMessageButtonUseCase
import com.app.btaregak.user.features.more.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreRulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun leavingContactUsWhileItSendsLeavesTheWindowTouchable() {
        val (main, nav) = TestApp.main()
        nav.navigate(NavR.id.navigation_fragment_contact_us)
        TestApp.idle()
        TestApp.find<EditText>(main, R.id.edit_text_full_name).setText("Sami")
        TestApp.find<EditText>(main, R.id.edit_text_phone_number).setText("0791234567")
        TestApp.find<EditText>(main, R.id.edit_text_message).setText("Where is my order?")
        // The whole check holds the server object's monitor. A server that synchronizes its
        // handling on the same object cannot answer until the block ends, which keeps the send in
        // flight.
        synchronized(backend.server) {
            TestApp.click(main, R.id.textview_send_button)
            // The window becoming untouchable marks the send as started.
            TestApp.waitUntil { TestApp.untouchable(main) }
            main.onBackPressedDispatcher.onBackPressed()
            TestApp.idle()
            // Going back while the request is still pending must give touch input back to the
            // window.
            assertFalse(TestApp.untouchable(main))
        }
    }

    @Test
    fun sendIsEnabledOnlyWhenNamePhoneAndMessageAreAllFilled() {
        // The use case is called as a function with name, phone and message, in that order.
        val enabled = EnableSubmitMessageButtonUseCase()
        assertTrue(enabled("Sami", "0791234567", "Hi"))
        // Whitespace counts as filled. Only empty or null input disables send.
        assertTrue(enabled(" ", " ", " "))
        assertFalse(enabled("", "0791234567", "Hi"))
        assertFalse(enabled("Sami", "", "Hi"))
        assertFalse(enabled("Sami", "0791234567", ""))
        assertFalse(enabled(null, "0791234567", "Hi"))
        assertFalse(enabled("Sami", null, "Hi"))
        assertFalse(enabled("Sami", "0791234567", null))
    }

    @Test
    fun staticPageUrlIsArabicOnlyForArabicAndEnglishOtherwise() {
        val prefs = TestApp.prefs()
        val (main, navController) = TestApp.main()
        // Each key pairs a language with isTerms. Any language other than Arabic, French included,
        // gets the English pages.
        val expected = mapOf(
            ("ar" to true) to "https://app-site.example/ar/terms-and-conditions/",
            ("ar" to false) to "https://app-site.example/ar/privacy-policy/",
            ("en" to true) to "https://app-site.example/en/terms-and-conditions/",
            ("en" to false) to "https://app-site.example/en/privacy-policy/",
            ("fr" to true) to "https://app-site.example/en/terms-and-conditions/",
            ("fr" to false) to "https://app-site.example/en/privacy-policy/",
        )
        for ((key, url) in expected) {
            prefs.currentLanguage = key.first
            // The language is read when the page opens, so changing it before each navigation is
            // enough.
            navController.navigate(NavR.id.navigation_fragment_static_page, bundleOf("isTerms" to key.second))
            TestApp.idle()
            val webView = TestApp.shown(main).requireView().findViewById<WebView>(R.id.web_view_static_page)!!
            // The key is the assertion message, so a failure names the language and page that
            // broke.
            assertEquals(key.toString(), url, shadowOf(webView).lastLoadedUrl)
            // Popping keeps the stack from growing, so the next iteration reads a fresh static
            // page.
            navController.popBackStack()
        }
    }
}
