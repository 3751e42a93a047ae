/*
 * Drives the app's shared screens end to end under Robolectric: the search-list picker, the map
 * location picker, the image-upload dialog and the not-logged-in sheet. Each test opens a screen
 * by navigating to its destination id with a bundle of arguments, then acts on its views. It then
 * reads what the screen handed back through a fragment result. The Common helpers carry that flow:
 * grant and deviceAt prepare permissions and a last known GPS fix, shownList and shownMap wait
 * until a screen is ready, and result registers a listener that must exist before the tap that
 * sends the result.
 */
package com.app.btaregak.user

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.features.common.presentation.R
import com.app.btaregak.user.features.common.presentation.locationmap.GoogleMapFragment
import com.app.btaregak.user.features.common.presentation.searchlist.SearchListFragment
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.app.btaregak.user.core.navigation.R as NavR

/**
 * Helpers shared with CommonRulesTest, each acting on the MainActivity passed in.
 */
internal object Common {
    /**
     * The bottom-navigation home item, also the destination every picker and dialog here must
     * close back to.
     */
    val home = NavR.id.item_menu_activity_main_bottom_navigation_home

    /**
     * Grants through Robolectric's application shadow, so the app's later permission checks see
     * them granted; call it before the screen checks.
     */
    fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * Sets a last known GPS fix on the activity's location manager shadow, which the map uses when
     * opened without coordinates.
     */
    fun deviceAt(main: MainActivity, latitude: Double, longitude: Double) =
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = 1 }
        )

    /** The search list shown once its list has come from the backend. */
    fun shownList(main: MainActivity): SearchListFragment {
        // The as? cast keeps the condition false while another fragment is still shown; a non-null
        // adapter marks that the backend's list has arrived.
        TestApp.waitUntil { (TestApp.shown(main) as? SearchListFragment)?.searchListAdapter != null }
        // One more idle before returning, since callers look up row view holders right after.
        TestApp.idle()
        return TestApp.shown(main) as SearchListFragment
    }

    /**
     * Returns the map fragment on screen with its GoogleMap, which only arrives through the
     * getMapAsync callback.
     */
    fun shownMap(main: MainActivity): Pair<GoogleMapFragment, GoogleMap> {
        val fragment = TestApp.shown(main) as GoogleMapFragment
        var map: GoogleMap? = null
        fragment.binding.map.getMapAsync { map = it }
        // Waits for that callback; the map!! below relies on this wait having ended with a value.
        TestApp.waitUntil { map != null }
        return fragment to map!!
    }

    /** Catches the next result under [key] on the navigation host's fragment manager. */
    fun result(main: MainActivity, key: String): () -> Bundle? {
        var got: Bundle? = null
        // The activity is the lifecycle owner, and a new listener for the same key replaces the
        // earlier one, so each call catches only results sent from then on.
        TestApp.shown(main).parentFragmentManager.setFragmentResultListener(key, main) { _, b -> got = b }
        // The returned function reads lazily: null until a result arrives, then the latest bundle.
        return { got }
    }
}

