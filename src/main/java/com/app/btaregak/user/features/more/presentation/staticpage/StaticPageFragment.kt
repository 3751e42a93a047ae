/*
 * Shows either the terms-and-conditions or the privacy-policy page in a WebView, chosen by the
 * fragment's "isTerms" argument. The toolbar title and the loaded URL both follow that one flag,
 * and the URL's language path follows the stored current language. After the view exists, init
 * sets the title, configures and loads the web view, then wires the back navigation.
 */
package com.app.btaregak.user.features.more.presentation.staticpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.more.presentation.R
import com.app.btaregak.user.features.more.presentation.databinding.FragmentStaticPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StaticPageFragment : Hilt_StaticPageFragment() {

    private lateinit var binding: FragmentStaticPageBinding

    /**
     * Read once, on first use. A missing key gives true, but with no arguments bundle at all the
     * value is null, which both checks below treat as the privacy page.
     */
    private val isTerms by lazy{
        arguments?.getBoolean("isTerms", true)
    }

    @Inject
    lateinit var prefs: Prefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaticPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which every init step reads.
        init()
    }


    private fun init() {
        initData()
        initWebView()
        initClicks()
    }

    private fun initData() {

        if(isTerms == true){
            binding.toolbar.setTitle(getString(R.string.terms_and_condition_more))
        }else{
            binding.toolbar.setTitle(getString(R.string.privacy_policy_more))
        }
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // These settings are applied before loadUrl below, so the page loads with them already in
        // effect.
        binding.webViewStaticPage.settings.javaScriptEnabled = true
        binding.webViewStaticPage.settings.domStorageEnabled = true

        val url = if (isTerms == true) {
            getTermsLink()
        } else {
            getPrivacyLink()
        }

        binding.webViewStaticPage.loadUrl(url)
    }

    private fun getTermsLink(): String {
        // Only the exact value "ar" selects the Arabic path. Any other or unset language falls
        // back to English.
        return if (prefs.currentLanguage == "ar") {
            "https://app-site.example/ar/terms-and-conditions/"
        } else {
            "https://app-site.example/en/terms-and-conditions/"
        }
    }

    private fun getPrivacyLink(): String {
        return if (prefs.currentLanguage == "ar") {
            "https://app-site.example/ar/privacy-policy/"
        } else {
            "https://app-site.example/en/privacy-policy/"
        }
    }
}
