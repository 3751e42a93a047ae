package com.app.btaregak.user.core.storage.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.PrefsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module // to identify as module for dagger
@InstallIn(SingletonComponent::class)
object StorageModule {

    /**
     * Default preferences file, kept as one instance so every Prefs reader and writer shares the
     * same in-memory state.
     */
    @Provides // to identify method as provides for dagger
    @Singleton // to identify method as singleton for dagger
    fun provideSharedPreferences(
        context: Application,
    ): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)


    /**
     * Wraps the singleton SharedPreferences above, so all injected Prefs see the same values.
     */
    @Provides // to identify method as provides for dagger
    @Singleton // to identify method as singleton for dagger
    fun providePrefs(
        sharedPreferences: SharedPreferences,
    ): Prefs =
        PrefsImpl(sharedPreferences)
}
