/*
 * Bottom sheet for a signed-out user, whose login button leaves the sheet and opens the
 * phone-number check screen. It reads the caller's navigation id from its arguments and forwards
 * it under the same key, so the login flow receives the screen the user came from.
 */
package com.app.btaregak.user.features.common.presentation.bottomsheets.notloggedin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.navigation.R
import com.app.btaregak.user.features.common.domain.utils.ConstantCommon
import com.app.btaregak.user.features.common.presentation.databinding.BottomSheetNotLoggedInBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NotLoggedInBottomSheetFragment : Hilt_NotLoggedInBottomSheetFragment() {

    private lateinit var binding: BottomSheetNotLoggedInBinding
    /**
     * Read lazily from arguments; Bundle.getInt yields 0 when the key is absent, so this is null
     * only when there are no arguments.
     */
    private val currentNavId: Int? by lazy { arguments?.getInt(ConstantCommon.CURRENT_NAVIGATION_ID) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetNotLoggedInBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initClicks()
    }

    private fun initClicks() {
        binding.textviewLoginButton.onClick {
            // Popping the sheet first keeps it off the back stack beneath the phone-number screen.
            findNavController().navigateUp()
            findNavController().navigate(R.id.navigation_fragment_check_phone_number, bundleOf(
                ConstantCommon.CURRENT_NAVIGATION_ID to currentNavId,
            ))
        }
    }
}
