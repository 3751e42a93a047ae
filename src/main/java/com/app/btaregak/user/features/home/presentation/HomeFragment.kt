/*
 * Drives the home screen form where a user builds a delivery request: order and delivery prices, a
 * note, delivery and vehicle type, branch, a pickup point picked on a map, and one to five
 * destination rows, each with a city, neighborhood and delivery time. Every edit is written into
 * the view model's homeSubmitRequest and is followed by checkEnableButton, which asks the view
 * model whether the send button may be enabled. Choices made on other screens come back as
 * fragment results under "searchListResult", "locationResult" and "refreshHomeResult". Each
 * destination row is held twice, as a ToLocationRequest in the request list and as a
 * ToLocationModel in the adapter, and the plus and minus handlers add or remove a row in both.
 * Submit and user-info outcomes reach the handle functions through collectors started in
 * onViewCreated, which show progress, report errors, or clear the form and open the order details.
 */
package com.app.btaregak.user.features.home.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.annotations.ShowNavController
import com.app.btaregak.user.core.component.views.hide
import com.app.btaregak.user.core.component.views.initHideKeyboardOnTouchOutSide
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.removeText
import com.app.btaregak.user.core.component.views.revertText
import com.app.btaregak.user.core.component.views.show
import com.app.btaregak.user.core.component.views.showSnackBar
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.HttpStatus
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.exceptions.handleFieldsErrorMessage
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusEnum
import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.ToLocationModel
import com.app.btaregak.user.features.home.domain.models.request.ToLocationRequest
import com.app.btaregak.user.features.home.presentation.adapters.ToLocationsFieldsAdapter
import com.app.btaregak.user.features.home.presentation.databinding.FragmentHomeBinding
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Home screen fragment whose form state lives in the view model's homeSubmitRequest, while the
 * binding only mirrors it for display.
 */
