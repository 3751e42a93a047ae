/*
 * Shows a dialog that the user cannot back out of or tap away from. Its one exit is the contact-us
 * button, which closes the dialog and opens the contact-us screen. The layout is inflated in
 * onCreateView, the click is wired in onViewCreated, and onStart stretches the window to full
 * width.
 */
package com.app.btaregak.user.features.home.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.features.home.presentation.R
import com.app.btaregak.user.features.home.presentation.databinding.DialogLimitOrderPriceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class LimitOrderPriceDialog : Hilt_LimitOrderPriceDialog() {

    /**
     * Assigned in onCreateView, so initClicks can use it only after that has run.
     */
    private lateinit var binding: DialogLimitOrderPriceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLimitOrderPriceBinding.inflate(layoutInflater, container, false)

        // Back presses and taps outside do not close the dialog, so the contact-us button is the
        // only way out.
        isCancelable = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // To remove dialog background color
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        init()
    }

    private fun init() {
        initClicks()
    }

    private fun initClicks() {
        binding.apply {
            textviewContactUsButton.onClick {
                dismiss()
                findNavController().navigate(R.id.navigation_fragment_contact_us)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. The width fills the
        // screen and the height follows the content.
        val params: WindowManager.LayoutParams = dialog?.window?.attributes!!
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

}
