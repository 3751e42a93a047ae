/*
 * Shows a searchable, selectable list whose kind comes from the "searchListType" argument, loads
 * it through SearchListViewModel and hands the picked item back to the previous screen.
 * onViewCreated runs init, which stores the list type on the view model, starts collectors for the
 * success, error and progress flows, sets the title, wires the toolbar, the clear icon and the
 * search watcher, and finally requests the list. A success emission builds the adapter, marks the
 * selected entry and scrolls to it. A row click posts a "searchListResult" fragment result and
 * navigates up. The view model's searchListType is the shared state that the title, the adapter
 * and the result bundle all read.
 */
package com.app.btaregak.user.features.common.presentation.searchlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.R
import com.app.btaregak.user.core.component.views.hide
import com.app.btaregak.user.core.component.views.initHideKeyboardOnTouchOutSide
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.show
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.features.common.presentation.databinding.FragmentSearchListBinding
import com.app.btaregak.user.features.common.presentation.searchlist.adapters.SearchListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchListFragment : Hilt_SearchListFragment() {

    /**
     * Falls back to 0 when the key is missing and is null only when there is no arguments bundle;
     * initShoot turns 0 into null.
     */
    private val cityId: Int? by lazy {
        arguments?.getInt("cityId", 0)
    }

    /**
     * Defaults to -1 and is sent back unchanged in the result so the caller can tell which
     * location slot the pick belongs to.
     */
    private val toLocationPosition: Int? by lazy {
        arguments?.getInt("toLocationPosition", -1)
    }

    /**
     * getInt without a default returns 0 for a missing key, so "absent" and "0" look the same
     * here; null only means there is no arguments bundle.
     */
    private val selectedValue: Int? by lazy {
        arguments?.getInt("searchListItem")
    }

    lateinit var binding: FragmentSearchListBinding

    internal val viewModel: SearchListViewModel by viewModels()

    /**
     * Lazy so requireView is called only when the first error arrives, after the view exists.
     */
    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }

    var searchListAdapter: SearchListAdapter? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initData must run first because initViews, initAdapter and the result bundle all read
     * viewModel.searchListType.
     */
    private fun init() {
        initData()
        initObserver()
        initViews()
        initClicks()
        initEditTextSearch()
        initShoot()

        initHideKeyboardOnTouchOutSide(binding.root)
    }

    private fun initData() {
        viewModel.searchListType = SearchListType.valueOfSearchListType(
                arguments?.getString("searchListType"))
    }

    private fun initShoot() {
        // A city id of 0 means no city filter
        viewModel.getSearchList(if (cityId == 0) null else cityId)
    }

    private fun initViews() {
        with(binding) {
            // Any other type, or a null type, leaves the toolbar title as the layout sets it.
            when (viewModel.searchListType) {
                SearchListType.CITIES -> setTitle(getString(R.string.select_city))
                SearchListType.NEIGHBORHOODS -> setTitle(getString(R.string.select_neighborhood))
                SearchListType.VEHICLE_TYPE, SearchListType.DELIVERY_TYPE -> setTitle(getString(R.string.select_vehicle_type))
                SearchListType.DELIVERY_TIME -> setTitle(getString(R.string.select_delivery_time))
                else -> {}
            }
        }
        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Clearing the text fires the watcher with an empty string, which resets the adapter
        // filter.
        binding.imageviewCloseSearch.onClick {
            binding.editTextSearchList.clearFocus()
            binding.editTextSearchList.setText("")
            binding.imageviewCloseSearch.visibility = View.GONE
        }
    }

    private fun initEditTextSearch() {
        binding.editTextSearchList.apply {
            val textWatcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Android's Filter publishes its results asynchronously, which is why the
                    // no-result check below is posted instead of run inline. While the adapter is
                    // still null the size counts as 0, so typing before the list loads shows the
                    // no-result label.
                    searchListAdapter?.filter?.filter(s.toString())
                    binding.imageviewCloseSearch.visibility =
                            if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    // Update the empty-result label once the filter has been applied
                    Handler(Looper.getMainLooper()).postDelayed({
                        if ((searchListAdapter?.getSizeList() ?: 0) > 0){
                            binding.textviewNoResult.hide()
                        }else binding.textviewNoResult.show()
                    },10)
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            }

            // The watcher is attached only when the field lacks focus; it is also stored under the
            // edit_text_watcher tag so it can be looked up from the view.
            if (!hasFocus()) {
                addTextChangedListener(textWatcher)
            }

            setTag(R.id.edit_text_watcher, textWatcher)
        }
    }

    /**
     * Mutates the list it receives, inserting entries and setting isSelected on its items.
     */
    private fun initAdapter(searchList: MutableList<SearchListData>?) {
        if (viewModel.searchListType == SearchListType.VEHICLE_TYPE) {
            // Vehicle types get a leading "all" entry, selected when nothing else is
            searchList?.add(0, SearchListData(getString(com.app.btaregak.user.features.common.presentation.R.string.all)))
            // With selectedValue 0 or absent, the "all" row at index 0 is preselected. The loop
            // below can additionally mark any item whose value matches selectedValue.
            if (selectedValue == null || selectedValue == 0) {
                searchList?.firstOrNull()?.isSelected = true
            }
        }
        searchList?.forEach {
            if (it.value == selectedValue) {
                it.isSelected = true
            }
        }
        searchListAdapter = SearchListAdapter(searchList)
        binding.recyclerviewSearchList.apply {
            setHasFixedSize(true)
            adapter = searchListAdapter
        }
        // Returns the clicked item, the type string and toLocationPosition in one bundle, then
        // pops this screen.
        searchListAdapter?.onClickSearchListItem = {
            setFragmentResult("searchListResult", bundleOf(
                    "searchListItem" to it,
                    "searchListType" to viewModel.searchListType?.type,
                    "toLocationPosition" to toLocationPosition,
            ))
            findNavController().navigateUp()
        }

        // indexOfFirst finds the first selected row; for a vehicle list with no prior choice that
        // is 0, the "all" row.
        scrollListToSelectedPosition(searchList?.indexOfFirst { it.isSelected })
    }

    private fun scrollListToSelectedPosition(selectedPosition: Int?) {
        // A null list gives a null index, which falls back to the top.
        binding.recyclerviewSearchList.scrollToPosition(selectedPosition ?: 0)
    }

    private fun initObserver() {
        // Each flow gets its own coroutine because collect never returns. repeatOnLifecycle
        // cancels the collectors when the view drops below STARTED and restarts them on return.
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

    fun handleSuccess(response: SearchListWrapper?) {
        // A null response is ignored; a response with null data still builds an adapter, passing a
        // null list.
        response?.let { initAdapter(it.data?.toMutableList()) }
    }

    fun handleError(throwable: RemoteApisException) {
        errorHandler.handle(throwable, {}, {})
    }

    fun handleProgress(isShowing: Boolean) {
        // The progress flow drives this loading animation directly.
        binding.progressLottie.visibility = if (isShowing) View.VISIBLE else View.GONE
    }
}
