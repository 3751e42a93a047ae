/*
 * Shows the more screen, binding login state and current language from injected preferences and
 * routing each row's click to navigation, logout or a language change. A language change stores
 * the code, then restarts the activity task so the whole UI is rebuilt. Logout clears preferences
 * and rebinds at once, and onResume rebinds both values so the screen catches changes made while
 * it was hidden.
 */
package com.app.btaregak.user.features.more.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.app.btaregak.user.core.component.annotations.ShowNavController
import com.app.btaregak.user.core.component.views.ViewUtils
import com.app.btaregak.user.core.navigation.R
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.getCurrentLanguage
import com.app.btaregak.user.core.storage.preferences.setCurrentLanguage
import com.app.btaregak.user.features.more.domain.utils.ConstantMore
import com.app.btaregak.user.features.more.presentation.databinding.FragmentMoreBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@ShowNavController
@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment() {

    //<editor-fold defaultstate="collapsed" desc="Properties">

    private lateinit var binding: FragmentMoreBinding

    //</editor-fold>

    @Inject
    lateinit var prefs: Prefs


    //<editor-fold defaultstate="collapsed" desc="Fragment Life Cycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attach lets the fragment manager add the root to the container itself.
        binding = FragmentMoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clicks are wired here, after onCreateView has assigned binding, because init reads
        // binding.
        init()
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Init">
    private fun init() {
        initDataBinding()
        initClicks()
    }

    private fun initClicks() {
        ViewUtils.onClick(binding.textviewButtonAr) {
            setLanguage(ConstantMore.AR)
            recreateUi()
        }

        ViewUtils.onClick(binding.textviewButtonEn) {
            setLanguage(ConstantMore.EN)
            recreateUi()
        }

        ViewUtils.onClick(binding.textviewLoginButton){
            findNavController().navigate(R.id.navigation_fragment_check_phone_number)
        }

        ViewUtils.onClick(binding.textviewLogout){
            prefs.clearPrefs()
            // Rereads the login flag after clearing rather than assuming false, so the bound views
            // show whatever state the preferences now hold.
            binding.isUserLoggedIn = prefs.isLoggedIn()
            binding.executePendingBindings()
        }

        ViewUtils.onClick(binding.constraintContactUs){
            findNavController().navigate(R.id.navigation_fragment_contact_us)
        }

        ViewUtils.onClick(binding.constraintTerms){
            // Terms and privacy open the same destination, and the IS_TERMS boolean chooses
            // between them: true shows terms, false shows privacy.
            findNavController().navigate(R.id.navigation_fragment_static_page, bundleOf(ConstantMore.IS_TERMS to true))
        }

        ViewUtils.onClick(binding.constraintPrivacy){
            findNavController().navigate(R.id.navigation_fragment_static_page, bundleOf(ConstantMore.IS_TERMS to false))
        }

        ViewUtils.onClick(binding.constraintMyProfile){
            findNavController().navigate(R.id.navigation_fragment_my_profile)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on resume picks up login or language state that changed while another
        // destination was on top.
        initDataBinding()
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Recreate UI">
    private fun recreateUi() {
        // makeRestartActivityTask clears the task and relaunches this activity, so every screen is
        // rebuilt under the stored language.
        startActivity(Intent.makeRestartActivityTask(requireActivity().componentName))
        // Swaps the default transition for a fade.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Set language">
    private fun setLanguage(language: String) {
        // Writes only when the chosen code differs, but the caller restarts the UI even when the
        // current language is tapped again.
        if (prefs.getCurrentLanguage() != language) {
            prefs.setCurrentLanguage(language)
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Init Data Binding">
    private fun initDataBinding() {
        binding.isUserLoggedIn = prefs.isLoggedIn()
        binding.currentLanguage = prefs.getCurrentLanguage()
        // Applies the new values immediately rather than on the next frame, so stale state is not
        // drawn.
        binding.executePendingBindings()
    }
    //</editor-fold>
}
