/*
 * Error dialog fragment. onCreateView inflates the binding, onViewCreated clears the window
 * background and fills the binding from the title and subTitle arguments, and onStart stretches
 * the window to full width. The close icon and the contact-us button both go through the
 * overridden dismiss, which also runs onDismiss. Contact-us then navigates to the contact-us
 * destination.
 */
package com.app.btaregak.user.core.component.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.R
import com.app.btaregak.user.core.component.databinding.DialogErrorBinding
import com.app.btaregak.user.core.component.views.ViewUtils.onClick
import com.app.btaregak.user.core.storage.preferences.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows either the passed title and subtitle or a generic error with a contact-us button. The
 * fragment manager re-creates it (after a rotation or a restore) with the no-op default callback.
 */
@AndroidEntryPoint(DialogFragment::class)
class ErrorDialog(
    val onDismiss: () -> Unit = {}
) : Hilt_ErrorDialog() {

    // This is set in onCreateView, and any read before that throws.
    private lateinit var binding: DialogErrorBinding

    @Inject
    lateinit var prefs: Prefs

    // Lazy reads happen once, on first access, so later changes to the arguments are not seen.
    private val title: String? by lazy { arguments?.getString(TITLE, null) }
    private val subTitle: String? by lazy { arguments?.getString(SUB_TITLE, null) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogErrorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        init()
    }

    private fun init() {
        initDataBinding()
        initClicks()
    }

    // Falls back to the generic error text unless both title and subtitle were passed.
    private fun initDataBinding() {
        // For example, title "Oops" with an empty subTitle still shows both generic texts.
        if (title.isNullOrEmpty() || subTitle.isNullOrEmpty()) {
            binding.title = getString(R.string.something_went_wrong)
            binding.subTitle =
                getString(R.string.sorry_your_request_cannot_be_processed_due_to_technical_issues_please_try_again_later)
            // The contact-us button appears only with the generic error, never with a caller's own
            // message.
            binding.visibleContactUs = true
        } else {
            binding.title = title
            binding.subTitle = subTitle
            binding.visibleContactUs = false
        }
    }

    private fun initClicks() {
        binding.textviewContactUsButton.onClick {
            // Because dismiss comes first, onDismiss has already run when the navigation starts.
            dismiss()
            findNavController().navigate(R.id.navigation_fragment_contact_us)
        }
        binding.imageviewClose.onClick { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        // The callback fires only after the fragment's own dismissal. Back presses or outside taps
        // close the dialog without going through this override, so the callback does not run in
        // those cases.
        onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if the dialog has no window at this point.
        val params = dialog?.window?.attributes!!
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {
        /**
         * Callers must put the title and subtitle in the arguments bundle under these exact keys.
         * Otherwise the lazy reads return null.
         */
        private const val TITLE = "title"
        private const val SUB_TITLE = "subTitle"
    }
}
