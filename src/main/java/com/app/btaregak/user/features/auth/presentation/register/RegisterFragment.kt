/*
 * Runs an individual-registration screen where the user enters a full name, picks a city and then
 * a neighborhood, a map location and a personal ID image, then submits them to the view model with
 * the phone number from the arguments. Other screens return their picks as fragment results keyed
 * "searchListResult", "locationResult" and "onClickAttachmentType". The last of these starts a
 * camera or file-chooser activity, and its result is stored on the view model. Text watchers and
 * those results re-run the create-account button check. Three view-model flows drive success,
 * error and progress, and success saves the session to Prefs before leaving through the same back
 * handling as the toolbar.
 */
package com.app.btaregak.user.features.auth.presentation.register

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.app.btaregak.user.core.component.views.hide
import com.app.btaregak.user.core.component.views.initHideKeyboardOnTouchOutSide
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.removeText
import com.app.btaregak.user.core.component.views.revertText
import com.app.btaregak.user.core.component.views.show
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.exceptions.handleFieldsErrorMessage
import com.app.btaregak.user.core.network.models.auth.AuthData
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.core.network.utils.toUserInfoJson
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.auth.presentation.R
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentRegisterBinding
import com.app.btaregak.user.features.common.domain.models.upload.AttachmentType
import com.squareup.moshi.Moshi
import com.app.btaregak.user.core.component.R as ComponentR
import com.app.btaregak.user.core.navigation.R as NavigationR

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Kept across view recreation: onCreateView reuses it once set, so the view hierarchy and its
     * listeners outlive a destroyed view.
     */
    private lateinit var binding: FragmentRegisterBinding
    private val viewModel: RegisterViewModel by viewModels()

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var moshi: Moshi

    // for activity result launchers
    private var attachmentType: AttachmentType? = null
    /**
     * Registered while the fragment is being constructed, since activity result launchers must be
     * registered before the fragment is created.
     */
    private val activityAttachedResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other value, including null, takes the camera branch, which reads the path
                // stored in cameraImagePath just before the launch.
                if (attachmentType == AttachmentType.FILE) {
                    val selectedUri = result.data?.data
                    viewModel.attachedPersonalImageIdUri = selectedUri
                } else {
                    // decodeFile gives null for a missing or unreadable file, and then the stored
                    // uri becomes null too.
                    val bitmap = BitmapFactory.decodeFile(viewModel.cameraImagePath)
                    val uri = bitmap?.let { viewModel.getUriFromBitmap(requireActivity(), it) }
                    viewModel.attachedPersonalImageIdUri = uri
                }
                // Without an image (a null uri) the field says nothing was uploaded.
                binding.editTextPersonalImage.setText(
                    viewModel.attachedPersonalImageIdUri?.let { getString(R.string.the_personal_id_has_been_uploaded) },
                )
                // Called directly as well, so the button updates even when the image field's
                // watcher was not attached.
                checkRegisterIndividualValidation()
            }
        }

    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Built on first use with the current view, so handle may only be reached while a view exists,
     * or requireView throws.
     */
    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(
            requireView(),
            childFragmentManager,
        )
    }

    // for Arguments
    private val phoneNumber: String? by lazy {
        // Null when the argument is absent, so callers pass orEmpty(), an empty string, to the
        // view model.
        arguments?.getString("phoneNumber")
    }
    /**
     * getInt falls back to 0 for a missing key, so this is null only when there are no arguments
     * at all, and the back handler treats null and 0 alike.
     */
    private val navCurrentId: Int? by lazy {
        arguments?.getInt("currentNavigationId", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The first call inflates and wires everything; later calls, after the view was destroyed,
        // return the same root without adding listeners a second time.
        if (!::binding.isInitialized) {
            binding = FragmentRegisterBinding.inflate(layoutInflater, container, false)
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the back callback are tied to the view lifecycle, so they are set up again
        // for each new view.
        initObserver()
        initBackPressedListener()
    }

    override fun onDestroyView() {
        // A request still running when the screen goes must not leave the window untouchable.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    /**
     * Runs once per fragment instance, because onCreateView only calls it when binding is first
     * created, so each result listener is registered a single time.
     */
    private fun init() {
        initClicks()
        initListeners()
        initListenerAttachmentTypeResult()
        initListenerSearchListTypeResult()
        initListenerLocationTypeResult()
    }

    /**
     * The five watchers share one behaviour: any text change re-runs the button check.
     */
    private fun initListeners() {
        // Each watcher is only attached while the field has no focus and is always kept as a tag
        val fullNameWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkRegisterIndividualValidation()
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        // Focus is read once here, at inflation time, so a field focused at that moment gets only
        // the tag and no live watcher.
        if (!binding.editTextFullName.hasFocus()) {
            binding.editTextFullName.addTextChangedListener(fullNameWatcher)
        }
        // Stored under the edit_text_watcher tag id so that code reading this tag on the field can
        // reach the same watcher object.
        binding.editTextFullName.setTag(ComponentR.id.edit_text_watcher, fullNameWatcher)

        val cityWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkRegisterIndividualValidation()
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        if (!binding.editTextCity.hasFocus()) {
            binding.editTextCity.addTextChangedListener(cityWatcher)
        }
        binding.editTextCity.setTag(ComponentR.id.edit_text_watcher, cityWatcher)

        val neighborhoodWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkRegisterIndividualValidation()
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        if (!binding.editTextNeighborhood.hasFocus()) {
            binding.editTextNeighborhood.addTextChangedListener(neighborhoodWatcher)
        }
        binding.editTextNeighborhood.setTag(ComponentR.id.edit_text_watcher, neighborhoodWatcher)

        val locationWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkRegisterIndividualValidation()
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        if (!binding.editTextLocation.hasFocus()) {
            binding.editTextLocation.addTextChangedListener(locationWatcher)
        }
        binding.editTextLocation.setTag(ComponentR.id.edit_text_watcher, locationWatcher)

        val personalImageWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkRegisterIndividualValidation()
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
        if (!binding.editTextPersonalImage.hasFocus()) {
            binding.editTextPersonalImage.addTextChangedListener(personalImageWatcher)
        }
        binding.editTextPersonalImage.setTag(ComponentR.id.edit_text_watcher, personalImageWatcher)

        initHideKeyboardOnTouchOutSide(binding.root)
    }

    /**
     * Passes the current full name, the phone argument, or an empty string when it is absent, and
     * the view model's image check, then mirrors the verdict onto the button.
     */
    private fun checkRegisterIndividualValidation() {
        val fullName = binding.editTextFullName.text.toString()
        val isPersonalImageValid = viewModel.checkPersonalImageIdUriNotEmptyValidation()

        val enabled = viewModel.checkEnableRegisterButton(
            fullName,
            phoneNumber.orEmpty(),
            isPersonalImageValid,
        )
        binding.textviewCreateAccountButton.isEnabled = enabled
    }

    private fun initBackPressedListener() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With a non-zero id (for example a tab id passed in) both refresh results are
                // sent and the stack pops back to that destination; with null or 0 it pops to the
                // bottom-navigation "more" item without any results.
                if (navCurrentId != null && navCurrentId != 0) {
                    // Ask my orders and home to refresh
                    setFragmentResult(
                        "refreshMyOrdersResult",
                        bundleOf(),
                    )
                    setFragmentResult(
                        "refreshHomeResult",
                        bundleOf(),
                    )
                    // Passing false keeps the target destination itself on the stack.
                    findNavController().popBackStack(
                        navCurrentId ?: R.id.item_menu_activity_main_bottom_navigation_more,
                        false,
                    )
                } else {
                    findNavController().popBackStack(
                        R.id.item_menu_activity_main_bottom_navigation_more,
                        false,
                    )
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun initClicks() {
        // The lambda reads onBackPressedCallback only when clicked, which is after onViewCreated
        // has assigned it.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.textviewCreateAccountButton.onClick {
            initRegisterShoot()
        }
        // The current selection is sent so the list can show it; the pick comes back through
        // "searchListResult".
        binding.editTextCity.onClick {
            navigateToSearchListFragment(
                SearchListType.CITIES.type,
                viewModel.selectedCityId,
            )
        }
        // Passes the chosen city as cityId together with the current neighborhood; the city is 0
        // until one is picked.
        binding.editTextNeighborhood.onClick {
            navigateToSearchListFragment(
                SearchListType.NEIGHBORHOODS.type,
                viewModel.selectedNeighborhoodId,
                viewModel.selectedCityId,
            )
        }
        binding.editTextPersonalImage.onClick {
            findNavController().navigate(NavigationR.id.navigation_dialog_upload_image)
        }
        // Sends the stored coordinates; the chosen point returns through "locationResult".
        binding.editTextLocation.onClick {
            findNavController().navigate(
                NavigationR.id.navigation_fragment_google_map,
                bundleOf(
                    "latitude" to viewModel.latitude,
                    "longitude" to viewModel.longitude,
                ),
            )
        }
    }

    private fun navigateToSearchListFragment(
        searchListType: String,
        selectedValue: Int?,
        cityId: Int? = null,
    ) {
        // For a city search cityId is null, and bundleOf accepts null values.
        findNavController().navigate(
            NavigationR.id.navigation_fragment_search_list,
            bundleOf(
                "searchListType" to searchListType,
                "searchListItem" to selectedValue,
                "cityId" to cityId,
            ),
        )
    }

    private fun initRegisterShoot() {
        val fullName = binding.editTextFullName.text.toString()
        // Reads the name at tap time; the view model's own state supplies the rest of the request.
        viewModel.register(
            fullName,
            phoneNumber.orEmpty(),
            requireContext(),
        )
    }

    /**
     * Each collector runs only while the view is at least STARTED and is restarted on return, so
     * flows that replay values repeat their effect.
     */
    private fun initObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successRegisterFlow.collect(::handleSuccessRegistration)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect(::handleError)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressFlow.collect(::handleProgress)
            }
        }
    }

    private fun handleSuccessRegistration(response: AuthWrapper?) {
        // A null wrapper does nothing, so the screen stays open.
        response?.let { handleSuccessGoToNextPage(it.data) }
    }

    /**
     * Tokens and user info are written before leaving the screen; a null AuthData stores null
     * tokens.
     */
    private fun handleSuccessGoToNextPage(response: AuthData?) {
        prefs.accessToken = response?.accessToken
        prefs.refreshToken = response?.refreshToken
        prefs.userInfo = response?.userInfo.toUserInfoJson(moshi)
        // Leaves through the back logic, so success also sends the refresh results when
        // navCurrentId is set.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun handleError(e: RemoteApisException) {
        // HTTP failures with per-field errors are shown on the matching fields, HTTP failures
        // without them show nothing, and every other exception goes to the shared ErrorHandler
        // with empty callbacks.
        when (e) {
            is RemoteApisException.Http -> {
                e.body.errors?.run {
                    binding.root.handleFieldsErrorMessage(this)
                }
            }

            else -> {
                errorHandler.handle(e, {}, {})
            }
        }
    }

    private fun handleProgress(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }

    /**
     * Undoes showProgress step by step: clickability, button text, spinner and the window's touch
     * block.
     */
    private fun hideProgress() = with(binding) {
        textviewCreateAccountButton.isClickable = true
        textviewCreateAccountButton.revertText()
        // Set outright as well: a replayed hide (the screen collecting again) finds no saved text.
        textviewCreateAccountButton.text = getString(R.string.create_account_auth)
        includeProgressBarWithText.progressBarWithText.hide()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showProgress() = with(binding) {
        // Clickability is turned off as well as the text, so taps cannot send a second request
        // while one is running.
        textviewCreateAccountButton.isClickable = false
        textviewCreateAccountButton.removeText()
        includeProgressBarWithText.progressBarWithText.show()
        // This blocks every touch on the whole window while the request runs. hideProgress, or
        // leaving the screen (onDestroyView), clears it again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun getCameraIntent(cameraImageUri: Uri): Intent {
        return viewModel.getCameraIntent(cameraImageUri)
    }

    private fun getFileChooserIntent(): Intent {
        return viewModel.getFileChooserIntent()
    }

    /**
     * The upload dialog opened from the image field answers under this key with the chosen
     * attachment type as a string.
     */
    private fun initListenerAttachmentTypeResult() {
        setFragmentResultListener(
            "onClickAttachmentType",
        ) { _, bundle ->
            attachmentType = AttachmentType.valueOfAttachmentType(
                bundle.getString("onClickAttachmentType"),
            )

            if (attachmentType == AttachmentType.CAMERA) {
                try {
                    // The file and its uri are prepared before launching, and the path is saved
                    // first because the result callback decodes the photo from cameraImagePath.
                    val imageFile = viewModel.getCameraImageFile()
                    val cameraImageUri = viewModel.getCameraImageUri(imageFile)
                    viewModel.cameraImagePath = imageFile.absolutePath

                    activityAttachedResultLauncher.launch(getCameraIntent(cameraImageUri))
                } catch (e: IOException) {
                    // On an IOException nothing is launched and the field stays unchanged.
                    e.printStackTrace()
                }
            } else {
                // The file-chooser branch also covers an unknown or null type.
                activityAttachedResultLauncher.launch(getFileChooserIntent())
            }
        }
    }

    private fun initListenerLocationTypeResult() {
        setFragmentResultListener(
            "locationResult",
        ) { _, bundle ->
            viewModel.latitude = bundle.getDouble("latitude")
            // getDouble yields 0.0 for a missing key, so an empty result would store 0.0 for both
            // coordinates.
            viewModel.longitude = bundle.getDouble("longitude")
            binding.editTextLocation.setText(
                getString(ComponentR.string.the_location_has_been_selected),
            )
        }
    }

    /**
     * The same key serves both lists; the searchListType string decides whether the parcelable
     * item is a city or a neighborhood, and other types are ignored.
     */
    private fun initListenerSearchListTypeResult() {
        setFragmentResultListener(
            "searchListResult",
        ) { _, bundle ->
            when (
                SearchListType.valueOfSearchListType(
                    bundle.getString("searchListType"),
                )
            ) {
                SearchListType.CITIES -> {
                    handleSelectedCity(
                        bundle.getParcelable("searchListItem"),
                    )
                }

                SearchListType.NEIGHBORHOODS -> {
                    handleSelectedNeighborhoods(
                        bundle.getParcelable("searchListItem"),
                    )
                }

                else -> Unit
            }
        }
    }

    private fun handleSelectedCity(selectedItem: SearchListData?) {
        binding.editTextCity.setText(selectedItem?.label)
        // A null item stores 0 as the city. For example, picking a city with value 5 stores 5 and
        // resets the neighborhood to 0, so the next neighborhood search is sent cityId 5 and no
        // stale neighborhood.
        viewModel.selectedCityId = selectedItem?.value ?: 0
        binding.editTextNeighborhood.setText(getString(ComponentR.string.select_neighborhood))
        viewModel.selectedNeighborhoodId = 0
        // The neighborhood field and its label are shown only once a city result has arrived.
        binding.textInputLayoutNeighborhood.isVisible = true
        binding.textviewNeighborhoodLabel.isVisible = true
    }

    private fun handleSelectedNeighborhoods(selectedItem: SearchListData?) {
        binding.editTextNeighborhood.setText(selectedItem?.label)
        // A null item stores 0 and clears the field's text.
        viewModel.selectedNeighborhoodId = selectedItem?.value ?: 0
    }
}
