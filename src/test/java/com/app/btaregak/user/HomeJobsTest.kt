/*
 * Runs the Home ordering form end to end against BackendRule's server: a full order through the
 * real pickers, a login forced by sending while logged out, the price-limit dialog and the sending
 * of the messaging token. HomeKit holds the steps. There are two ways to fill fields: choose taps
 * a field and then a row of the picker it opens. pick and result hand Home the fragment result a
 * picker or the map would send, skipping their screens. After sending, order reads the stored
 * order back over HTTP and describe flattens it into one comparable string.
 */
package com.app.btaregak.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.HomeKit.v
import com.app.btaregak.user.backend.BackendServer
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.features.common.presentation.searchlist.SearchListFragment
import com.app.btaregak.user.features.home.presentation.HomeFragment
import com.app.btaregak.user.features.home.presentation.R
import com.app.btaregak.user.features.home.presentation.dialogs.LimitOrderPriceDialog
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @get:Rule val backend = BackendRule()

    @Test
    fun newOrderIsPickedSentAndItsDetailsOpen() {
        TestApp.logIn(backend.server, HomeKit.PHONE)
        val (main, nav) = TestApp.main()
        val home = HomeKit.home(main)
        HomeKit.choose(main, home.v(R.id.edit_text_delivery_type), 1) // Scheduled
        HomeKit.choose(main, home.v(R.id.edit_text_vehicle_type), 2) // Car, after "All"
        // The pickup spot arrives as the map's result, without opening the map.
        HomeKit.result(main, "locationResult", "latitude" to 31.95, "longitude" to 35.91)
        // Adds a second destination row.
        home.v<View>(R.id.imageview_plus_quantity).performClick()
        TestApp.idle()
        // Row 0 gets Amman and time index 1, 10:00 - 12:00; row 1 gets Irbid and time index 2,
        // 12:00 - 14:00; each takes its city's first neighborhood.
        for (row in 0..1) {
            HomeKit.choose(main, HomeKit.row(home, row, R.id.edit_text_city), row) // Amman, Irbid
            HomeKit.choose(main, HomeKit.row(home, row, R.id.edit_text_neighborhood), 0)
            HomeKit.choose(main, HomeKit.row(home, row, R.id.edit_text_time), row + 1)
        }
        home.v<EditText>(R.id.edit_text_order_price).setText("120")
        home.v<EditText>(R.id.edit_text_delivery_price).setText("3.5")
        home.v<EditText>(R.id.edit_text_add_notes).setText("Fragile")
        HomeKit.send(home)
        var success = false // the snackbar, seen before it times out
        // success stays true once seen, since the snackbar may be gone by the time the order
        // details open.
        TestApp.waitUntil {
            success = success || HomeKit.showsText(main, main.getString(R.string.successfully_send_request))
            success && nav.currentDestination?.id == R.id.navigation_fragment_order_details
        }
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getString("requestId"))
        val order = HomeKit.order(backend.server, 1)
        // Quantity 2 from the two rows, scheduled, Car and the note, then each destination with
        // the time picked above.
        assertEquals("2 true Car Fragile [Amman/Abdoun/10:00 - 12:00, Irbid/Al-Hay Al-Sharqi/12:00 - 14:00]", HomeKit.describe(order))
    }

    @Test
    fun loggedOutSenderIsAskedToLogInThenTheFormKnowsTheCompany() {
        // Registered but not logged in, with the company flag set on the server.
        TestApp.register(backend.server, HomeKit.PHONE)
        backend.server.setCompany(HomeKit.PHONE, true)
        val (main, nav) = TestApp.main()
        // A direct order with one destination; sending it while logged out opens the not-logged-in
        // sheet.
        HomeKit.fill(main, scheduled = false)
        HomeKit.send(HomeKit.home(main))
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_bottom_sheet_not_logged_in }

        HomeKit.shownView<View>(main, R.id.textview_login_button).performClick()
        HomeKit.shownView<EditText>(main, R.id.edit_text_phone_number).setText(HomeKit.PHONE)
        HomeKit.shownView<View>(main, R.id.textview_check_phone_button).performClick()
        // Each of the four boxes takes one digit of the last code sent to the phone, in order.
        listOf(R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_four).forEachIndexed { i, id ->
            HomeKit.shownView<EditText>(main, id).setText(backend.server.lastOtp(HomeKit.PHONE).substring(i, i + 1))
        }
        TestApp.idle()
        HomeKit.shownView<View>(main, R.id.textview_verify_button).performClick()
        TestApp.waitUntil { TestApp.shown(main) is HomeFragment }
        TestApp.idle()
        val home = HomeKit.home(main)
        // After login as this user, Home shows the branches field, hides the pickup location, and
        // keeps Send disabled until a branch is picked.
        assertEquals(View.VISIBLE, home.v<View>(R.id.text_input_layout_branches).visibility)
        assertEquals(View.INVISIBLE, home.v<View>(R.id.text_input_layout_location_from).visibility)
        assertFalse(home.v<View>(R.id.textview_send_request_button).isEnabled)
        HomeKit.pick(main, SearchListType.BRANCHES, SearchListData("Irbid branch", 3))
        assertTrue(home.v<View>(R.id.textview_send_request_button).isEnabled)
    }

    @Test
    fun orderOverThePriceLimitOpensTheLimitDialogThatLeadsOnlyToContactUs() {
        // A limit of 100 against the price of 150 filled in below.
        backend.server.setMaxItemPrice(100.0)
        TestApp.logIn(backend.server, HomeKit.PHONE)
        val (main, nav) = TestApp.main()
        HomeKit.fill(main, scheduled = false, price = "150")
        HomeKit.send(HomeKit.home(main))
        TestApp.waitUntil { TestApp.shown(main) is LimitOrderPriceDialog }
        val dialog = TestApp.shown(main) as LimitOrderPriceDialog
        // The dialog cannot be cancelled: back leaves it showing, and contact us is the way out.
        assertFalse(dialog.isCancelable)
        dialog.dialog!!.onBackPressed()
        TestApp.idle()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<View>(R.id.textview_contact_us_button)!!.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_contact_us }
        TestApp.idle()
        assertEquals(R.id.navigation_fragment_contact_us, nav.currentDestination?.id)
    }

    @Test
    fun fcmTokenIsSentToTheBackend() {
        TestApp.logIn(backend.server, HomeKit.PHONE)
        val (main, _) = TestApp.main() // Home asks Firebase for the token here (it fails: no Play services)
        // The token is handed to the view model directly; the wait ends once the backend holds it
        // for this phone.
        HomeKit.home(main).viewModel.setFcmToken("fcm-token-1")
        TestApp.waitUntil { backend.server.fcmToken(HomeKit.PHONE) == "fcm-token-1" }
    }
}

