/*
 * Shows an order's destination list in a bottom sheet dialog. The list is read lazily from the
 * fragment arguments under "toLocationList" and handed to an OrderDetailsLocationsAdapter once the
 * view exists. onCreateView inflates the binding, then onViewCreated sets up the adapter and after
 * that the close click, which navigates up.
 */
package com.app.btaregak.user.features.myorders.presentation.details.bottomsheets

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel
import com.app.btaregak.user.features.myorders.presentation.databinding.BottomSheetOrderDetailsLocationsBinding
import com.app.btaregak.user.features.myorders.presentation.details.bottomsheets.adapters.OrderDetailsLocationsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderDetailsLocationsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it may be used only from that point on; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetOrderDetailsLocationsBinding

    /**
     * This is null when the fragment has no arguments Bundle at all, and an empty list when the
     * Bundle lacks the key. In both cases the sheet shows no rows.
     */
    private val toLocationList: List<ToLocationDetailsModel>? by lazy {
        arguments?.run {
            // The typed overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("toLocationList", ToLocationDetailsModel::class.java)
                    ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<ToLocationDetailsModel>("toLocationList")
                    ?: arrayListOf()
            }
        }
    }

    private val orderDetailsLocationsAdapter by lazy {
        OrderDetailsLocationsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetOrderDetailsLocationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initAdapter()
        initClicks()
    }

    private fun initClicks() {
        // findNavController needs this sheet to have been opened through a NavController;
        // navigateUp then pops it off the back stack.
        binding.imageViewClose.onClick {
            findNavController().navigateUp()
        }
    }

    private fun initAdapter() {
        binding.recyclerViewFilterSearchList.adapter = orderDetailsLocationsAdapter
        // This is the first read of the lazy list; ListAdapter diffs it against any list it
        // already shows.
        orderDetailsLocationsAdapter.submitList(toLocationList)
    }
}
