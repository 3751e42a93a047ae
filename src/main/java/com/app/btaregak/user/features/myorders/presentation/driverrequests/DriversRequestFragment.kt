/*
 * Shows the driver requests attached to one order as a paged list and lets the user accept or
 * decline each row. The order comes from the REQUEST_ID argument. The view model does all loading
 * and answering, and the fragment reacts to five flows it exposes: page data, the two answer
 * results, errors and a progress flag. Page data goes into DriversRequestsAdapter. The adapter's
 * own load-state errors and the view model's errors both end in handleError. Each answer, and each
 * retry from the error handler, calls getDriversRequests again for a fresh list.
 */
package com.app.btaregak.user.features.myorders.presentation.driverrequests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.app.btaregak.user.core.component.views.ViewUtils
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.utils.ConstantMyOrders
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentDriversRequestsBinding
import com.app.btaregak.user.features.myorders.presentation.driverrequests.adapters.DriversRequestsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This is Hilt's two-part form: the annotation names the real base class, and the fragment extends
 * Hilt_DriversRequestFragment, which performs the injection.
 */
@AndroidEntryPoint(Fragment::class)
class DriversRequestFragment : Hilt_DriversRequestFragment() {

    internal val viewModel: DriversRequestsViewModel by viewModels()
    /**
     * It is lazy because it needs requireView(). It is first used from handleError, which only
     * runs from collectors and listeners set up in onViewCreated.
     */
    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }
    private lateinit var binding: FragmentDriversRequestsBinding
    private val driversRequestsAdapter: DriversRequestsAdapter by lazy { DriversRequestsAdapter() }

    /**
     * A missing argument gives an empty id, which is still passed to the view model as it is.
     */
    private val requestId: String by lazy {
        arguments?.getString(ConstantMyOrders.REQUEST_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDriversRequestsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are registered before init(), so they already exist when initShoot asks
        // the view model for the first page.
        initObserver()
        init()
    }

    private fun init() {
        binding.recyclerViewDriversRequests.adapter = driversRequestsAdapter
        initPagingListener()
        initAdapterClicks()
        initClicks()
        initShoot()
    }

    private fun initShoot() {
        // Each call asks the view model for the whole list again. The new stream comes back
        // through successDriversRequestsFlow to handleSuccess.
        viewModel.getDriversRequests(requestId)
    }

    private fun initAdapterClicks() {
        // The clicked row's id is the price-change request to approve or reject.
        driversRequestsAdapter.onClickAcceptButton = { model ->
            viewModel.acceptDriverRequest(requestId, model?.id.toString())
        }
        driversRequestsAdapter.onClickDeclineButton = { model ->
            viewModel.declineDriverRequest(requestId, model?.id.toString())
        }
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.swipeRefreshRequests.setOnRefreshListener {
            // The swipe spinner is cleared at once. adapter.refresh() reloads through the
            // adapter's current paging source without calling the view model, and any failure
            // returns through the load-state listener.
            binding.swipeRefreshRequests.isRefreshing = false
            driversRequestsAdapter.refresh()
        }
    }

    private fun initPagingListener() {
        driversRequestsAdapter.addLoadStateListener {
            handleLoadState(it)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Each flow needs its own coroutine because collect does not return. repeatOnLifecycle
            // on the view's lifecycle stops collecting below STARTED and starts again when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successDriversRequestsFlow.collect(::handleSuccess)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successAcceptDriverRequestFlow.collect(::handleSuccessAnswer)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successDeclineDriverRequestFlow.collect(::handleSuccessAnswer)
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

    private fun handleLoadState(loadStates: CombinedLoadStates) {
        // Only one error is reported per load-state change, checked in the order prepend, append,
        // refresh. For example, if append and refresh both failed, only the append error reaches
        // handleError.
        val errorState = when {
            loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
            loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
            loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
            else -> null
        }
        errorState?.let {
            handleError(it.error)
        }
    }

    internal fun handleSuccess(resultList: PagingData<MyOrdersModel>) {
        // submitData replaces whatever stream the adapter was showing with the new one, so a
        // reload after an answer starts from its first page.
        driversRequestsAdapter.submitData(lifecycle, resultList)
    }

    /**
     * After an accept or decline the server's message is shown and the list reloads from the first
     * page (an answered offer leaves the list, so the page it was on may no longer exist).
     */
    internal fun handleSuccessAnswer(response: GeneralWrapper) {
        ViewUtils.showSnackBar(requireActivity(), response.message ?: "")
        initShoot()
    }

    internal fun handleError(throwable: Throwable) {
        // Stops a swipe spinner that may still be showing. The first lambda passed to ErrorHandler
        // calls initShoot again, and the trailing one does nothing.
        binding.swipeRefreshRequests.isRefreshing = false
        errorHandler.handle(throwable, {
            initShoot()
        }) {
        }
    }

    internal fun handleProgress(isShowing: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        binding.progressLottie.visibility = if (isShowing) View.VISIBLE else View.GONE
    }
}
