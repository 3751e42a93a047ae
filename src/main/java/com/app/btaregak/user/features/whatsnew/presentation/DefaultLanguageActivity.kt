/*
 * Lets the user pick Arabic or English, one button per language. Either click stores the language
 * code ("ar" or "en") through Prefs and turns off the first-time-language flag, then swaps the
 * whole task for the what's-new screen.
 */
package com.app.btaregak.user.features.whatsnew.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.btaregak.user.core.navigation.Activities
import com.app.btaregak.user.core.navigation.intentTo
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.setCurrentLanguage
import com.app.btaregak.user.core.storage.preferences.setFirstTimeLanguage
import com.app.btaregak.user.features.whatsnew.presentation.databinding.ActivityDefaultLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class DefaultLanguageActivity : Hilt_DefaultLanguageActivity() {

    @Inject
    lateinit var prefs: Prefs
    private val binding by lazy { ActivityDefaultLanguageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initClicks()
    }

    private fun initClicks() {
        binding.textviewContinueInArabicButton.setOnClickListener {
            doOnClickArabicButton()
        }
        binding.textviewContinueInEnglishButton.setOnClickListener {
            doOnClickEnglishButton()
        }
    }

    /**
     * Both buttons follow the same sequence: set the language, clear the first-time flag, then
     * navigate. Only the code passed to setCurrentLanguage differs.
     */
    private fun doOnClickEnglishButton() {
        prefs.setCurrentLanguage("en")
        prefs.setFirstTimeLanguage(false)
        startToNextScreen()
    }

    private fun doOnClickArabicButton() {
        prefs.setCurrentLanguage("ar")
        prefs.setFirstTimeLanguage(false)
        startToNextScreen()
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the what's-new screen the root of a fresh task, so Back
     * cannot return to the language choice.
     */
    private fun startToNextScreen() {
        val intent = intentTo(Activities.WhatsNew)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
    }
}
