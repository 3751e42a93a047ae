/*
 * Shows the logged-in user's orders as a paged list, or a login prompt when nobody is logged in.
 * The view is built once in onCreateView and reused: that step wires the adapter, click handlers
 * and paging listeners, and requests orders only when logged in. Once each view exists, four
 * collectors feed the view model's page data, cancel results, errors and progress into the screen
 * while it is started. A "refreshMyOrdersResult" fragment result re-checks login and requests
 * orders again, while cancelling and swipe-to-refresh reload through the adapter.
 */
package com.app.btaregak.user.features.myorders.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.app.btaregak.user.core.component.annotations.ShowNavController
import com.app.btaregak.user.core.component.views.ViewUtils
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.isLoggedIn
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.presentation.adapters.MyOrdersAdapter
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentMyOrdersBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@ShowNavController
@AndroidEntryPoint(Fragment::class)
class MyOrdersFragment : Hilt_MyOrdersFragment() {

    @Inject lateinit var prefs: Prefs
    internal val viewModel : MyOrdersViewModel by viewModels()
    /**
     * Lazy because requireView() throws before a view exists, so the first use must come after
     * onCreateView.
     */
    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }
    private lateinit var binding: FragmentMyOrdersBinding
    private val myOrdersAdapter : MyOrdersAdapter by lazy { MyOrdersAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, such as returning from another screen, so init and
        // its listener registrations run once per fragment instance and the same root is returned
        // again.
        if (!::binding.isInitialized) {
            binding = FragmentMyOrdersBinding.inflate(layoutInflater, container, false)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initRefreshMyOrdersResultListener()
    }

    private fun init() {
        initRecyclerView()
        initPagingListener()
        initAdapterClicks()
        initClicks()
        checkLoggedIn()
    }

    private fun initAdapterClicks() {
        myOrdersAdapter.onClickDetailsButton = { model ->
            findNavController().navigate(com.app.btaregak.user.core.navigation.R.id.navigation_fragment_order_details, bundleOf("requestId" to model?.id.toString()))
        }
        // The order is cancelled only after the user confirms the dialog, and a null request id is
        // dropped without any message.
        myOrdersAdapter.onClickCancelButton = { requestId ->
            ViewUtils.showAlertDialog(requireContext(), getString(R.string.cancel_order),
                getString(R.string.cancel_order_message)) {
                requestId?.let { cancelOrder(it) }
            }
        }
    }

    internal fun cancelOrder(requestId: String) {
        viewModel.cancelRequest(requestId)
    }

    private fun checkLoggedIn() {
        // When logged out, no request is made and only the login layout is shown; when logged in,
        // list visibility is set later by handleSuccess once page data arrives.
        if (prefs.isLoggedIn) initShoot() else visibilityLogin()
    }

    private fun visibilityLogin() {
        // Both views read the same flag, so exactly one of the list and the login layout is
        // visible at any time.
        binding.recyclerViewMyOrders.visibility = if (prefs.isLoggedIn) View.VISIBLE else View.GONE
        binding.constraintLayoutNotLoggedIn.visibility = if (prefs.isLoggedIn) View.GONE else View.VISIBLE
    }

    private fun initRefreshMyOrdersResultListener() {
        setFragmentResultListener("refreshMyOrdersResult") { requestKey, bundle ->
            if (requestKey == "refreshMyOrdersResult") {
                // Visibility is updated before the new request, so a login finished on another
                // screen reveals the list right away.
                visibilityLogin()
                initShoot()
            }
        }
    }

    private fun initPagingListener() {
        myOrdersAdapter.addOnPagesUpdatedListener {
            // Runs after every page update; for example 0 items shows the empty-result layout and
            // 1 item hides it.
            binding.constraintLayoutEmptyResult.visibility = if (myOrdersAdapter.itemCount < 1) View.VISIBLE else View.GONE
        }
        myOrdersAdapter.addLoadStateListener {
            handleLoadState(it)
        }
    }

    private fun initShoot() {
        viewModel.getMyOrders()
    }

    private fun initClicks() {
        ViewUtils.onClick(binding.textviewLoginButton) {
            // The current destination id is passed under "currentNavigationId" to the phone-number
            // screen.
            findNavController().navigate(com.app.btaregak.user.core.navigation.R.id.navigation_fragment_check_phone_number,
                bundleOf("currentNavigationId" to findNavController().currentDestination?.id))
        }
        binding.swipeRefreshRequests.setOnRefreshListener {
            // The swipe spinner is hidden at once, and progress is shown through progressLottie
            // instead.
            binding.swipeRefreshRequests.isRefreshing = false
            myOrdersAdapter.refresh()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewMyOrders.adapter = myOrdersAdapter
    }

    private fun initObserver() {
        // The coroutine uses the fragment's scope, but repeatOnLifecycle follows the view's
        // lifecycle: collection stops when the view is stopped, restarts when it starts again, and
        // ends when that view is destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successMyOrdersFlow.collect(::handleSuccess)
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successCancelRequestFlow.collect(::handleSuccessCancelRequest)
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
        // Checked in the order prepend, append, refresh, and the first error found wins; if both
        // append and refresh failed, only the append error is handled.
        val errorState = when {
            loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
            loadStates.append is LoadState.Error ->  loadStates.append as LoadState.Error
            loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
            else -> null
        }
        // Retry loads the failed page again, through the adapter.
        errorState?.let {
            handleError(it.error) { myOrdersAdapter.retry() }
        }
    }

    internal fun handleSuccess(resultList: PagingData<MyOrdersModel>) {
        binding.swipeRefreshRequests.isRefreshing = false
        // Passes the fragment lifecycle, not the view lifecycle, to submitData.
        myOrdersAdapter.submitData(lifecycle, resultList)
        visibilityLogin()
    }

    internal fun handleSuccessCancelRequest(response: GeneralWrapper) {
        ViewUtils.showSnackBar(requireActivity(), getString(R.string.cancel_order_success_message))
        // The adapter refresh reloads the list from its first page, so the cancelled order's new
        // state appears.
        myOrdersAdapter.refresh()
    }

    /**
     * The empty trailing lambda passed to errorHandler.handle adds no handling of its own.
     */
    internal fun handleError(throwable: Throwable, retry: () -> Unit = ::initShoot) {
        binding.swipeRefreshRequests.isRefreshing = false
        // By default the retry action requests the orders again.
        errorHandler.handle(throwable, retry) {
        }
    }

    internal fun handleProgress(isShowing: Boolean) {
        binding.progressLottie.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

}
