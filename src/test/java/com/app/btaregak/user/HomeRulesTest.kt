/*
 * Robolectric tests of the home order form. They check which inputs enable the send and quantity
 * buttons, how the scheduled and direct choices reach the backend, and how field errors returned
 * by the server appear under their fields. Each test drives MainActivity through TestApp and
 * HomeKit, idles the looper after every action, and then asserts on views or on orders the backend
 * rule's server recorded.
 */
package com.app.btaregak.user

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.HomeKit.v
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.features.home.presentation.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /**
     * JUnit only finds a rule on a Kotlin property when the annotation targets its getter. JUnit
     * builds a new class instance for each test, so every test gets its own backend.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun sendAndQuantityButtonsAreEnabledOnlyWhenAllowed() {
        val (main, _) = TestApp.main()
        val home = HomeKit.home(main)
        val send = home.v<View>(R.id.textview_send_request_button)
        val seen = mutableListOf<Boolean>()
        // Every call adds exactly one entry to seen, read after the action has been idled. This
        // gives 13 entries for the 13 steps, in step order.
        fun step(action: () -> Unit) { action(); TestApp.idle(); seen += send.isEnabled }
        // The untouched form is the baseline entry, and it must be disabled.
        step {}
        step { HomeKit.pick(main, SearchListType.DELIVERY_TYPE, SearchListData("Direct or scheduled", 3, isDirect = true, isScheduled = true)) }
        step { HomeKit.result(main, "locationResult", "latitude" to 31.95, "longitude" to 35.91) }
        step { HomeKit.pick(main, SearchListType.CITIES, SearchListData("Amman", 1), 0) }
        step { HomeKit.pick(main, SearchListType.NEIGHBORHOODS, SearchListData("Abdoun", 101), 0) }
        step { home.v<EditText>(R.id.edit_text_order_price).setText("120") }
        step { home.v<EditText>(R.id.edit_text_delivery_price).setText("3") } // complete
        // Clearing a required field after the form was complete must disable send again (entry 8),
        // and retyping it re-enables send (entry 9).
        step { home.v<EditText>(R.id.edit_text_order_price).setText("") }
        step { home.v<EditText>(R.id.edit_text_order_price).setText("120") }
        step { home.v<View>(R.id.radio_button_schedule).performClick() } // a time is now needed
        step { HomeKit.pick(main, SearchListType.DELIVERY_TIME, SearchListData("08:00 - 10:00", 1), 0) }
        step { home.v<View>(R.id.imageview_plus_quantity).performClick() } // a new empty destination
        step { home.v<View>(R.id.imageview_minus_quantity).performClick() }
        // Entries 1 to 6 stay false while fields are filled. Entry 7 turns true with the delivery
        // price. Entries 8 and 9 come from clearing and retyping the price. Switching to schedule
        // gives false until a time is picked (entries 10 and 11). The empty row added by plus
        // gives false (entry 12), and removing it gives true (entry 13).
        assertEquals(listOf(false, false, false, false, false, false, true, false, true, false, true, false, true), seen)

        val plus = home.v<View>(R.id.imageview_plus_quantity)
        val minus = home.v<View>(R.id.imageview_minus_quantity)
        val buttons = mutableListOf<String>()
        // Each state reads as "quantity:minusEnabled/plusEnabled/destinationRows", so the quantity
        // label, both buttons and the adapter's row count are checked together.
        fun state() = "${home.v<android.widget.TextView>(R.id.textview_quantity_number).text}:${minus.isEnabled}/${plus.isEnabled}/" +
            "${home.v<RecyclerView>(R.id.recycler_view_to_locations).adapter!!.itemCount}"
        buttons += state()
        repeat(4) { plus.performClick(); TestApp.idle(); buttons += state() }
        minus.performClick(); TestApp.idle(); buttons += state()
        // The quantity is back to 1 after steps 41 and 42, with minus disabled. Four plus clicks
        // reach 5, where plus disables. One minus click returns to 4 and re-enables plus. The row
        // count follows the quantity at every step.
        assertEquals(listOf("1:false/true/1", "2:true/true/2", "3:true/true/3", "4:true/true/4", "5:true/false/5", "4:true/true/4"), buttons)
    }

    @Test
    fun formSendsScheduledAndDirectOrdersAsChosen() {
        // Logging in first lets the send reach the server as an authenticated order.
        TestApp.logIn(backend.server, HomeKit.PHONE)
        val (main, nav) = TestApp.main()
        HomeKit.fill(main, scheduled = true, rows = 2, note = "Gone")
        HomeKit.home(main).v<EditText>(R.id.edit_text_add_notes).setText("") // a note typed, then deleted: none is sent
        HomeKit.send(HomeKit.home(main))
        // Reaching the order-details destination is taken as proof that the first submit
        // succeeded.
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_order_details }
        // The pop is not inclusive, so the home tab stays on the stack and becomes current again.
        nav.popBackStack(R.id.item_menu_activity_main_bottom_navigation_home, false)
        TestApp.waitUntil { TestApp.shown(main) is com.app.btaregak.user.features.home.presentation.HomeFragment }
        HomeKit.fill(main, scheduled = false, note = "Ring twice")
        HomeKit.send(HomeKit.home(main))
        TestApp.waitUntil { nav.currentDestination?.id == R.id.navigation_fragment_order_details }

        // Orders are numbered by the server in submit order, so 1 is the scheduled one and 2 the
        // direct one.
        val scheduled = HomeKit.order(backend.server, 1)
        val direct = HomeKit.order(backend.server, 2)
        // The scheduled order carries two rows, each with its own time slot, and no note. The
        // direct order carries one row with no time and the typed note.
        assertEquals("2 true null null [Amman/Abdoun/08:00 - 10:00, Amman/Abdoun/10:00 - 12:00]", HomeKit.describe(scheduled))
        assertEquals("1 false null Ring twice [Amman/Abdoun/null]", HomeKit.describe(direct))
        assertEquals(listOf(false, true, true, false), listOf(scheduled["isDirect"], direct["isDirect"], scheduled["isScheduled"], direct["isScheduled"]))
        // Prices are recorded as two-decimal strings, and the coordinates match the location
        // result HomeKit supplies.
        assertEquals(listOf("120.00", "3.50", "31.95", "35.91"), listOf("itemPrice", "deliveryPrice", "latitude", "longitude").map { direct[it] })
    }

    @Test
    fun serverFieldErrorsShowUnderTheirFieldsBranchIncluded() {
        TestApp.logIn(backend.server, HomeKit.PHONE)
        // Marking the account as a company is what makes the branch field appear, which the wait
        // below relies on.
        backend.server.setCompany(HomeKit.PHONE, true)
        val (main, _) = TestApp.main()
        val home = HomeKit.home(main)
        TestApp.waitUntil { home.v<View>(R.id.text_input_layout_branches).visibility == View.VISIBLE }
        // The very large price and the branch with id 99 are chosen so that the server rejects
        // both fields.
        HomeKit.fill(main, scheduled = false, price = "1000000")
        HomeKit.pick(main, SearchListType.BRANCHES, SearchListData("Closed branch", 99))
        HomeKit.send(home)
        // Only the branch error is awaited. The price assertion that follows relies on both errors
        // being applied from the same response.
        TestApp.waitUntil { home.v<TextInputLayout>(R.id.text_input_layout_branches).error != null }
        assertEquals("Select a branch.", home.v<TextInputLayout>(R.id.text_input_layout_branches).error)
        assertEquals("Enter a valid price.", home.v<TextInputLayout>(R.id.text_input_layout_order_price).error)
    }
}
