/*
 * Lets the user enter a phone number, normalizes it and asks CheckPhoneToRegisterViewModel whether
 * it can be used to register. On success it navigates to the verification-code screen with that
 * number. Button taps and text edits call into the view model, and three flows (success, error,
 * progress) are collected back into the view while it is started. The binding is kept across view
 * recreations, so listeners are attached once and the same root view is returned. During a request
 * the button shows a progress bar and the window ignores touches until progress ends or the view
 * is destroyed.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.ViewUtils
import com.app.btaregak.user.core.component.views.initHideKeyboardOnTouchOutSide
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.exceptions.handleFieldsErrorMessage
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.presentation.R
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentCheckPhoneToRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.app.btaregak.user.core.component.R as ComponentR
import com.app.btaregak.user.core.navigation.R as NavigationR

@AndroidEntryPoint(Fragment::class)
class CheckPhoneToRegisterFragment : Hilt_CheckPhoneToRegisterFragment() {
    private lateinit var binding: FragmentCheckPhoneToRegisterBinding
    private val viewModel by viewModels<CheckPhoneToRegisterViewModel>()
    private var phoneNumber: String? = null
    /**
     * Lazy, so it is built on the first error, after a view exists; because the binding is reused,
     * requireView keeps returning the same root.
     */
    private val errorHandler: ErrorHandler by lazy { ErrorHandler(requireView(), childFragmentManager) }
    /**
     * Null when the fragment has no arguments and 0 when the key is absent; the value is forwarded
     * unchanged to the verification screen.
     */
    private val navCurrentId: Int? by lazy { arguments?.getInt("currentNavigationId", 0) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only once keeps the entered text when the fragment returns from the back
        // stack, and init runs only with that first inflation.
        if (!::binding.isInitialized) {
            binding = FragmentCheckPhoneToRegisterBinding.inflate(layoutInflater, container, false)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    override fun onDestroyView() {
        // A request still running when the screen goes must not leave the window untouchable.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    private fun init() {
        initClicks()
        initListeners()
    }

    /**
     * A null number is sent as an empty string.
     */
    private fun checkPhoneNumberApi(phoneNumber: String?) {
        viewModel.checkPhoneNumberToRegister(phoneNumber.orEmpty())
    }

    private fun initClicks() {
        ViewUtils.onClick(binding.constraintParent) { ViewUtils.hideKeyboard(it) }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        ViewUtils.onClick(binding.textviewCheckPhoneButton) { onClickCheckPhoneNumber() }
    }

    private fun onClickCheckPhoneNumber() {
        phoneNumber = binding.editTextPhoneNumber.text.toString()
        // A nine-character entry without a leading zero gets one, so "512345678" becomes
        // "0512345678"; ten-character or zero-prefixed input is kept as typed. This normalized
        // value is also what is later passed on navigation.
        if (phoneNumber?.length == 9 && phoneNumber?.startsWith("0") == false) phoneNumber = "0$phoneNumber"
        checkPhoneNumberApi(phoneNumber)
    }

    private fun initListeners() {
        initHideKeyboardOnTouchOutSide(binding.root)
        val editText = binding.editTextPhoneNumber
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                ViewUtils.removeSpaces(binding.editTextPhoneNumber)
                checkEnableButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // The watcher strips spaces on every change and then re-evaluates the button; it is
        // attached only when the field does not already have focus.
        if (!editText.hasFocus()) editText.addTextChangedListener(watcher)
        // Keep a reference to the watcher on the view.
        editText.setTag(ComponentR.id.edit_text_watcher, watcher)
    }

    /**
     * The view model decides from the text, and both isEnabled and isClickable are then set from
     * the state flag it holds at that moment.
     */
    private fun checkEnableButton() {
        val text = binding.editTextPhoneNumber.text.toString()
        viewModel.checkEnableCheckPhoneButton(text)
        val enabled = viewModel.checkPhoneNumberState.value.isEnabled
        binding.textviewCheckPhoneButton.isEnabled = enabled
        binding.textviewCheckPhoneButton.isClickable = enabled
    }

    private fun initObserver() {
        // Each flow gets its own coroutine so one collector never waits on another;
        // repeatOnLifecycle stops collecting below STARTED and returns when the view lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successCheckPhoneFlow.collect { handleSuccessCheckPhone(it) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect { handleError(it) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressFlow.collect { handleProgress(it) }
            }
        }
    }

    /**
     * A null response is ignored; otherwise the number as sent is passed on with the incoming
     * navigation id.
     */
    private fun handleSuccessCheckPhone(response: AuthWrapper?) {
        response?.let {
            findNavController().navigate(
                NavigationR.id.navigation_fragment_verification_code,
                bundleOf(
                    "phoneNumber" to phoneNumber,
                    "currentNavigationId" to navCurrentId,
                )
            )
        }
    }

    private fun handleError(error: RemoteApisException) {
        // HTTP errors carry field errors, which are shown against the inputs under the root view;
        // every other error goes to the shared error handler with no-op callbacks.
        when (error) {
            is RemoteApisException.Http -> binding.root.handleFieldsErrorMessage(error.body.errors)
            else -> errorHandler.handle(error, {}, {})
        }
    }

    private fun handleProgress(isSubmittingForm: Boolean) {
        if (isSubmittingForm) showProgress() else hideProgress()
    }

    private fun hideProgress() {
        // Only clickability is restored here; the enabled state set by checkEnableButton is left
        // as it was.
        binding.textviewCheckPhoneButton.isClickable = true
        ViewUtils.revertText(binding.textviewCheckPhoneButton)
        binding.textviewCheckPhoneButton.text = getString(R.string.continue_)
        ViewUtils.hide(binding.includeProgressBarWithText!!.progressBarWithText)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showProgress() {
        // The button's text is cleared and the progress bar is shown in its place.
        binding.textviewCheckPhoneButton.isClickable = false
        ViewUtils.removeText(binding.textviewCheckPhoneButton)
        ViewUtils.show(binding.includeProgressBarWithText!!.progressBarWithText)
        // Blocks every touch on the window while submitting. hideProgress, or leaving the screen
        // (onDestroyView), clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
