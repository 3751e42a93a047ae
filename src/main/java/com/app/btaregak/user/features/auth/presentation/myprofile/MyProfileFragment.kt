/*
 * Shows the user info loaded by the view model and keeps a saved copy of it. The first time the
 * view is built, the binding is inflated, clicks are wired and the view model is asked for the
 * user info. Each time a view is created, three collectors start on the view model's success,
 * error and progress flows. A successful load stores the delete-account link, writes the user info
 * as JSON to preferences and binds it to the layout, and only after that does the delete-account
 * tap do anything.
 */
package com.app.btaregak.user.features.auth.presentation.myprofile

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
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.openBrowserView
import com.app.btaregak.user.core.navigation.R
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.utils.toUserInfoJson
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.setUserInfo
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentMyProfileBinding
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyProfileFragment : Hilt_MyProfileFragment() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var moshi: Moshi

    private lateinit var binding: FragmentMyProfileBinding

    private val viewModel: MyProfileViewModel by viewModels()

    /**
     * Built on first use with requireView, so it must only be touched while a view exists; here
     * that happens only from the error collector, which runs while the view is started.
     */
    private val errorHandler by lazy {
        ErrorHandler(requireView(), childFragmentManager)
    }

    /**
     * Null until a successful load supplies it, so earlier taps on delete account do nothing.
     */
    private var deleteAccountUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated.
        if (!::binding.isInitialized) {
            binding = FragmentMyProfileBinding.inflate(layoutInflater, container, false)
            // Because this sits inside the first-inflate check, the user info request fires once
            // per fragment instance, not again when the view is recreated.
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun init() {
        initClicks()
        initShoot()
    }

    private fun initClicks() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            textviewNoteEditInfo.onClick {
                findNavController().navigate(R.id.navigation_fragment_contact_us)
            }
            textviewDeleteAccount.onClick {
                deleteAccountUrl?.let {
                    openBrowserView(it)
                }
            }
        }
    }

    private fun initShoot() {
        viewModel.getUserInfo()
    }


    private fun initObserver() {

        lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so no
            // update reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successFlow.collect(::handleSuccess)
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

    private fun handleSuccess(response: AuthUserInfo?) {
        // Null results are ignored, leaving the shown data, the link and the saved preferences as
        // they were.
        response?.let {
            handleUserData(it)
        }
    }

    private fun handleUserData(userInfo: AuthUserInfo){
        deleteAccountUrl = userInfo.deleteAccountUrl
        // Saves the user info, serialized with the injected Moshi, to preferences alongside what
        // the screen shows.
        prefs.setUserInfo(userInfo.toUserInfoJson(moshi))
        with(binding) {
            model = userInfo
            // Applies the new model to the views now rather than on the next frame.
            executePendingBindings()
        }
    }

    private fun handleError(throwable: RemoteApisException) {
        errorHandler.handle(throwable, {
        }, {
        })
    }

    private fun handleProgress(progress: Boolean) {
        with(binding) {
            // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
            progressLottie.visibility = if (progress) View.VISIBLE else View.GONE
        }
    }
}