@ShowNavController
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Inflated once and kept across view recreation, so the typed text, the adapter rows and the
     * quantity survive a return from another screen without being set up again.
     */
    private var binding: FragmentHomeBinding? = null
    private var toLocationsFieldsAdapter: ToLocationsFieldsAdapter? = null

    /**
     * One lazily resolved owner is passed to the store, extras and factory producers below, so all
     * three resolve against the same owner. Mode NONE skips locking, so it is read only from the
     * main thread.
     */
    private val ownerDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        HomeFragmentOwnerProducer(HomeFragmentFragmentProducer(this))
    )
    /**
     * Shared with the collectors started in initObserver, which call back into the internal handle
     * functions with this view model's results.
     */
    internal val viewModel by createViewModelLazy(
        HomeViewModel::class,
        HomeFragmentStoreProducer(ownerDelegate),
        HomeFragmentExtrasProducer(null, ownerDelegate),
        HomeFragmentFactoryProducer(this, ownerDelegate)
    )

    /**
     * Lazy because requireView throws until a view exists, so the first use must come after
     * onCreateView. In this file that first use is in handleError.
     */
    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs init only for the first inflation. Later calls reuse the same root, so the clicks,
        // text watchers, the first destination row and the API calls are not set up twice.
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
            init()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setup steps run every time the view is created, because the collectors are tied to
        // the view lifecycle and the result listeners must be registered for each view.
        initObserver()
        initListenerSearchListTypeResult()
        initFragmentResultHome()
        initListenerLocationTypeResult()
        initHideKeyboardOnTouchOutSide(binding!!.root)
    }

    private fun initUserModel() {
        // Fills the request's pickup coordinates from the logged-in user's location. It runs again
        // on click when the coordinates are still empty.
        viewModel.setLoggedInUserLocation()
    }

    private fun initUserBinding() {
        // Updates the login and company flags and the city and neighborhood text together, then
        // calls executePendingBindings so the layout shows the new values at once instead of on
        // the next frame.
        binding?.apply {
            isLoggedIn = viewModel.isLoggedIn()
            isCompany = viewModel.getUserFromPrefs()?.isCompany ?: false
            val cityValue = viewModel.userInfo?.city?.label
            val neighborhoodValue = viewModel.userInfo?.neighborhood?.label
            registeredLocation = getString(
                R.string.city_value_with_neighborhood_value,
                cityValue,
                neighborhoodValue
            )
            executePendingBindings()
        }
    }

    /**
     * The order matters. initAdapter adds the first destination row before initDataBinding shows a
     * quantity of 1, so the row count and the quantity start out equal.
     */
    private fun init() {
        initClicks()
        initListeners()
        initUserModel()
        initAdapter()
        initDataBinding()
        initFcmToken()
        initShootUserInfo()
    }

    private fun initShootUserInfo() {
        // Guests skip the user-info request. Its result arrives through the collectors registered
        // in onViewCreated.
        if (viewModel.isLoggedIn())
            viewModel.getUserInfoApi()
    }

    private fun initFcmToken() {
        if (viewModel.isLoggedIn())
            // A failed token fetch is ignored, so no token is sent until init runs again, which
            // needs a fresh fragment instance.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                } else {
                    val fcmToken = task.result
                    viewModel.setFcmToken(fcmToken)
                }
            }
    }

    private fun initFragmentResultHome() {
        // Fired after a login elsewhere. It reloads the user's location, the login and company
        // flags and the registered-location labels, then re-checks the send button, since the
        // company flag can change which fields are required.
        setFragmentResultListener("refreshHomeResult") { requestKey, bundle ->
            if (requestKey == "refreshHomeResult") {
                initUserModel()
                binding?.apply {
                    isCompany = viewModel.getUserFromPrefs()?.isCompany ?: false
                    isLoggedIn = viewModel.isLoggedIn()
                    executePendingBindings()
                }
                viewModel.checkIsCompanyAfterLogin()
                initUserBinding()
                checkEnableButton()
            }
        }
    }

    private fun initListeners() {
        binding?.apply {
            // The three watchers below follow the same pattern. Each copies the raw text into
            // homeSubmitRequest on every change and re-checks the send button.
            editTextOrderPrice.run {
                val onTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Stores the text exactly as typed, with no parsing. An empty field
                        // becomes "" rather than null.
                        viewModel.homeSubmitRequest.itemPrice = s.toString()
                        checkEnableButton()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                // The watcher is attached only if the field has no focus at setup time.
                if (!hasFocus()) {
                    addTextChangedListener(onTextWatcher)
                }
                // The watcher is also stored on the view under the edit_text_watcher tag, so it
                // can be found later from the view alone.
                setTag(
                    com.app.btaregak.user.core.component.R.id.edit_text_watcher,
                    onTextWatcher
                )
            }

            editTextDeliveryPrice.run {
                val onTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModel.homeSubmitRequest.deliveryPrice = s.toString()
                        checkEnableButton()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                if (!hasFocus()) {
                    addTextChangedListener(onTextWatcher)
                }
                setTag(
                    com.app.btaregak.user.core.component.R.id.edit_text_watcher,
                    onTextWatcher
                )
            }

            editTextAddNotes.run {
                val onTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModel.homeSubmitRequest.note = s.toString()
                        checkEnableButton()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                if (!hasFocus()) {
                    addTextChangedListener(onTextWatcher)
                }
                setTag(
                    com.app.btaregak.user.core.component.R.id.edit_text_watcher,
                    onTextWatcher
                )
            }
        }
    }

    private fun initSubmitShoot() {
        viewModel.submitForm()
    }

    private fun initDataBinding() {
        // Starts the quantity at the view model's value with only plus enabled, matching the
        // single destination row added in initAdapter.
        with(binding) {
            this?.apply {
                quantity = viewModel.quantity.toString()
                enablePlus = true
                enableMinus = false
                executePendingBindings()
            }
        }
    }

    private fun initAdapter() {
        toLocationsFieldsAdapter = ToLocationsFieldsAdapter(mutableListOf())
        binding?.recyclerViewToLocations?.adapter = toLocationsFieldsAdapter
        // The adapter item and the request entry are added in pairs, so adapter position N and
        // toLocationsList index N always refer to the same destination.
        toLocationsFieldsAdapter?.addToLocationItem(ToLocationModel())
        viewModel.homeSubmitRequest.toLocationsList?.add(ToLocationRequest())
        adapterClicks()
    }

    private fun adapterClicks() {
        toLocationsFieldsAdapter?.apply {
            // Each row callback reads that row's current value from toLocationsList by its adapter
            // position and passes the position along. The search-list result can then be written
            // back to the same row.
            onClickCity = {
                navigateToSearchListFragment(
                    searchListType = SearchListType.CITIES.type,
                    selectedValue = viewModel.homeSubmitRequest.toLocationsList?.get(it)?.city,
                    toLocationPosition = it
                )
            }

            // The row's cityId is forwarded with the request.
            onClickNeighborhood = { position, cityId ->
                navigateToSearchListFragment(
                    searchListType = SearchListType.NEIGHBORHOODS.type,
                    selectedValue = viewModel.homeSubmitRequest.toLocationsList?.get(position)?.neighborhood,
                    cityId = cityId,
                    toLocationPosition = position
                )
            }

            onClickDeliveryTime = { position ->
                // -1 is passed when no delivery time has been chosen yet
                val deliveryTimeSelectedValue =
                    if (viewModel.homeSubmitRequest.toLocationsList?.get(position)?.deliveryTime == null) {
                        -1
                    } else {
                        viewModel.homeSubmitRequest.toLocationsList?.get(position)?.deliveryTime
                    }

                navigateToSearchListFragment(
                    searchListType = SearchListType.DELIVERY_TIME.type,
                    selectedValue = deliveryTimeSelectedValue,
                    toLocationPosition = position
                )
            }
        }
    }

    private fun initClicks() {
        binding?.apply {
            editTextDeliveryType.onClick {
                navigateToSearchListFragment(
                    searchListType = SearchListType.DELIVERY_TYPE.type,
                    selectedValue = viewModel.homeSubmitRequest.deliveryType
                )
            }
            editTextVehicleType.onClick {
                navigateToSearchListFragment(
                    searchListType = SearchListType.VEHICLE_TYPE.type,
                    selectedValue = viewModel.homeSubmitRequest.vehicleType
                )
            }

            editTextBranches.onClick {
                navigateToSearchListFragment(
                    searchListType = SearchListType.BRANCHES.type,
                    selectedValue = viewModel.homeSubmitRequest.branch
                )
            }

            editTextFromLocation.onClick {
                // Falls back to the user's stored location only when both coordinates are empty,
                // so a point already picked on the map is not overwritten.
                if (viewModel.homeSubmitRequest.latitude.isNullOrEmpty() && viewModel.homeSubmitRequest.longitude.isNullOrEmpty()) {
                    viewModel.setLoggedInUserLocation()
                }
                // The coordinates are held as strings and converted to Double for the map screen.
                // A null coordinate stays null in the bundle.
                findNavController().navigate(
                    R.id.navigation_fragment_google_map,
                    bundleOf(
                        "latitude" to viewModel.homeSubmitRequest.latitude?.toDouble(),
                        "longitude" to viewModel.homeSubmitRequest.longitude?.toDouble()
                    )
                )
            }

            textviewSendRequestButton.onClick {
                initSubmitShoot()
            }

            imageviewPlusQuantity.onClick {
                onClickPlusQuantity()
            }

            imageviewMinusQuantity.onClick {
                onClickMinusQuantity()
            }

            // Switching between direct and scheduled clears the delivery time on every
            // destination, since a chosen time may not fit the new mode. The adapter is also told
            // whether to show scheduled options.
            radioButtonSchedule.setOnCheckedChangeListener { _, isChecked ->
                viewModel.homeSubmitRequest.toLocationsList?.onEach {
                    it.deliveryTime = null
                }
                toLocationsFieldsAdapter?.setScheduled(isChecked)
                checkEnableButton()
            }
        }
    }

    /**
     * Removes the last row, at index quantity - 1, from both the request list and the adapter. For
     * example, a quantity of 3 removes index 2 and becomes 2, which leaves both buttons enabled.
     */
    private fun onClickMinusQuantity() {
        binding?.apply {
            viewModel.homeSubmitRequest.toLocationsList?.removeAt(viewModel.quantity - 1)
            toLocationsFieldsAdapter?.removeToLocationItem(viewModel.quantity - 1)
            viewModel.quantity -= 1
            quantity = viewModel.quantity.toString()
            // At 1 only plus stays enabled. This keeps quantity from reaching 0, where
            // removeAt(quantity - 1) would get index -1.
            if (viewModel.quantity == 1) {
                enablePlus = true
                enableMinus = false
            } else {
                enablePlus = true
                enableMinus = true
            }
            executePendingBindings()
        }
        checkEnableButton()
    }

    /**
     * Appends one empty row to both lists after incrementing the quantity. At 5, plus is disabled,
     * which caps the destinations at five.
     */
    private fun onClickPlusQuantity() {
        binding?.apply {
            viewModel.quantity++
            quantity = viewModel.quantity.toString()
            viewModel.homeSubmitRequest.toLocationsList?.add(ToLocationRequest())
            toLocationsFieldsAdapter?.addToLocationItem(ToLocationModel())
            if (viewModel.quantity == 5) {
                enablePlus = false
                enableMinus = true
            } else {
                enablePlus = true
                enableMinus = true
            }
            executePendingBindings()
        }
        checkEnableButton()
    }

    /**
     * Copies the radio states into the request before validating, because no shown listener on
     * radioButtonDirect updates the direct flag on its own.
     */
    private fun checkEnableButton() {
        binding?.apply {
            viewModel.homeSubmitRequest.direct = radioButtonDirect.isChecked
            viewModel.homeSubmitRequest.scheduled = radioButtonSchedule.isChecked
        }
        val isEnableToSubmit = viewModel.checkEnableSubmitButton()
        binding?.textviewSendRequestButton?.run {
            // Both the enabled and clickable flags are set, because showProgress and hideProgress
            // also change clickability on this same view.
            isEnabled = isEnableToSubmit
            isClickable = isEnableToSubmit
        }
    }

    private fun initObserver() {
        // Each collector runs in its own coroutine, so one suspended collection does not hold up
        // the others. repeatOnLifecycle cancels them when the view drops below STARTED and
        // restarts them when it returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectError()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectProgress()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectProgressUserInfo()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSuccessSubmitHome()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSuccessUserInfo()
            }
        }
    }

    /**
     * A null response does nothing. Otherwise the form is cleared before leaving, so the user
     * finds an empty form on returning from the order details.
     */
    internal fun handleSuccess(response: SubmitHomeWrapper?) {
        response?.let {
            showSnackBar(requireActivity(), getString(R.string.successfully_send_request))
            clearAllFields()
            findNavController().navigate(
                R.id.navigation_fragment_order_details,
                bundleOf("requestId" to it.data?.id.toString())
            )
            // An order priced over the allowed limit comes back needing approval.
            if (it.data?.orderStatus?.value == OrderStatusEnum.STATUS_NEED_APPROVAL)
                findNavController().navigate(R.id.navigation_dialog_limit_order_price)
        }
    }

    /**
     * Saves the fetched profile first, then rebuilds the city and neighborhood label from the view
     * model.
     */
    internal fun handleUserInfoSuccess(response: AuthUserInfo?) {
        response?.let {
            with(viewModel) {
                saveUserInfoToPref(it)
                initUserBinding()
            }
        }
    }

    internal fun handleProgress(isShowing: Boolean) {
        // Called with true when a submit starts and false when it ends. The same show and hide
        // steps run for both success and failure.
        if (isShowing) showProgress() else hideProgress()
    }

    internal fun handleProgressUserInfo(isShowing: Boolean) {
        // The user-info request has its own Lottie indicator, separate from the send button's
        // progress.
        binding?.progressLottie?.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    private fun hideProgress() {
        binding?.apply {
            textviewSendRequestButton.isClickable = true
            textviewSendRequestButton.revertText()
            includeProgressBarWithText.progressBarWithText.hide()
            textviewSendRequestButton.text = getString(R.string.send_the_request)
        }
        // Removes the window-wide touch block added in showProgress, so the whole activity accepts
        // input again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showProgress() {
        binding?.apply {
            // Hides the button text behind a progress bar and sets FLAG_NOT_TOUCHABLE on the
            // window, which blocks every touch in the activity until hideProgress clears it.
            textviewSendRequestButton.isClickable = false
            textviewSendRequestButton.removeText()
            includeProgressBarWithText.progressBarWithText.show()
        }
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    internal fun handleError(throwable: RemoteApisException) {
        when (throwable) {
            is RemoteApisException.Http -> {
                // On 401 the not-logged-in sheet opens, with the current destination id passed
                // along. Field errors from the body are still applied for every HTTP error, 401
                // included.
                if (throwable.status == HttpStatus.UNAUTHORIZED) {
                    findNavController().navigate(
                        R.id.navigation_bottom_sheet_not_logged_in,
                        bundleOf("currentNavigationId" to findNavController().currentDestination?.id)
                    )
                }
                binding!!.root.handleFieldsErrorMessage(throwable.body.errors)
            }
            else -> errorHandler.handle(throwable, NoRetryAction, NoErrorAction)
        }
    }

    private fun initListenerLocationTypeResult() {
        setFragmentResultListener("locationResult") { _, bundle ->
            viewModel.homeSubmitRequest.latitude = bundle.getDouble("latitude").toString()
            viewModel.homeSubmitRequest.longitude = bundle.getDouble("longitude").toString()
            binding?.editTextFromLocation?.setText(com.app.btaregak.user.core.component.R.string.the_location_has_been_selected)
            checkEnableButton()
        }
    }

    private fun initListenerSearchListTypeResult() {
        // The type string in the result selects which field the returned SearchListData fills.
        // Row-specific types also read toLocationPosition, which becomes 0 when it is absent,
        // because getInt defaults to 0.
        setFragmentResultListener("searchListResult") { _, bundle ->
            val searchListType =
                (SearchListType.valueOfSearchListType(bundle.getString("searchListType")))
            when (searchListType) {
                SearchListType.CITIES -> {
                    handleSelectedCity(
                        selectedSearchItem = (bundle.getParcelable("searchListItem") as SearchListData?),
                        toLocationPosition = bundle.getInt("toLocationPosition")
                    )
                }

                SearchListType.NEIGHBORHOODS -> {
                    handleSelectedNeighborhoods(
                        selectedSearchItem = (bundle.getParcelable("searchListItem") as SearchListData?),
                        toLocationPosition = bundle.getInt("toLocationPosition")
                    )
                }

                SearchListType.DELIVERY_TIME -> {
                    handleSelectedTime(
                        selectedSearchItem = (bundle.getParcelable("searchListItem") as SearchListData?),
                        toLocationPosition = bundle.getInt("toLocationPosition")
                    )
                }

                SearchListType.DELIVERY_TYPE -> {
                    handleSelectedDeliveryType(bundle.getParcelable("searchListItem") as SearchListData?)
                }

                SearchListType.VEHICLE_TYPE -> {
                    handleSelectedVehicleType(bundle.getParcelable("searchListItem") as SearchListData?)
                }

                SearchListType.BRANCHES -> {
                    handleSelectedBranch(bundle.getParcelable("searchListItem") as SearchListData?)
                }

                else -> {

                }
            }
        }
    }

    private fun handleSelectedVehicleType(selectedSearchItem: SearchListData?) {
        // A null selection clears both the shown label and the stored value.
        binding?.editTextVehicleType?.setText(selectedSearchItem?.label)
        viewModel.homeSubmitRequest.vehicleType = selectedSearchItem?.value
        checkEnableButton()
    }

    private fun handleSelectedBranch(selectedSearchItem: SearchListData?) {
        binding?.editTextBranches?.setText(selectedSearchItem?.label)
        viewModel.homeSubmitRequest.branch = selectedSearchItem?.value
        checkEnableButton()
    }

    private fun handleSelectedCity(
        selectedSearchItem: SearchListData?,
        toLocationPosition: Int
    ) {
        // The adapter row gets the city's label for display and its value as cityId, which later
        // goes to onClickNeighborhood for that row.
        toLocationsFieldsAdapter?.updateToLocationItem(
            toLocationPosition,
            ToLocationModel(
                city = selectedSearchItem?.label,
                cityId = selectedSearchItem?.value
            )
        )
        viewModel.homeSubmitRequest.toLocationsList?.get(toLocationPosition)?.city =
            selectedSearchItem?.value
        // A neighborhood belongs to the city chosen before it, so it is reset in the request
        // whenever the city changes.
        viewModel.homeSubmitRequest.toLocationsList?.get(toLocationPosition)?.neighborhood = null
        checkEnableButton()
    }

    private fun handleSelectedNeighborhoods(
        selectedSearchItem: SearchListData?,
        toLocationPosition: Int
    ) {
        // Only the neighborhood label goes into the adapter model. The request stores the item's
        // value.
        toLocationsFieldsAdapter?.updateToLocationItem(
            toLocationPosition,
            ToLocationModel(neighborhood = selectedSearchItem?.label)
        )
        viewModel.homeSubmitRequest.toLocationsList?.get(toLocationPosition)?.neighborhood =
            selectedSearchItem?.value
        checkEnableButton()
    }

    private fun handleSelectedTime(selectedSearchItem: SearchListData?, toLocationPosition: Int) {
        toLocationsFieldsAdapter?.updateToLocationItem(
            toLocationPosition,
            ToLocationModel(deliveryTime = selectedSearchItem?.label)
        )
        // The request stores the time's value, while the row shows its label. A stored value
        // becomes the selection passed back when the time list is reopened.
        viewModel.homeSubmitRequest.toLocationsList?.get(toLocationPosition)?.deliveryTime =
            selectedSearchItem?.value
        checkEnableButton()
    }

    private fun handleSelectedDeliveryType(selectedSearchItem: SearchListData?) {
        binding?.apply {
            editTextDeliveryType.setText(selectedSearchItem?.label)
            viewModel.homeSubmitRequest.deliveryType = selectedSearchItem?.value
            // The chosen delivery type decides which of the direct and scheduled options the
            // layout offers, through the isDirect and isScheduled binding variables.
            isDirect = selectedSearchItem?.isDirect
            isScheduled = selectedSearchItem?.isScheduled
            executePendingBindings()
        }
        checkEnableButton()
    }

    private fun navigateToSearchListFragment(
        searchListType: String?,
        selectedValue: Int?,
        cityId: Int? = null,
        toLocationPosition: Int? = null
    ) {
        // The current selection goes under the same "searchListItem" key that the result uses for
        // the chosen item. cityId and toLocationPosition may be null when they don't apply.
        findNavController().navigate(
            com.app.btaregak.user.core.navigation.R.id.navigation_fragment_search_list,
            bundleOf(
                "searchListType" to searchListType,
                "searchListItem" to selectedValue,
                "cityId" to cityId,
                "toLocationPosition" to toLocationPosition
            )
        )
    }

    /**
     * Clearing the text fires the watchers (the note's skips empty text), so the request is reset
     * by clearAllSelectedData after these clears.
     */
    private fun clearAllFields() {
        binding?.apply {
            editTextDeliveryPrice.text?.clear()
            editTextAddNotes.text?.clear()
            // Vehicle type is reset to the "all" label rather than emptied, while the other text
            // fields are cleared.
            editTextVehicleType.setText(R.string.all)
            editTextOrderPrice.text?.clear()
            editTextFromLocation.text?.clear()
            editTextDeliveryType.text?.clear()
            editTextBranches.text?.clear()
            // These are the same starting flags as initDataBinding: a quantity of 1 with only plus
            // enabled. They go with the adapter reset below.
            quantity = "1"
            enablePlus = true
            enableMinus = false
            isDirect = false
            isScheduled = false
            isLoggedIn = viewModel.isLoggedIn()
            isCompany = viewModel.getUserFromPrefs()?.isCompany ?: false
            executePendingBindings()
        }
        toLocationsFieldsAdapter?.resetList()
        viewModel.clearAllSelectedData()
        // Re-checks the button after everything is reset, so it reflects the empty form.
        checkEnableButton()
    }
}
