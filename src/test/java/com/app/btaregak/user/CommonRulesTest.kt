package com.app.btaregak.user

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.app.btaregak.user.features.common.presentation.R
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.app.btaregak.user.core.navigation.R as NavR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountryGeocoder::class])
class CommonRulesTest {

    @get:Rule
    val backend = BackendRule()

    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION

    /** The message of the permission rationale shown last. */
    private fun rationale() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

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
        assertEquals(listOf("Aqaba"), type("BA"))
        assertEquals(View.GONE, list.binding.textviewNoResult.visibility)
        assertEquals(emptyList<String>(), type("xyz"))
        assertEquals(View.VISIBLE, list.binding.textviewNoResult.visibility)
        assertEquals(listOf("Amman", "Irbid", "Zarqa", "Aqaba"), type(""))
        assertEquals(View.GONE, list.binding.textviewNoResult.visibility)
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
            val toasts = ShadowToast.shownToastCount()
            map.animateCamera(CameraUpdateFactory.newLatLng(spot))
            fragment.binding.textviewConfirmLocation.performClick()
            TestApp.idle()
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertEquals(message, ShadowToast.getTextOfLatestToast())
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
        Common.deviceAt(main, 32.55, 35.85)
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        val ask = shadowOf(main).lastRequestedPermission
        assertEquals(setOf(fine, coarse), ask.requestedPermissions.toSet())
        Common.grant(fine, coarse)
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        val (_, map) = Common.shownMap(main)
        TestApp.waitUntil { map.cameraPosition.target.latitude == 32.55 }

        // refused: the map stays, and the next time it tells the user why before asking
        nav.popBackStack()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(fine, coarse)
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        val again = shadowOf(main).lastRequestedPermission
        assertNotSame(ask, again)
        refusedBefore(main, fine, coarse)
        main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        TestApp.idle()
        assertEquals(NavR.id.navigation_fragment_google_map, nav.currentDestination?.id)
        nav.popBackStack()
        nav.navigate(NavR.id.navigation_fragment_google_map)
        TestApp.idle()
        assertEquals(main.getString(R.string.you_need_to_allow_location_permission), rationale())
    }

    @Test
    fun uploadButtonsAskForTheirPermissionAndExplainAfterARefusal() {
        val (main, nav) = TestApp.main()
        val cases = listOf(
            Triple(R.id.textview_take_photo, Manifest.permission.CAMERA, R.string.you_need_to_allow_camera_permission),
            Triple(R.id.textview_browse_gallery_button, Manifest.permission.READ_MEDIA_IMAGES, R.string.you_need_to_allow_files_permission),
        )
        for ((button, permission, message) in cases) {
            nav.navigate(NavR.id.navigation_dialog_upload_image)
            TestApp.idle()
            val result = Common.result(main, "onClickAttachmentType")
            Common.click(main, button)
            assertArrayEquals(permission, arrayOf(permission), shadowOf(main).lastRequestedPermission.requestedPermissions)
            assertNull(rationale())

            refusedBefore(main, permission)
            Common.click(main, button)
            assertEquals(main.getString(message), rationale())
            assertNull(result())
            ShadowDialog.getLatestDialog().dismiss()
            nav.popBackStack(Common.home, false)
            TestApp.idle()
        }
    }
}
