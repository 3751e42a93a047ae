/*
 * End-to-end Robolectric tests of the My Orders feature: the tab's logged-out and paged states,
 * cancelling, order details reached from a push, the list or a new order, and accepting or
 * declining driver offers. Orders are created by posting JSON straight to the backend rule's
 * server with OkHttp, and setPageSize and setOrderStatus shape what later loads return. The row,
 * status, myOrders and details helpers wait or scroll until the expected content exists, because
 * lists and screens fill asynchronously.
 */
package com.app.btaregak.user

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.btaregak.user.TestApp.texts
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import com.app.btaregak.user.features.home.domain.models.request.ToLocationRequest
import com.app.btaregak.user.features.home.presentation.HomeViewModel
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.features.myorders.presentation.R
import com.app.btaregak.user.features.myorders.presentation.details.OrderDetailsFragment
import com.app.btaregak.user.features.myorders.presentation.details.bottomsheets.OrderDetailsLocationsBottomSheetFragment
import com.app.btaregak.user.features.myorders.presentation.driverrequests.DriversRequestFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.app.btaregak.user.core.navigation.R as Nav

@RunWith(RobolectricTestRunner::class)
class MyOrdersJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    /**
     * A single client serves every call in one test instance.
     */
    private val http = OkHttpClient()

    /**
     * The request is a POST to the server's base URL plus path, carrying a bearer header only when
     * a token is given. use closes the response after its body has been parsed as JSON.
     */
    private fun call(path: String, body: RequestBody, token: String? = null): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).post(body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A direct order (item 20.00, delivery 3.00) from 31.95,35.91 to Amman's first [destinations] neighborhoods. */
    private fun newOrder(token: String, destinations: Int = 1) {
        // Destinations are numbered from neighborhood 101, so two destinations give 101 and 102,
        // both in city 1.
        val items = JSONArray().apply { repeat(destinations) { put(JSONObject().put("city", 1).put("neighborhood", 101 + it)) } }
        val order = JSONObject().put("deliveryType", 1).put("isDirect", true).put("isScheduled", false)
            .put("quantityOfOrders", destinations).put("latitude", "31.95").put("longitude", "35.91")
            .put("itemPrice", "20").put("deliveryPrice", "3").put("items", items)
        // The server's reply is not checked here. The order is expected to exist by the time the
        // UI loads it.
        call("v1/customer/requests/", order.toString().toRequestBody("application/json".toMediaType()), token)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
    /**
     * performClick's result is returned, and the looper is idled so the click's effects are
     * applied before the caller reads views.
     */
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick().also { TestApp.idle() }
    /**
     * The wait passes once the text appears in any view under the decor view, which is where a
     * snackbar is shown.
     */
    private fun waitForSnackbar(activity: Activity, text: String) = TestApp.waitUntil { text in texts(activity.window.decorView) }
    /**
     * The latest dialog is assumed to be an AlertDialog, and its positive button is what confirms.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    /**
     * The started-intent queue is drained until empty. Calling this before an action clears older
     * intents, so the next call returns only those the action started.
     */
    private fun startedIntents(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * A view holder exists only for laid-out positions, so the list is scrolled and idled first.
     * The !! fails if the row is still not bound.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestApp.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The status shown on the row, or null while the list is rebuilt. */
    private fun status(list: RecyclerView, position: Int) = runCatching { row(list, position).text(R.id.textview_order_status_value) }.getOrNull()

    /**
     * Navigating to the tab and waiting for the exact row count ensures every page has loaded
     * before rows are read.
     */
    private fun myOrders(main: MainActivity, nav: NavController, count: Int): RecyclerView {
        nav.navigate(Nav.id.item_menu_activity_main_bottom_navigation_my_orders)
        TestApp.idle()
        val list = TestApp.shown(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_my_orders)!!
        TestApp.waitUntil { list.adapter!!.itemCount == count }
        return list
    }

    /**
     * Matching the fragment type and the order number ensures the wait ends on the new details
     * screen, not on one left over from before.
     */
    private fun details(main: MainActivity, orderNumber: String): View {
        TestApp.waitUntil { (TestApp.shown(main) as? OrderDetailsFragment)?.view?.text(R.id.textview_order_number_value) == orderNumber }
        return TestApp.shown(main).requireView()
    }

    @Test
    fun myOrdersTabShowsLoginWhenLoggedOutAndThePagedOrdersWhenLoggedIn() {
        val (main, nav) = TestApp.main()
        nav.navigate(Nav.id.item_menu_activity_main_bottom_navigation_my_orders)
        TestApp.idle()
        val tab = TestApp.shown(main).requireView()
        assertTrue(tab.shows(R.id.constraint_layout_not_logged_in))
        assertFalse(tab.shows(R.id.recycler_view_my_orders))
        tab.click(R.id.textview_login_button)
        assertEquals(Nav.id.navigation_fragment_check_phone_number, nav.currentDestination?.id)

        // Logged in as the verification step ends: tokens saved, the list told to refresh, back.
        server.setPageSize(2)
        // logIn returns the access token, which the orders created below are posted with.
        val token = TestApp.logIn(server)
        repeat(5) { newOrder(token) }
        // Setting this fragment result is how the test asks the list to reload after logging in.
        TestApp.shown(main).parentFragmentManager.setFragmentResult("refreshMyOrdersResult", Bundle())
        nav.popBackStack()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view_my_orders)!!
        TestApp.waitUntil { list.adapter!!.itemCount == 5 } // three pages of two, newest first
        assertTrue(tab.shows(R.id.recycler_view_my_orders))
        assertFalse(tab.shows(R.id.constraint_layout_not_logged_in))
        row(list, 0).run {
            assertEquals("BT-000005", text(R.id.textview_order_number_value))
            assertEquals("Pending", text(R.id.textview_order_status_value))
            assertEquals("20.00 JOD", text(R.id.textview_order_price_value))
            assertEquals("3.00 JOD", text(R.id.textview_delivery_price_value))
            assertEquals("Direct", text(R.id.textview_category_value))
        }
        // The oldest order is at position 4, confirming newest-first order across pages.
        assertEquals("BT-000001", row(list, 4).text(R.id.textview_order_number_value))
        // The list must be idle before the manual refresh, so the later indicator checks are not
        // confused by the first load.
        TestApp.waitUntil { !tab.shows(R.id.progress_lottie) }

        server.setOrderStatus(5, "CO")
        // The private refresh listener is read by reflection and invoked directly instead of
        // performing a swipe gesture.
        val swipe = tab.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_requests)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Order 5 is row 0, so its new status shows there after the refresh.
        TestApp.waitUntil { status(list, 0) == "Completed" }
        // After a refresh completes, the swipe indicator must be cleared.
        assertFalse(swipe.isRefreshing)

        // A reload asked for while the list is on screen shows the progress indicator, which ends.
        server.setOrderStatus(4, "CO")
        // Order 4 is row 1, so the reload triggered by this result must show it as Completed.
        TestApp.shown(main).parentFragmentManager.setFragmentResult("refreshMyOrdersResult", Bundle())
        TestApp.waitUntil { status(list, 1) == "Completed" }
        TestApp.waitUntil { !tab.shows(R.id.progress_lottie) }
    }

    @Test
    fun cancelOnAPendingOrderAsksThenCancelsItAndRefreshes() {
        val token = TestApp.logIn(server)
        repeat(2) { newOrder(token) }
        // Order 1 is accepted and order 2 stays pending. Newest-first puts order 2 at row 0 and
        // order 1 at row 1.
        server.setOrderStatus(1, "AC")
        val (main, nav) = TestApp.main()
        val list = myOrders(main, nav, 2)
        assertFalse(row(list, 1).shows(R.id.textview_cancel_order_button)) // accepted
        row(list, 0).click(R.id.textview_cancel_order_button)
        // Cancelling asks first, so the dialog's positive button must be pressed before anything
        // is sent.
        confirm()
        waitForSnackbar(main, "The order has been cancelled")
        TestApp.waitUntil { status(list, 0) == "Cancelled" }
        // Once the order is cancelled, its cancel button must disappear.
        assertFalse(row(list, 0).shows(R.id.textview_cancel_order_button))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start command
    fun orderDetailsOpenFromPushListAndNewOrderAndActOnTheOrder() {
        // Order 1 has two destinations and order 2 has one.
        val token = TestApp.logIn(server)
        newOrder(token, destinations = 2)
        newOrder(token)
        server.setOrderStatus(2, "AC") // driver Yousef Saleh, 0775550303

        // Starting MainActivity with a requestId extra is how a push opens an order directly.
        val push = TestApp.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("requestId", "2")) as MainActivity
        val pushNav = TestApp.nav(push)
        var view = details(push, "BT-000002")
        assertEquals("Accepted", view.text(R.id.textview_order_status_value))
        assertEquals("Amman, Abdoun", view.text(R.id.textview_to_value))
        TestApp.waitUntil { view.text(R.id.textview_from_value) == "Amman, Jabal Amman, Rainbow Street" } // no branch: geocoded
        assertFalse(view.shows(R.id.textview_cancel_order_button))
        // The dates section starts collapsed, and each tap on its header toggles it.
        assertFalse(view.shows(R.id.constraint_layout_dates))
        view.click(R.id.constraint_order_dates)
        assertTrue(view.shows(R.id.constraint_layout_dates))
        view.click(R.id.constraint_order_dates)
        assertFalse(view.shows(R.id.constraint_layout_dates))
        // This drain clears earlier intents, so the next call returns only the dial intent.
        startedIntents(push)
        view.click(R.id.textview_driver_phone)
        assertEquals("tel:0775550303", startedIntents(push).single { it.action == Intent.ACTION_DIAL }.data.toString())
        view.click(R.id.textview_contact_us_button)
        assertEquals(Nav.id.navigation_fragment_contact_us, pushNav.currentDestination?.id)

        val (main, nav) = TestApp.main()
        // Row 1 is order 1, the older order with two destinations.
        row(myOrders(main, nav, 2), 1).click(R.id.textview_details_button)
        view = details(main, "BT-000001")
        startedIntents(main)
        view.click(R.id.textview_from_value)
        val map = startedIntents(main).single { it.action == Intent.ACTION_VIEW }
        // Tapping the origin opens a geo URI built from the order's coordinates, used both as the
        // position and as the query.
        assertEquals("geo:31.95,35.91?q=31.95,35.91", map.data.toString())
        // Only an order with more than one destination shows this link.
        assertTrue(view.shows(R.id.textview_to_multiple))
        view.click(R.id.textview_to_multiple)
        val sheet = TestApp.shown(main) as OrderDetailsLocationsBottomSheetFragment
        val destinations = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_filter_search_list)!!
        assertEquals(listOf("To location 1", "To location 2"), (0..1).map { row(destinations, it).text(R.id.appCompatTextView3) })
        // Closing the sheet returns to the details screen.
        sheet.requireView().click(R.id.image_view_close)
        assertEquals(Nav.id.navigation_fragment_order_details, nav.currentDestination?.id)
        // Order 1 is still pending, so it can be cancelled from the details screen.
        view.click(R.id.textview_cancel_order_button)
        confirm()
        waitForSnackbar(main, "The order has been cancelled")
        TestApp.waitUntil { view.text(R.id.textview_order_status_value) == "Cancelled" }
        assertFalse(view.shows(R.id.textview_cancel_order_button))

        nav.navigate(Nav.id.item_menu_activity_main_bottom_navigation_home)
        TestApp.idle()
        val home = TestApp.shown(main)
        // The home view model, taken with the home fragment as its owner, is given a complete
        // submit request directly, so the form is not filled through the UI.
        ViewModelProvider(home)[HomeViewModel::class.java].homeSubmitRequest = HomeSubmitRequest(1, true, false, null, null, 1,
            "31.95", "35.91", "20", "3", null, mutableListOf(ToLocationRequest(1, 101)))
        home.requireView().click(com.app.btaregak.user.features.home.presentation.R.id.textview_send_request_button)
        // Sending creates order 3, and its details must open.
        details(main, "BT-000003")
    }

    @Test
    fun driversRequestsListThePagedOffersAndAcceptOrDeclineThem() {
        // With a page size of one, every offer is its own page, so a full count means paging went
        // through every page.
        server.setPageSize(1)
        val token = TestApp.logIn(server)
        newOrder(token) // order 1 gets two offers: 3.50 and 4.00
        newOrder(token) // order 2 gets one
        val (main, nav) = TestApp.main()
        /** Each opening starts its list before the screen collects, so it must get the first page all the same. */
        fun offers(id: Int, count: Int): RecyclerView {
            nav.navigate(Nav.id.navigation_fragment_order_details, bundleOf("requestId" to "$id"))
            // The order number is built by appending the id to a fixed prefix, which fits
            // single-digit ids only.
            details(main, "BT-00000$id").click(R.id.textview_drivers_requests_button)
            val fragment = TestApp.shown(main) as DriversRequestFragment
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_drivers_requests)!!
            TestApp.waitUntil { list.adapter!!.itemCount == count } // pages of one
            return list
        }
        offers(1, 2)
        nav.popBackStack()
        offers(2, 1)
        nav.popBackStack()
        // Reopening order 1 after visiting order 2 must load its offers again from the first page.
        val list = offers(1, 2)
        // The offers are listed in the order the server returns them.
        assertEquals(listOf("3.50 JOD", "4.00 JOD"), (0..1).map { row(list, it).text(R.id.textview_new_delivery_price) })

        // Declining removes the 4.00 offer and leaves only the 3.50 one.
        row(list, 1).click(R.id.textview_decline_button)
        waitForSnackbar(main, "The driver's offer has been rejected.")
        TestApp.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("3.50 JOD", row(list, 0).text(R.id.textview_new_delivery_price))
        row(list, 0).click(R.id.textview_accept_button)
        waitForSnackbar(main, "The driver's offer has been accepted.")
        // Once an offer is accepted, the offer list is empty.
        TestApp.waitUntil { list.adapter!!.itemCount == 0 }
        nav.popBackStack()
        // Back on the details screen, the order must show as accepted.
        TestApp.waitUntil { (TestApp.shown(main) as? OrderDetailsFragment)?.view?.text(R.id.textview_order_status_value) == "Accepted" }
    }
}
