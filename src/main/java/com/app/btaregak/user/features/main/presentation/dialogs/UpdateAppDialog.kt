/*
 * Shows the update dialog and wires its two buttons: update opens the store listing for this app's
 * package, and later stores a flag in the injected Prefs and dismisses. Whether the update is
 * forced is read from the IS_FORCE_UPDATE argument, and that decides both cancelability and the
 * later button's visibility.
 */
package com.app.btaregak.user.features.main.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.openBrowserView
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.IS_FORCE_UPDATE
import com.app.btaregak.user.features.main.presentation.databinding.DialogUpdateAppBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A forced update can't be dismissed and has no "later"; "later" stops further update dialogs
 * until MainActivity is destroyed.
 */
@AndroidEntryPoint(DialogFragment::class)
class UpdateAppDialog : Hilt_UpdateAppDialog() {

    @Inject
    lateinit var prefs: Prefs

    private lateinit var binding: DialogUpdateAppBinding

    /**
     * Read once on first use; with no arguments or no such key the value is false, so the dialog
     * is then optional.
     */
    private val isForceUpdate: Boolean by lazy { arguments?.getBoolean(IS_FORCE_UPDATE, false) ?: false }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = !isForceUpdate
        binding.textviewLaterButton.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        binding.textviewUpdateButton.onClick {
            // The package name comes from the running context, so the link follows whatever
            // application id the build installs under.
            openBrowserView("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
        }
        binding.textviewLaterButton.onClick {
            // Hilt injects prefs when the fragment attaches, so it is set before any tap can reach
            // this handler.
            prefs.isClickLaterUpdateApp = true
            dismiss()
        }
    }
}