/** Shared by HomeJobsTest and HomeRulesTest: the user's phone, its orders on the stand-in, the Home form and its pickers. */
internal object HomeKit {
    const val PHONE = "0791112233"
    /**
     * Client and parser used only by order, to read orders from the server outside the app.
     */
    private val http = OkHttpClient()
    private val moshi = Moshi.Builder().build()

    /** The order as the stand-in keeps it (the owner's first order is 1). */
    fun order(server: BackendServer, id: Int): Map<*, *> {
        // Reuses the access token the app keeps in its preferences as the Bearer credential.
        val token = TestApp.prefs().accessToken
        val request = Request.Builder().url(server.baseUrl() + "v1/customer/requests/$id/").header("Authorization", "Bearer $token")
        // use closes the response; Moshi's untyped map reads JSON numbers as Double, hence the
        // cast in describe; the order sits under data.
        return http.newCall(request.build()).execute().use { moshi.adapter(Map::class.java).fromJson(it.body!!.string())!! }["data"] as Map<*, *>
    }

    /** quantity, isScheduled, vehicle, note and each destination as city/neighborhood/time. */
    fun describe(order: Map<*, *>) = "${(order["quantityOfOrders"] as Double).toInt()} ${order["isScheduled"]} " +
        "${(order["vehicleType"] as Map<*, *>?)?.get("label")} ${order["note"]} " +
        (order["requestDetails"] as List<*>).map { d -> listOf("city", "neighborhood", "deliveryTime")
            .joinToString("/") { ((d as Map<*, *>)[it] as Map<*, *>?)?.get("label").toString() } }

