/*
 * Lets the user pick a point on a map and hands its coordinates back to the previous screen as a
 * fragment result under the key "locationResult". On view creation it reads any preset latitude
 * and longitude, wires the toolbar and confirm clicks, and asks for location permission. Once
 * permission is held, checkGps asks the system to turn location settings on, and fetchLastLocation
 * gets a device fix, then calls getMapAsync so that onMapReady centres the camera. The fields lat
 * and lng hold both the preset target and the confirmed pick. The MapView lifecycle is forwarded
 * by hand.
 */
package com.app.btaregak.user.features.common.presentation.locationmap

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.utils.hasPermission
import com.app.btaregak.user.core.component.views.ViewUtils.onClick
import com.app.btaregak.user.features.common.presentation.R
import com.app.btaregak.user.features.common.presentation.databinding.FragmentGoogleMapBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.vmadalin.easypermissions.EasyPermissions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class GoogleMapFragment : Hilt_GoogleMapFragment(), OnMapReadyCallback,
    EasyPermissions.PermissionCallbacks {

    private var providerClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Latest device fix. onMapReady uses it only when the preset lat or lng is zero.
     */
    var currentLocation: Location? = null
    lateinit var binding: FragmentGoogleMapBinding
    /**
     * Assigned only in onMapReady, so the confirm click, which reads the camera target, needs the
     * map to be ready first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Kept in a field so onDestroyView can remove the same callback that was registered.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * A zero on either axis means "no position" everywhere in this class. The confirm click
     * overwrites these with the camera target.
     */
    private var lat = 0.0
    private var lng = 0.0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGoogleMapBinding.inflate(layoutInflater, container, false)

        // MapView lifecycle calls are forwarded by hand (onResume, onPause, onDestroyView). Resuming
        // it at once lets the map render without waiting for the fragment's own onResume().
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()

        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: providerClient must exist before requestLocationPermission can reach
     * fetchLastLocation, and the preset lat and lng must be read before onMapReady runs.
     */
    private fun init() {
        initData()
        getArgumentData()
        initClicks()
        requestLocationPermission()
    }

    private fun initData() {
        providerClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private fun getArgumentData() {
        // getDouble returns 0.0 for a missing key, so a call with no arguments leaves both values
        // at zero.
        lat = arguments?.getDouble("latitude") ?: 0.0
        lng = arguments?.getDouble("longitude") ?: 0.0
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.textviewConfirmLocation.onClick {
            lat = mMap.cameraPosition.target.latitude
            lng = mMap.cameraPosition.target.longitude

            // A camera target with a zero latitude or longitude makes the click do nothing.
            if (lat.equals(0.0) || lng.equals(0.0)) return@onClick
            // Reverse geocoding runs right here in the click. A failed or empty lookup gives null,
            // which also fails the "JO" check below and shows the toast.
            val countryCode = getCountryCode(lat, lng)

            if (countryCode != "JO") {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.you_must_choose_inside_jordan_location),
                    Toast.LENGTH_SHORT
                ).show()
                return@onClick
            }

            // The result goes to whatever listener the previous destination registered for
            // "locationResult", carrying the two doubles under "latitude" and "longitude".
            findNavController().popBackStack()
            setFragmentResult(
                "locationResult",
                bundleOf(
                    "latitude" to lat,
                    "longitude" to lng
                )
            )
        }
    }

    /**
     * Returns without doing anything unless at least one of the fine or coarse permissions is
     * granted.
     */
    private fun fetchLastLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val task: Task<Location>? = providerClient?.lastLocation
        task?.addOnSuccessListener { location ->
            if (location != null) {
                currentLocation = location
                // getMapAsync leads to onMapReady, which moves the camera to the new fix.
                binding.map.getMapAsync(this)
            } else {
                // No last known location, request fresh location updates
                locationRequest = LocationRequest.create()
                locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest?.interval = 20000

                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        for (location in locationResult.locations) {
                            if (location != null) {
                                currentLocation = location;
                                binding.map.getMapAsync(this@GoogleMapFragment);
                            }
                        }
                    }
                }

                providerClient?.requestLocationUpdates(
                    locationRequest!!, locationCallback!!, Looper.getMainLooper()
                );
            }
        }
        // The toast shows the exception's own message.
        task?.addOnFailureListener { e ->
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the ISO country code of the first of at most one match, or null when there is no
     * match or an IOException occurs.
     */
    private fun getCountryCode(latitude: Double, longitude: Double): String? {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        var countryCode: String? = null

        try {
            val addressList: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addressList.isNullOrEmpty()) {
                countryCode = addressList[0].countryCode
            }
        } catch (e: IOException) {
        }

        return countryCode
    }

    /**
     * Works like getCountryCode but returns the locality of the first match instead.
     */
    fun getAddress(latitude: Double, longitude: Double): String? {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        var address: String? = null

        try {
            val addressList: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addressList.isNullOrEmpty()) {
                address = addressList[0].locality
            }
        } catch (e: IOException) {

        }

        return address
    }


    /**
     * May run many times: from onResume, from fetchLastLocation, and from each location update.
     * Every run re-checks permission, and without it the camera is left where it is.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mMap.isMyLocationEnabled = true

        // For example, preset arguments of 31.95 and 35.93 give that target on every run. If
        // either preset value is zero, the target falls back to currentLocation, or to (0, 0) when
        // no fix has arrived yet.
        val target = if (lat != 0.0 && lng != 0.0) {
            LatLng(lat, lng)
        } else {
            LatLng(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0
            )
        }


        mMap.animateCamera(
            CameraUpdateFactory.newLatLng(
                target
            )
        )


        // Both calls aim at the same target. The second one sets zoom level 15 as well.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                target,
                15f
            )
        )
    }

    /**
     * This request, at high accuracy with 3000 ms and 2000 ms intervals, is only used to describe
     * the needed settings. setAlwaysShow(true) makes the settings dialog appear whenever a change
     * is required.
     */
    private fun checkGps() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = 3000
        locationRequest?.fastestInterval = 2000
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
                .setAlwaysShow(true)

        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireActivity())
                .checkLocationSettings(builder.build())
        task.addOnCompleteListener { completedTask: Task<LocationSettingsResponse?> ->
            try {
                completedTask.getResult(
                    ApiException::class.java
                )
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED leads to the system dialog, launched with request code
                // 101. All other settings failures are ignored.
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    val resolvable = exception as ResolvableApiException
                    try {
                        resolvable.startResolutionForResult(requireActivity(), 101)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Proceeds only when EasyPermissions reports both permissions granted and hasPermission
     * confirms coarse access. Otherwise it requests both with a rationale under request code 1.
     * The answer comes back through onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && hasPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            checkGps()
            fetchLastLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.you_need_to_allow_location_permission),
                1,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Calling getMapAsync on each resume re-runs onMapReady, so the camera recentres every time
     * the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        binding.map.getMapAsync(this)
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The location updates stop with the screen, and the map releases what it holds.
        locationCallback?.let { providerClient?.removeLocationUpdates(it) }
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions sorts the grant results and calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Runs the same two steps, in the same order, as the already-granted branch of
     * requestLocationPermission.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        checkGps()
        fetchLastLocation()
    }

    /**
     * On denial the map still shows, but onMapReady returns before moving the camera or enabling
     * the my-location layer.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }
}
