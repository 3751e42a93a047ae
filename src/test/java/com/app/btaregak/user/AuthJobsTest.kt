/*
 * Drives the sign-in flows end to end under Robolectric against the server that BackendRule runs
 * for each test. The flows covered are the phone check with its field error, code entry with a
 * wrong code, the resend timer and paste, registration with pickers and a gallery image, and the
 * profile screen. Each test opens MainActivity through TestApp.main and moves through the
 * navigation graph by clicks. Before asserting on destinations, shown texts or stored preferences,
 * it waits for server answers with TestApp.waitUntil. The server's lastOtp gives the code issued
 * for a number, so tests can type the real one.
 */
package com.app.btaregak.user

import com.app.btaregak.user.TestApp.click
import com.app.btaregak.user.TestApp.texts
import com.app.btaregak.user.TestApp.prefs
import com.app.btaregak.user.TestApp.find
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.features.auth.presentation.R
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration
import com.app.btaregak.user.core.navigation.R as N

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * As a JUnit rule, the server is prepared before each test and shut down after it. Tests read
     * the codes it issued through backend.server.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * The More tab's item id is also a destination in the graph, so nav.navigate accepts it.
     */
    private val more = N.id.item_menu_activity_main_bottom_navigation_more

    @Test
    fun checkPhoneFromMoreShowsFieldErrorsThenOpensTheCodeScreenWithTheNormalisedPhone() {
        // main returns the launched MainActivity together with its NavController.
        val (main, nav) = TestApp.main()
        nav.navigate(more)
        TestApp.idle()
        click(main, R.id.textview_login_button)
        assertEquals(N.id.navigation_fragment_check_phone_number, nav.currentDestination!!.id)

        // Three digits fail the screen's phone rule. The message is set on the TextInputLayout,
        // not on the EditText.
        type(main, R.id.edit_text_phone_number, "123")
        click(main, R.id.textview_check_phone_button)
        val layout = find<TextInputLayout>(main, R.id.text_input_layout_phone_number)
        // Waits instead of asserting at once, because the error only appears once the click has
        // been handled.
        TestApp.waitUntil { layout.error != null }
        assertEquals("Enter a valid phone number.", layout.error.toString())

        // Spaces are dropped and a leading 0 is added, so "79 123 4567" becomes "0791234567". That
        // is both the argument handed to the code screen and the number the server issued a code
        // for.
        type(main, R.id.edit_text_phone_number, "79 123 4567")
        click(main, R.id.textview_check_phone_button)
        TestApp.waitUntil { nav.currentDestination!!.id == N.id.navigation_fragment_verification_code }
        assertEquals("0791234567", nav.currentBackStackEntry!!.arguments!!.getString("phoneNumber"))
        // Finding a code stored under the normalised number shows the server received that exact
        // form.
        assertNotNull(backend.server.lastOtp("0791234567"))
    }

    @Test
    fun verifyCodeFromTheNotLoggedInSheetLogsARegisteredUserInAndReturnsHome() {
        val phone = "0781234567"
        // The number is registered first, so a correct code ends in login and a return home. The
        // unregistered number in the next test goes on to the register screen instead.
        TestApp.register(backend.server, phone)
        val (main, nav) = TestApp.main()
        val home = N.id.item_menu_activity_main_bottom_navigation_home
        // The sheet gets Home as currentNavigationId, which is the destination the test expects
        // after login.
        nav.navigate(N.id.navigation_bottom_sheet_not_logged_in, bundleOf("currentNavigationId" to home))
        TestApp.idle()
        click(main, R.id.textview_login_button)
        checkPhone(main, nav, phone)
        // The code screen repeats the phone number inside its text.
        assertTrue(find<TextView>(main, R.id.appCompatTextView4).text.contains(phone))
        val verify = find<View>(main, R.id.textview_verify_button)
        val error = find<TextView>(main, R.id.text_view_error)

        val first = backend.server.lastOtp(phone)!!
        // Picks a code sure to be wrong: "1111", or "2222" when the real code happens to be
        // "1111".
        enterCode(main, if (first == "1111") "2222" else "1111")
        // Four digits enable verify even when they are wrong; the server decides whether the code
        // is correct.
        assertTrue(verify.isEnabled)
        verify.performClick()
        TestApp.waitUntil { error.isShown }
        assertEquals("The code is incorrect.", error.text.toString())

        val resend = find<View>(main, R.id.textview_resend_otp)
        val timer = find<View>(main, R.id.textview_resend_timer)
        assertTrue(timer.isShown && !resend.isShown)
        // Moves the main looper's clock 61 seconds forward without real waiting. That passes the
        // resend countdown, so the timer gives way to the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isShown && !timer.isShown)
        // Resending shows the timer again and issues a new code, which is read afresh below.
        resend.performClick()
        TestApp.waitUntil { timer.isShown }
        assertFalse(resend.isShown)
        val code = backend.server.lastOtp(phone)!!

        // a pasted code goes into the first box and is spread over the four
        val boxes = boxes(main)
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("code", code))
        // Triggers paste through both the insertion action mode's paste item and the text context
        // menu, the two routes a paste can take into an EditText.
        boxes[0].customInsertionActionModeCallback!!.onActionItemClicked(null, RoboMenuItem(android.R.id.paste))
        boxes[0].onTextContextMenuItem(android.R.id.paste)
        TestApp.idle()
        // All four boxes read together must give back the pasted code.
        assertEquals(code, boxes.joinToString("") { it.text.toString() })
        verify.performClick()
        TestApp.waitUntil { nav.currentDestination!!.id == home }
        // prefs() is the app's stored session. userInfo holds the user as JSON, and its
        // phoneNumber must match the number used.
        assertTrue(prefs().isLoggedIn())
        assertEquals(phone, JSONObject(prefs().userInfo!!).getString("phoneNumber"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start command
    fun newUserRegistersWithPickersAndGalleryImageAndReturnsToMoreLoggedIn() {
        val phone = "0791234567"
        // READ_MEDIA_IMAGES is granted before any screen opens, since the gallery path is taken
        // later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (main, nav) = TestApp.main()
        nav.navigate(more)
        TestApp.idle()
        click(main, R.id.textview_login_button)
        checkPhone(main, nav, phone)
        // The real code for an unregistered number, so verifying leads to the register screen and
        // not home.
        enterCode(main, backend.server.lastOtp(phone)!!)
        click(main, R.id.textview_verify_button)
        TestApp.waitUntil { nav.currentDestination!!.id == N.id.navigation_fragment_register }
        assertEquals(phone, nav.currentBackStackEntry!!.arguments!!.getString("phoneNumber"))

        type(main, R.id.edit_text_full_name, "Sami Haddad")
        // City and neighbourhood are chosen on the search list screen. pickFirst takes the first
        // item the server lists.
        pickFirst(main, nav, R.id.edit_text_city)
        assertEquals("Amman", find<TextView>(main, R.id.edit_text_city).text.toString())
        pickFirst(main, nav, R.id.edit_text_neighborhood)
        assertEquals("Abdoun", find<TextView>(main, R.id.edit_text_neighborhood).text.toString())
        click(main, R.id.edit_text_location)
        assertEquals(N.id.navigation_fragment_google_map, nav.currentDestination!!.id)
        // The map screen is left by popping it. Its result is then set by hand on the register
        // fragment's parent manager under "locationResult", with a latitude and longitude.
        nav.popBackStack()
        TestApp.shown(main).parentFragmentManager
            .setFragmentResult("locationResult", bundleOf("latitude" to 31.95, "longitude" to 35.91))
        TestApp.idle()
        val create = find<View>(main, R.id.textview_create_account_button)
        // Create stays disabled while no image is attached, even with name, city, neighbourhood
        // and location all set.
        assertFalse(create.isEnabled)

        click(main, R.id.edit_text_personal_image)
        click(main, R.id.textview_browse_gallery_button)
        // The gallery button starts ACTION_GET_CONTENT for a result. The test answers it with the
        // file uri of a small PNG.
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image())))
        TestApp.idle()
        assertTrue(create.isEnabled)

        create.performClick()
        // The new account returns to More, the tab the flow started from.
        TestApp.waitUntil { nav.currentDestination!!.id == more }
        assertTrue(prefs().isLoggedIn())
        assertEquals("Sami Haddad", JSONObject(prefs().userInfo!!).getString("name"))
    }

    @Test
    fun myProfileShowsTheInformationsAndOpensContactUsAndTheDeleteAccountPage() {
        val phone = "0771234567"
        // Starts already logged in with a known name, which the profile screen then loads from the
        // server.
        TestApp.logIn(backend.server, phone, "Sami Haddad")
        val (main, nav) = TestApp.main()
        nav.navigate(more)
        TestApp.idle()
        click(main, R.id.constraint_my_profile)
        assertEquals(N.id.navigation_fragment_my_profile, nav.currentDestination!!.id)
        // The profile fills in only after its request answers, so the test waits for the name
        // before checking the other fields.
        TestApp.waitUntil { "Sami Haddad" in texts(TestApp.shown(main).requireView()) }
        assertTrue(texts(TestApp.shown(main).requireView()).containsAll(listOf(phone, "Amman", "Abdoun")))
        assertEquals("Sami Haddad", JSONObject(prefs().userInfo!!).getString("name"))

        click(main, R.id.textview_note_edit_info)
        assertEquals(N.id.navigation_fragment_contact_us, nav.currentDestination!!.id)
        nav.popBackStack()
        TestApp.idle()
        click(main, R.id.textview_delete_account)
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The delete page is the server base URL with "api/" replaced by "delete-account/", and it
        // is opened through ACTION_VIEW.
        assertEquals(backend.server.baseUrl().replace("api/", "delete-account/"), browser.dataString)
    }

    /**
     * Expects to start on the check screen, enters the number and waits until the code screen is
     * shown.
     */
    private fun checkPhone(main: MainActivity, nav: androidx.navigation.NavController, phone: String) {
        assertEquals(N.id.navigation_fragment_check_phone_number, nav.currentDestination!!.id)
        type(main, R.id.edit_text_phone_number, phone)
        click(main, R.id.textview_check_phone_button)
        TestApp.waitUntil { nav.currentDestination!!.id == N.id.navigation_fragment_verification_code }
    }

    /**
     * The four code boxes, in the order a code is read from them.
     */
    private fun boxes(main: MainActivity) =
        listOf(R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_four).map { find<EditText>(main, it) }

    /**
     * Puts one character into each box in order. The code needs at least four characters, or
     * substring throws.
     */
    private fun enterCode(main: MainActivity, code: String) {
        boxes(main).forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        TestApp.idle()
    }

    /** Opens the search list from [field], waits for its items and picks the first. */
    private fun pickFirst(main: MainActivity, nav: androidx.navigation.NavController, field: Int) {
        click(main, field)
        assertEquals(N.id.navigation_fragment_search_list, nav.currentDestination!!.id)
        val list = find<RecyclerView>(main, R.id.recyclerview_search_list)
        // Items come from the server, so the test waits for the first row to be bound before
        // clicking it.
        TestApp.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        // A pick returns the user to the register screen.
        assertEquals(N.id.navigation_fragment_register, nav.currentDestination!!.id)
    }

    /**
     * Writes a 40 by 30 PNG into the app's files folder, overwriting it on each call.
     */
    private fun image() = File(RuntimeEnvironment.getApplication().filesDir, "id.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Sets the text, then runs pending main-looper work so the screen's reaction is complete
     * before the next step.
     */
    private fun type(main: MainActivity, id: Int, text: String) {
        find<EditText>(main, id).setText(text)
        TestApp.idle()
    }
}