@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * One picker scenario: the id sent as the current choice, optional city and row position, the
     * expected title string (null skips that check), the expected labels and the index of the
     * marked row, -1 for none.
     */
    private class Case(val type: String, val selected: Int?, val cityId: Int?, val position: Int?, val title: Int?,
                       val labels: List<String>, val marked: Int)

    @Test
    fun searchListShowsEachListWithTheChoiceMarkedAndReturnsTheTappedItem() {
        val (main, nav) = TestApp.main()
        TestApp.logIn(backend.server)
        // For cities, choice id 2 expects index 1, Irbid, marked; for vehicle types, no choice
        // still marks index 0, All; for times, choice -1 marks nothing.
        val cases = listOf(
            Case("cities", 2, null, 0, R.string.select_city, listOf("Amman", "Irbid", "Zarqa", "Aqaba"), 1),
            Case("neighborhoods", 103, 1, 0, R.string.select_neighborhood,
                listOf("Abdoun", "Jabal Amman", "Sweifieh", "Khalda", "Tla' Al-Ali"), 2),
            Case("vehicle_type", null, null, null, R.string.select_vehicle_type, listOf("All", "Motorcycle", "Car", "Van"), 0),
            Case("time", -1, null, 1, R.string.select_delivery_time,
                listOf("08:00 - 10:00", "10:00 - 12:00", "12:00 - 14:00", "14:00 - 16:00", "16:00 - 18:00"), -1),
            Case("branches", 3, null, null, null,
                listOf("Amman - Sweifieh branch", "Amman - Khalda branch", "Irbid branch"), 2),
        )
        for (c in cases) {
            // the keys and (possibly null) values the callers pass
            nav.navigate(NavR.id.navigation_fragment_search_list, bundleOf("searchListType" to c.type,
                "searchListItem" to c.selected, "cityId" to c.cityId, "toLocationPosition" to c.position))
            val list = Common.shownList(main)
            c.title?.let { assertEquals(c.type, main.getString(it), list.binding.toolbar.title?.toString()) }
            val items = list.searchListAdapter!!.modelFiltered!!
            assertEquals(c.type, c.labels, items.map { it.label })
            // indexOfFirst gives -1 when no item is selected, as the time case expects.
            assertEquals(c.type, c.marked, items.indexOfFirst { it.isSelected })
            val recycler = list.binding.recyclerviewSearchList
            // For a marked row, its check image must also be visible on screen, not just flagged
            // in the data.
            if (c.marked >= 0) assertEquals(c.type, View.VISIBLE, recycler.findViewHolderForAdapterPosition(c.marked)!!
                .itemView.findViewById<View>(R.id.imageview_selected)!!.visibility)

            val result = Common.result(main, "searchListResult")
            // Every case taps the second row, so the label sent back is always labels[1].
            recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            TestApp.idle()
            assertEquals(c.labels[1], result()!!.getParcelable<SearchListData>("searchListItem")!!.label)
            assertEquals(c.type, result()!!.getString("searchListType"))
            // A null position comes back as -1; the time case sent 1 and expects 1.
            assertEquals(c.position ?: -1, result()!!.getInt("toLocationPosition"))
            assertEquals(c.type, Common.home, nav.currentDestination?.id)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start command
    fun mapGoesToTheGivenSpotOrTheDeviceAndConfirmReturnsASpotInJordan() {
        // Permissions are granted before the activity starts, so the map can use the device fix
        // without asking.
        Common.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (main, nav) = TestApp.main()
        // The device fix differs from the coordinates passed next, so each camera check shows
        // which source was used.
        Common.deviceAt(main, 32.55, 35.85)
        nav.navigate(NavR.id.navigation_fragment_google_map, bundleOf("latitude" to 31.95, "longitude" to 35.91))
        TestApp.idle()
        val (given, givenMap) = Common.shownMap(main)
        assertEquals(31.95, givenMap.cameraPosition.target.latitude, 0.0)
        assertEquals(35.91, givenMap.cameraPosition.target.longitude, 0.0)

        // Popping and reopening without arguments makes the map fall back to the device fix.
        nav.popBackStack()
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        val (device, map) = Common.shownMap(main)
        // A new fragment instance, not the first one resumed.
        assertNotSame(given, device)
        // The camera reaches the device fix only after the location is read, so this waits instead
        // of asserting at once.
        TestApp.waitUntil { map.cameraPosition.target.latitude == 32.55 }
        assertEquals(35.85, map.cameraPosition.target.longitude, 0.0)

        val result = Common.result(main, "locationResult")
        device.binding.textviewConfirmLocation.performClick()
        TestApp.idle()
        assertEquals(32.55, result()!!.getDouble("latitude"), 0.0)
        assertEquals(35.85, result()!!.getDouble("longitude"), 0.0)
        assertEquals(Common.home, nav.currentDestination?.id)
    }

    @Test
    fun uploadDialogReturnsCameraOrFileAndCloses() {
        Common.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val (main, nav) = TestApp.main()
        // Each button paired with the attachment type the dialog returns for it.
        for ((button, type) in listOf(R.id.textview_take_photo to "camera", R.id.textview_browse_gallery_button to "file")) {
            nav.navigate(NavR.id.navigation_dialog_upload_image)
            TestApp.idle()
            val result = Common.result(main, "onClickAttachmentType")
            TestApp.click(main, button)
            assertEquals(type, result()!!.getString("onClickAttachmentType"))
            assertEquals(Common.home, nav.currentDestination?.id)
        }
        // Opened once more to check the close icon, which sends no result.
        nav.navigate(NavR.id.navigation_dialog_upload_image)
        TestApp.idle()
        val dialog = TestApp.shown(main) as DialogFragment
        TestApp.click(main, R.id.image_view_close)
        assertEquals(Common.home, nav.currentDestination?.id)
        // Comparing with true also passes when the fragment no longer holds a dialog.
        assertFalse(dialog.dialog?.isShowing == true)
    }

    @Test
    fun notLoggedInSheetLoginOpensThePhoneCheckWithTheCurrentDestination() {
        val (main, nav) = TestApp.main()
        nav.navigate(NavR.id.navigation_bottom_sheet_not_logged_in, bundleOf("currentNavigationId" to Common.home))
        TestApp.idle()
        TestApp.click(main, R.id.textview_login_button)
        assertEquals(NavR.id.navigation_fragment_check_phone_number, nav.currentDestination?.id)
        // The phone check receives the same id the sheet was given.
        assertEquals(Common.home, nav.currentBackStackEntry!!.arguments!!.getInt("currentNavigationId"))
        // The sheet has left the back stack: the entry below the phone check is home.
        assertEquals(Common.home, nav.previousBackStackEntry!!.destination.id)
    }
}
