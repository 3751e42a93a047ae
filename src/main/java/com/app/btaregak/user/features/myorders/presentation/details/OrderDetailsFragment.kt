/*
 * Shows one order's details, loaded by the requestId argument through OrderDetailsViewModel, and
 * offers actions on that order. onViewCreated builds the error handler, wires the click listeners
 * and asks the view model for the order. Four flows, collected while the view is started, then
 * feed the success, cancel, error and progress handlers. Each loaded order is written to the data
 * binding and cached in fields (destination list, order, pickup coordinates) that the click
 * listeners read later. A successful cancel shows a snackbar and loads the order again.
 */
package com.app.btaregak.user.features.myorders.presentation.details

import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.showAlertDialog
import com.app.btaregak.user.core.component.views.showSnackBar
import com.app.btaregak.user.core.component.views.startDialIntent
import com.app.btaregak.user.core.component.views.startGoogleMapLocation
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel
import com.app.btaregak.user.features.myorders.presentation.R
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentOrderDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects prefs through the generated base class when the fragment attaches, so prefs is set
 * before getFromLocationAddress reads the language from it.
 */
@AndroidEntryPoint(Fragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    /**
     * Assigned in onCreateView, and every handler that touches it runs after that.
     */
    private lateinit var binding: FragmentOrderDetailsBinding

    @Inject
    lateinit var prefs: Prefs

    internal val viewModel: OrderDetailsViewModel by viewModels()
    /**
     * Made for each new view in onViewCreated, so it never holds a destroyed one; the first error
     * arrives only after onViewCreated.
     */
    private lateinit var errorHandler: ErrorHandler

    /**
     * Holds the destinations of the latest loaded order, refilled on each load and passed whole to
     * the destinations bottom sheet.
     */
    private val toLocationList = mutableListOf<ToLocationDetailsModel>()
    /**
     * Read from the arguments once, on first use; a missing argument stays null for the fragment's
     * lifetime.
     */
    private val requestId: String? by lazy {
        arguments?.getString("requestId")
    }

    /**
     * Null until the first load, so tapping the driver phone before then dials an empty number.
     */
    private var orderModel: MyOrdersModel? = null
    /**
     * Null until a load, or when neither the branch nor the order has the value; the map click
     * then passes the string "null", since toString on a null Double gives that.
     */
    private var fromLocationLatitude: Double? = null
    private var fromLocationLongitude: Double? = null

    /**
     * Kept on the fragment, not the view, so the expanded state survives view recreation and
     * setDataBinding reapplies it.
     */
    private var isExpandedOrderDates = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorHandler = ErrorHandler(view, childFragmentManager)
        init()
        initObserver()
    }

    /*=========================================================================
    ====================== initialization =====================================
    =========================================================================*/
    private fun init() {
        initClicks()
        initShoot()
    }

    private fun initShoot() {
        // A null requestId is sent as an empty string here, while cancelOrder passes the null on
        // as it is.
        viewModel.getOrderDetails(requestId = requestId ?: "")
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.textviewFromValue.onClick {
            requireActivity().startGoogleMapLocation(
                latitude = fromLocationLatitude.toString(),
                longitude = fromLocationLongitude.toString()
            )
        }

        binding.textviewToMultiple.onClick {
            // With no destinations loaded the tap does nothing.
            if (toLocationList.isNotEmpty()) {
                findNavController().navigate(
                    R.id.navigation_bottom_sheet_order_details_to_locations,
                    bundleOf(
                        "toLocationList" to toLocationList
                    )
                )
            }
        }

        binding.textviewDriversRequestsButton.onClick {
            findNavController().navigate(
                R.id.navigation_fragment_drivers_requests,
                bundleOf(
                    "requestId" to requestId
                )
            )
        }

        binding.textviewContactUsButton.onClick {
            findNavController().navigate(
                R.id.navigation_fragment_contact_us
            )
        }

        binding.textviewDriverPhone.onClick {
            startDialIntent(orderModel?.driver?.phoneNumber ?: "")
        }

        binding.textviewCancelOrderButton.onClick {
            showAlertDialog(requireContext(),
                getString(R.string.cancel_order),
                getString(R.string.cancel_order_message)
            ) {
                cancelOrder()
            }
        }

        // executePendingBindings applies the new flag at once instead of waiting for the next
        // frame.
        binding.constraintOrderDates.onClick {
            isExpandedOrderDates = !isExpandedOrderDates
            binding.expandOrderDates = isExpandedOrderDates
            binding.executePendingBindings()
        }
    }

    /**
     * Reached only from the confirm action of the cancel dialog.
     */
    private fun cancelOrder() {
        viewModel.cancelRequest(
            requestId = requestId
        )
    }

    private fun initObserver() {
        // Each collector starts when the view reaches STARTED, is cancelled when it drops below,
        // and starts again on the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successOrderDetailsFlow.collect {
                    handleSuccess(it)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successCancelRequestFlow.collect {
                    handleSuccessCancelRequest(it)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect {
                    handleError(it)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressFlow.collect {
                    handleProgress(it)
                }
            }
        }
    }


    /*=========================================================================
    ====================== handle on observer =================================
    =========================================================================*/

    private fun handleSuccess(data: MyOrdersModel?) {
        data?.let {
            setDataBinding(data)
        }
    }

    private fun handleSuccessCancelRequest(response: GeneralWrapper?) {
        // The response body is not read; any success gives the same message.
        showSnackBar(requireActivity(),
            getString(R.string.cancel_order_success_message)
        )
        // Reloads the order so the screen shows its state after the cancel.
        initShoot()
    }

    private fun setDataBinding(data: MyOrdersModel) {
        binding.model = data
        binding.expandOrderDates = isExpandedOrderDates
        // Clearing first keeps a reload, such as the one after a cancel, from duplicating
        // destinations.
        toLocationList.clear()
        toLocationList.addAll(data.toLocationList ?: emptyList())
        orderModel = data

        // A null list counts as 0; one destination gives false, two or more give true.
        binding.isMultiToLocation = (data.toLocationList?.size ?: 0) > 1

        // The branch coordinate wins when it is non-null, else the order's own one is used;
        // latitude and longitude are chosen separately.
        fromLocationLatitude =
            (if (data.branch?.latitude == null) data.latitude else data.branch?.latitude)?.toDouble()
        fromLocationLongitude =
            (if (data.branch?.longitude == null) data.longitude else data.branch?.longitude)?.toDouble()

        val toCityName = data.toLocationList?.firstOrNull()?.city?.label
        val toNeighborhoodName = data.toLocationList?.firstOrNull()?.neighborhood?.label

        // Only the branch latitude decides the path: a branch without a latitude is reverse
        // geocoded from the order's coordinates, even if the branch has labels.
        if (data.branch?.latitude == null) {
            getFromLocationAddress(fromLocationLatitude, fromLocationLongitude)
        } else {
            // Pickup label from the branch's city and neighborhood labels; a null label goes into
            // the format as it is.
            binding.fromLocation = getString(
                R.string.city_value_with_neighborhood_value,
                data.branch?.city?.label,
                data.branch?.neighborhood?.label
            )
            binding.executePendingBindings()
        }

        // Only the first destination is named here, even when there are several; the rest are
        // reached through the destinations sheet.
        binding.toLocation = getString(
            R.string.city_value_with_neighborhood_value,
            toCityName,
            toNeighborhoodName
        )
        binding.executePendingBindings()
    }

    private fun handleError(throwable: RemoteApisException) {
        // Both callbacks are empty, so the error handler only reports the error and the screen
        // takes no follow-up action.
        errorHandler.handle(throwable, {}, {})
    }

    private fun handleProgress(isShowing: Boolean) {
        // GONE rather than INVISIBLE, so the animation takes no space while hidden.
        binding.progressLottie.visibility = if (isShowing) View.VISIBLE else View.GONE
    }


    /*=========================================================================
    ====================== private functions ==================================
    =========================================================================*/
    private fun getFromLocationAddress(latitude: Double?, longitude: Double?) {
        // The lookup uses the app's chosen language from prefs, not the device locale.
        val geoCoder = Geocoder(requireContext(), Locale(prefs.currentLanguage))

        // API 33 added an overload that returns results through a listener, so this branch needs
        // no coroutine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A null coordinate is looked up as 0.0; only one result is asked for, so only the
            // first address is read.
            geoCoder.getFromLocation(latitude ?: 0.0, longitude ?: 0.0, 1) { address ->
                val cityName = address.firstOrNull()?.locality ?: ""
                val neighborhoodName = address.firstOrNull()?.subLocality ?: ""
                val streetName = address.firstOrNull()?.thoroughfare ?: ""

                // The listener may be called off the main thread
                Handler(Looper.getMainLooper()).post {
                    // Missing parts arrive as empty strings, so the three-value format still gets
                    // all three arguments.
                    binding.fromLocation = getString(
                        R.string.three_values,
                        cityName,
                        neighborhoodName,
                        streetName
                    )
                    binding.executePendingBindings()
                }
            }
        } else lifecycleScope.launch(Dispatchers.IO) {
            // The pre-33 call blocks on the lookup, so it runs off the main thread; it returns the
            // list directly and may return null, hence the safe calls. A failed lookup
            // (IOException) leaves the fields empty.
            val address = try {
                geoCoder.getFromLocation(latitude ?: 0.0, longitude ?: 0.0, 1)
            } catch (e: IOException) {
                null
            }
            // These three lines take the same fields as the listener path, so both API levels
            // format the pickup label the same way.
            val cityName = address?.firstOrNull()?.locality ?: ""
            val neighborhoodName = address?.firstOrNull()?.subLocality ?: ""
            val streetName = address?.firstOrNull()?.thoroughfare ?: ""

            // Posted to the main looper like the listener path, since the binding is updated on the
            // main thread only.
            Handler(Looper.getMainLooper()).post {
                binding.fromLocation = getString(
                    R.string.three_values,
                    cityName,
                    neighborhoodName,
                    streetName
                )
                binding.executePendingBindings()
            }
        }
    }
}
