package com.app.btaregak.user

import android.app.Application
import android.content.Context
import com.app.btaregak.user.core.component.utils.Languages
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ApplicationClass : Hilt_ApplicationClass() {

    /**
     * The context goes through Languages.setLocale before the framework attaches it to the
     * application.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Languages.setLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase's init provider, which a merged manifest would declare, is not run here.
        FirebaseApp.initializeApp(this)
    }
}
