/*
 * Picks the screen that follows the splash: Language while prefs report first-time language,
 * otherwise Main. It copies a "requestId" extra from the launching intent, then finishes the
 * splash and starts the target in a fresh task.
 */
package com.app.btaregak.user.features.splash.domain.usecase

import android.app.Activity
import android.content.Intent
import com.app.btaregak.user.core.navigation.Activities
import com.app.btaregak.user.core.navigation.intentTo
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.isFirstTimeLanguage
import javax.inject.Inject

class NavFromSplashToNextScreenUseCase @Inject constructor(private val prefs: Prefs) {

    operator fun invoke(currentActivity: Activity) {

        val intentToNextScreen: Intent = if (prefs.isFirstTimeLanguage()) {
            intentTo(
                source = currentActivity,
                destination = Activities.Language
            )
        } else {
            intentTo(
                source = currentActivity,
                destination = Activities.Main
            )
        }

        // A missing id and "0" are both skipped; for example, "42" is copied and "0" is not.
        if (currentActivity.intent?.extras?.getString("requestId") != null
            && currentActivity.intent?.extras?.getString("requestId") != "0"
        ) {
            val requestId = currentActivity.intent?.extras?.getString("requestId")
            intentToNextScreen.putExtra(
                "requestId",
                requestId
            )
        }

        // CLEAR_TASK with NEW_TASK empties the existing task, so Back cannot return to the splash.
        intentToNextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        currentActivity.finish()
        currentActivity.startActivity(intentToNextScreen)
    }
}
