/*
 * Checks edge behaviour of the shared screens: the search filter, a list loading while the app is
 * stopped, the map's location updates and its confirm rules, and the runtime-permission flow with
 * its rationale dialogs. Permission requests are answered by hand. answer finds the request the
 * activity started, sets the permissions in Robolectric and feeds back a result intent as the
 * system dialog would. refusedBefore makes the app's next request show a rationale first. Tests
 * that involve permissions first refuse the notification request made at launch, so later answers
 * reach the screen's own request.
 */
package com.app.btaregak.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.app.btaregak.user.features.common.presentation.R
import com.app.btaregak.user.features.common.presentation.searchlist.SearchListFragment
import com.app.btaregak.user.features.common.presentation.searchlist.adapters.SearchListAdapter
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.app.btaregak.user.core.navigation.R as NavR

@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    @get:Rule
    val backend = BackendRule()

    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION

    /** The message of the permission rationale shown last. */
    private fun rationale() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Answers the activity's latest permission request through the system dialog's result. */
    private fun answer(main: MainActivity, granted: Boolean): Array<String> {
        // Drains every activity started for a result and keeps the last permission request, so an
        // older request is never answered again; last throws if none was made.
        val ask = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        // The names the app asked for, echoed back so the result matches them by name.
        val names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in Robolectric first keeps the app's later permission checks in line with the
        // answer.
        if (granted) Common.grant(*names)
        // RESULT_OK with one entry per requested name, all granted or all denied.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        // Lets the app's permission callback run before the caller checks anything.
        TestApp.idle()
        return names
    }

    /**
     * Sets shouldShowRequestPermissionRationale to true for each permission, which the app treats
     * as an earlier refusal.
     */
    private fun refusedBefore(main: MainActivity, vararg permissions: String) =
        permissions.forEach { shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, true) }

    @Test
    fun searchFilterMatchesPartOfTheLabelInAnyCaseAndSaysWhenNothingMatches() {
        val (main, nav) = TestApp.main()
        nav.navigate(NavR.id.navigation_fragment_search_list, bundleOf("searchListType" to "cities"))
        val list = Common.shownList(main)
        fun type(text: String): List<String?> {
            list.binding.editTextSearchList.setText(text)
            Thread.sleep(300) // the filter works on its own thread
            TestApp.idle()
            return list.searchListAdapter!!.modelFiltered!!.map { it.label }
        }
        // Matching is case-insensitive on any part of the label: "BA" is found only in Aqaba, not
        // in Amman, Irbid or Zarqa.
        assertEquals(listOf("Aqaba"), type("BA"))
        assertEquals(View.GONE, list.binding.textviewNoResult.visibility)
        // No match empties the list and shows the no-result text.
        assertEquals(emptyList<String>(), type("xyz"))
        assertEquals(View.VISIBLE, list.binding.textviewNoResult.visibility)
        // Clearing the text restores the full list in its original order.
        assertEquals(listOf("Amman", "Irbid", "Zarqa", "Aqaba"), type(""))
        assertEquals(View.GONE, list.binding.textviewNoResult.visibility)

        val noData = SearchListAdapter(null) // an answer without data
        noData.filter.filter("a")
        Thread.sleep(300)
        TestApp.idle()
        // With null data the filter still completes and leaves zero items.
        assertEquals(0, noData.getSizeList())
    }

    @Test
    fun searchListLoadedWhileTheAppIsStoppedShowsTheListAndNoProgressOnReturn() {
        // Built through an ActivityController so the test can stop and restart the same activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.get()
        // Navigating, waiting for the progress animation and stopping all happen while holding the
        // server object's monitor, so any server code locking the same object waits until the
        // activity is stopped.
        synchronized(backend.server) {
            TestApp.nav(main).navigate(NavR.id.navigation_fragment_search_list, bundleOf("searchListType" to "cities"))
            TestApp.waitUntil { (TestApp.shown(main) as? SearchListFragment)?.binding?.progressLottie?.visibility == View.VISIBLE }
            activity.pause().stop()
        }
        // Waits until the server has seen the cities request before restarting the activity.
        TestApp.waitUntil { backend.server.lastHeaders("v1/common/cities") != null }
        activity.start().resume()
        val list = Common.shownList(main)
        // A longer wait: the answer to the request made before the stop must still hide the
        // progress animation.
        TestApp.waitUntil(5000) { list.binding.progressLottie.visibility == View.GONE }
        assertEquals(4, list.searchListAdapter!!.getSizeList())
    }

    @Test
    fun mapWaitingForAFirstFixStopsItsLocationUpdatesWhenLeft() {
        Common.grant(fine, coarse)
        val (main, nav) = TestApp.main()
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        nav.navigate(NavR.id.navigation_fragment_google_map) // no last fix: it asks for updates
        // Waits until the map has registered a listener on the location manager.
        TestApp.waitUntil { locations.locationUpdateListeners.isNotEmpty() }
        nav.popBackStack()
        TestApp.idle()
        // Leaving the map must remove every listener it registered.
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }

    @Test
    fun mapConfirmRefusesSpotsOutsideJordanAndStaysOpen() {
        Common.grant(fine, coarse)
        val (main, nav) = TestApp.main()
        nav.navigate(NavR.id.navigation_fragment_google_map, bundleOf("latitude" to 31.95, "longitude" to 35.91))
        TestApp.idle()
        val (fragment, map) = Common.shownMap(main)
        val result = Common.result(main, "locationResult")
        val message = main.getString(R.string.you_must_choose_inside_jordan_location)
        // Riyadh (another country), then a spot with no address
        for (spot in listOf(LatLng(24.71, 46.67), LatLng(70.0, 10.0))) {
            // The toast count before each tap, so exactly one new toast can be checked.
            val toasts = ShadowToast.shownToastCount()
            // Moving the camera changes the spot that Confirm sends.
            map.animateCamera(CameraUpdateFactory.newLatLng(spot))
            fragment.binding.textviewConfirmLocation.performClick()
            TestApp.idle()
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // No result is sent and the map stays the current destination.
            assertNull(result())
            assertEquals(NavR.id.navigation_fragment_google_map, nav.currentDestination?.id)
        }
        // 0,0 counts as no spot: nothing happens
        val toasts = ShadowToast.shownToastCount()
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(0.0, 0.0)))
        fragment.binding.textviewConfirmLocation.performClick()
        TestApp.idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(result())
        assertEquals(NavR.id.navigation_fragment_google_map, nav.currentDestination?.id)
    }

    @Test
    fun mapAsksForLocationMovesOnceGrantedAndExplainsAfterARefusal() {
        val (main, nav) = TestApp.main()
        answer(main, false) // the notification permission asked at start
        Common.deviceAt(main, 32.55, 35.85)
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        // Opening the map asks for both fine and coarse location; granting them lets it move to
        // the device fix.
        assertEquals(setOf(fine, coarse), answer(main, true).toSet())
        val (_, map) = Common.shownMap(main)
        TestApp.waitUntil { map.cameraPosition.target.latitude == 32.55 }

        // refused: the map stays, and the next time it tells the user why before asking
        nav.popBackStack()
        // Revoked so that reopening the map asks again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(fine, coarse)
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        // Marked as refused before the answer below, so the next opening explains before asking.
        refusedBefore(main, fine, coarse)
        assertEquals(setOf(fine, coarse), answer(main, false).toSet())
        assertEquals(NavR.id.navigation_fragment_google_map, nav.currentDestination?.id)
        nav.popBackStack()
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        // On reopening, the rationale dialog carries the location message.
        assertEquals(main.getString(R.string.you_need_to_allow_location_permission), rationale())
    }

    @Test
    fun uploadButtonsAskForTheirPermissionExplainAfterARefusalAndAnswerOnceGranted() {
        val (main, nav) = TestApp.main()
        answer(main, false) // the notification permission asked at start
        // Each case: the button, the one permission it needs, its rationale message, and the
        // attachment type returned once granted.
        val cases = listOf(
            Triple(R.id.textview_take_photo, Manifest.permission.CAMERA, R.string.you_need_to_allow_camera_permission) to "camera",
            Triple(R.id.textview_browse_gallery_button, Manifest.permission.READ_MEDIA_IMAGES, R.string.you_need_to_allow_files_permission) to "file",
        )
        for ((case, kind) in cases) {
            val (button, permission, message) = case
            nav.navigate(NavR.id.navigation_dialog_upload_image)
            TestApp.idle()
            val result = Common.result(main, "onClickAttachmentType")
            TestApp.click(main, button)
            assertNull(rationale())
            // Exactly that one permission is requested; refusing closes the dialog with no result.
            assertArrayEquals(permission, arrayOf(permission), answer(main, false)) // asked, and refused: closed
            assertNull(result())
            assertEquals(Common.home, nav.currentDestination?.id)

            // Marks this permission as refused before, so the second tap explains first.
            refusedBefore(main, permission)
            nav.navigate(NavR.id.navigation_dialog_upload_image)
            TestApp.idle()
            val granted = Common.result(main, "onClickAttachmentType")
            TestApp.click(main, button)
            assertEquals(main.getString(message), rationale())
            // button1 is the dialog's positive button; tapping it makes the app request again.
            ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
            TestApp.idle()
            answer(main, true) // asked again after the explanation, and granted: the dialog returns its choice
            assertEquals(kind, granted()?.getString("onClickAttachmentType"))
            // Back to home for the next case, whatever is on top.
            nav.popBackStack(Common.home, false)
            TestApp.idle()
        }
    }
}
