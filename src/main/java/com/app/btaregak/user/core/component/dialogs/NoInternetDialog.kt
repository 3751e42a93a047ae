/*
 * No-connection dialog fragment. onCreateView inflates the binding, onViewCreated paints the
 * window white and wires the retry click, and onStart sizes the window to fill the screen both
 * ways. Retry dismisses the dialog first, so it is already gone when onRetry runs.
 */
package com.app.btaregak.user.core.component.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.btaregak.user.core.component.databinding.DialogNoInternetBinding
import com.app.btaregak.user.core.component.views.ViewUtils.onClick
import com.app.btaregak.user.core.storage.preferences.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This is a full-screen dialog with a retry button as its only handled click. The fragment manager
 * re-creates it (after a rotation or a restore) with the no-op default callback.
 */
@AndroidEntryPoint(DialogFragment::class)
class NoInternetDialog(
    val onRetry: () -> Unit = {}
) : Hilt_NoInternetDialog() {

    // This is assigned in onCreateView, and access before that throws.
    private lateinit var binding: DialogNoInternetBinding

    @Inject
    lateinit var prefs: Prefs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNoInternetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An opaque white background, together with the full-screen size set in onStart, hides the
        // screen behind the dialog completely.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        init()
    }

    private fun init() {
        initClicks()
    }

    private fun initClicks() {
        binding.textviewRetryButton.onClick {
            dismiss()
            onRetry()
        }
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if the dialog has no window yet.
        val params = dialog?.window?.attributes!!
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Unlike ErrorDialog's wrap-content height, the height here matches the parent, making the
        // dialog full-screen.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }
}