    /** The view [id] of the screen shown, once that screen has it. */
    fun <T : View> shownView(main: MainActivity, id: Int): T {
        var view: T? = null
        // Looks the view up again on each check, since the shown screen may change while waiting.
        TestApp.waitUntil { view = TestApp.shown(main).view?.findViewById(id); view != null }
        return view!!
    }

    /**
     * Fails with a cast error when Home is not the screen shown.
     */
    fun home(main: MainActivity) = TestApp.shown(main) as HomeFragment

    fun <T : View> HomeFragment.v(id: Int): T = requireView().findViewById(id)!!

    /**
     * Finds a view inside a destination row; the row must already be laid out, or the !! throws.
     */
    fun row(home: HomeFragment, position: Int, id: Int): View =
        home.v<RecyclerView>(R.id.recycler_view_to_locations).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!

    /** Taps [field], then the item at [index] of the search-list picker it opens, once the list has loaded. */
    fun choose(main: MainActivity, field: View, index: Int) {
        field.performClick()
        var item: View? = null
        // Done once the picker's row at index has a view holder, which covers the list loading.
        TestApp.waitUntil {
            item = (TestApp.shown(main) as? SearchListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerview_search_list)
                ?.findViewHolderForAdapterPosition(index)?.itemView
            item != null
        }
        item!!.performClick()
        // The tap returns to Home; waiting here keeps the next step off the picker.
        TestApp.waitUntil { TestApp.shown(main) is HomeFragment }
    }

    /** A fragment result delivered to Home's fragment manager, as the pickers deliver theirs. */
    fun result(main: MainActivity, key: String, vararg values: Pair<String, Any?>) {
        TestApp.shown(main).parentFragmentManager.setFragmentResult(key, bundleOf(*values))
        TestApp.idle()
    }

    /**
     * Position -1 is for form-level fields; for destination fields it names the row.
     */
    fun pick(main: MainActivity, type: SearchListType, item: SearchListData, position: Int = -1) = result(
        main, "searchListResult", "searchListItem" to item, "searchListType" to type.type, "toLocationPosition" to position
    )

    /** A complete form (Amman/Abdoun destinations, a time each when scheduled) through the pickers' results. */
    fun fill(main: MainActivity, scheduled: Boolean, rows: Int = 1, price: String = "120", note: String? = null) {
        // Delivery type ids: Scheduled is 2 and Direct is 1, each with its matching flags.
        pick(main, SearchListType.DELIVERY_TYPE,
            if (scheduled) SearchListData("Scheduled", 2, isDirect = false, isScheduled = true)
            else SearchListData("Direct", 1, isDirect = true, isScheduled = false))
        result(main, "locationResult", "latitude" to 31.95, "longitude" to 35.91)
        val home = home(main)
        // The form starts with one row, so rows = 1 taps plus zero times and rows = 3 taps it
        // twice.
        repeat(rows - 1) { home.v<View>(R.id.imageview_plus_quantity).performClick() }
        for (i in 0 until rows) {
            pick(main, SearchListType.CITIES, SearchListData("Amman", 1), i)
            pick(main, SearchListType.NEIGHBORHOODS, SearchListData("Abdoun", 101), i)
            // A time only for scheduled orders, with id i + 1 for row i.
            if (scheduled) pick(main, SearchListType.DELIVERY_TIME, SearchListData("08:00 - 10:00", i + 1), i)
        }
        home.v<EditText>(R.id.edit_text_order_price).setText(price)
        home.v<EditText>(R.id.edit_text_delivery_price).setText("3.5")
        if (note != null) home.v<EditText>(R.id.edit_text_add_notes).setText(note)
    }

    fun send(home: HomeFragment) {
        // A disabled button fails here with a named cause, instead of a click that does nothing.
        assertTrue("Send is enabled", home.v<View>(R.id.textview_send_request_button).isEnabled)
        home.v<View>(R.id.textview_send_request_button).performClick()
    }

    /**
     * Scans every view under the window's decor view for a TextView with exactly this text.
     */
    fun showsText(main: MainActivity, text: String) =
        main.window.decorView.allViews.any { it is TextView && it.text.toString() == text }
}
