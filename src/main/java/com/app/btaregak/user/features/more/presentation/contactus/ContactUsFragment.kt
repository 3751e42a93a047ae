/*
 * Runs a contact-us screen where three text fields feed a view-model check that enables or
 * disables the send button, and pressing the button sends their contents as a
 * ContactUsSubmitRequest. Results return over three view-model flows, collected while the view is
 * at least started. Success shows a snackbar and clears the fields, errors go either to per-field
 * messages or to a general ErrorHandler, and progress toggles a spinner on the button. While
 * progress shows, the activity window is set untouchable, so each showProgress needs a later
 * hideProgress or onDestroyView to clear it.
 */
package com.app.btaregak.user.features.more.presentation.contactus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.doOnEmailClick
import com.app.btaregak.user.core.component.views.hide
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.removeText
import com.app.btaregak.user.core.component.views.revertText
import com.app.btaregak.user.core.component.views.show
import com.app.btaregak.user.core.component.views.showSnackBar
import com.app.btaregak.user.core.component.views.startDialIntent
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.exceptions.handleFieldsErrorMessage
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest
import com.app.btaregak.user.features.more.presentation.R
import com.app.btaregak.user.features.more.presentation.databinding.FragmentContactUsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ContactUsFragment : Hilt_ContactUsFragment() {

    private lateinit var binding: FragmentContactUsBinding
    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Lazy so requireView is only called on first use, which comes from handleError once the view
     * exists; the handler then keeps that first view for as long as the fragment lives.
     */
    private val errorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's layoutInflater rather than the passed inflater; the binding
        // is reassigned each time the view is recreated.
        binding = FragmentContactUsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // A request still running when the screen goes must not leave the window untouchable.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    private fun init() {
        initClicks()
        initObserver()
        initListeners()
        // Runs once at start so the button reflects the fields' initial text before any typing,
        // since the watchers only fire on later changes.
        checkEnableButton()
    }

    private fun initListeners() {
        binding.editTextFullName.addEditTextWatcher {
            checkEnableButton()
        }

        binding.editTextPhoneNumber.addEditTextWatcher {
            checkEnableButton()
        }

        binding.editTextMessage.addEditTextWatcher {
            checkEnableButton()
        }
    }

    // The watcher is attached only when the field isn't focused, and is always kept in the view's tag.
    private fun EditText.addEditTextWatcher(action: () -> Unit) {
        // Calls action on every text change, whatever the edit was; the before and after callbacks
        // are left empty.
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                action()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        if (!hasFocus()) {
            addTextChangedListener(watcher)
        }
        setTag(com.app.btaregak.user.core.component.R.id.edit_text_watcher, watcher)
    }

    private fun checkEnableButton() {
        val isButtonEnabled = viewModel.checkEnableSubmitMessageButton(
            name = binding.editTextFullName.text.toString(),
            phoneNumber = binding.editTextPhoneNumber.text.toString(),
            message = binding.editTextMessage.text.toString()
        )
        binding.textviewSendButton.isEnabled = isButtonEnabled
        // Clickable is kept in step with enabled here, because showProgress and hideProgress
        // change clickable on its own.
        binding.textviewSendButton.isClickable = isButtonEnabled
    }

    private fun submitContactUs(contactUsSubmitRequest: ContactUsSubmitRequest) {
        viewModel.submitContactUsMessage(contactUsSubmitRequest)
    }

    private fun initObserver() {
        // Each flow gets its own coroutine because collect suspends until cancelled;
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successFlow.collect {
                    handleSuccess(it)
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

    private fun initClicks() {
        binding.textviewContactEmailValue.onClick {
            doOnEmailClick(requireContext(), binding.textviewContactEmailValue.text.toString())
        }
        binding.textviewContactNumberValue.onClick {
            startDialIntent(binding.textviewContactNumberValue.text.toString())
        }
        binding.textviewSendButton.onClick {
            // The request is built from the fields' text at the moment of the click, with no
            // trimming done here.
            submitContactUs(
                ContactUsSubmitRequest(
                    name = binding.editTextFullName.text.toString(),
                    phoneNumber = binding.editTextPhoneNumber.text.toString(),
                    message = binding.editTextMessage.text.toString()
                )
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun handleSuccess(response: GeneralWrapper?) {
        // A null response is ignored: no snackbar, no clearing, and hiding the progress is left to
        // progressFlow.
        response?.let {
            showSnackBar(
                requireActivity(), getString(R.string.successfully_submit_contact)
            )
            clearAllFields()
        }
    }

    private fun clearAllFields() {
        binding.editTextMessage.text?.clear()
        binding.editTextFullName.text?.clear()
        binding.editTextPhoneNumber.text?.clear()
        // hideProgress makes the button clickable unconditionally, so checkEnableButton must run
        // after it; with all three fields now empty, the check decides whether the button stays
        // enabled and clickable.
        hideProgress()
        checkEnableButton()
    }

    private fun handleError(throwable: RemoteApisException) {
        when (throwable) {
            is RemoteApisException.Http -> {
                // An HTTP error without field errors shows nothing here; only non-HTTP exceptions
                // reach errorHandler, with empty retry and error callbacks.
                throwable.body.errors?.let { fieldsError ->
                    binding.root.handleFieldsErrorMessage(
                        fieldsError
                    )
                }
            }

            else -> errorHandler.handle(throwable, retry = {},
                error = {})
        }
    }

    private fun handleProgress(showProgress: Boolean) {
        if (showProgress) showProgress() else hideProgress()
    }

    private fun hideProgress() {
        binding.apply {
            textviewSendButton.isClickable = true
            // Restores whatever text removeText hid, and then the label is set explicitly to the
            // send string below.
            textviewSendButton.revertText()
            includeProgressBarWithText.progressBarWithText.hide()
            textviewSendButton.text = getString(R.string.send_a_message)
        }
        // Must pair with the addFlags in showProgress. Until this (or onDestroyView) runs, the whole
        // window ignores touches, not just this screen.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showProgress() {
        binding.apply {
            // Blocks repeat submits through the button itself, in addition to the window-wide
            // touch block that follows.
            textviewSendButton.isClickable = false
            textviewSendButton.removeText()
            includeProgressBarWithText.progressBarWithText.show()
        }
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
