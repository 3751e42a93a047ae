/*
 * Hilt module in the singleton component that builds RemoteAuthDataSource from the injected
 * Retrofit instance.
 */
package com.app.btaregak.user.features.auth.data.di

import com.app.btaregak.user.features.auth.data.remote.RemoteAuthDataSource
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AuthDataSourceModule {

    @Singleton
    @Provides
    fun provideRemoteAuthDataSource(
        retrofit: Retrofit
    ): RemoteAuthDataSource {
        // Retrofit generates the implementation, and endpoint paths resolve against that
        // instance's base URL.
        return retrofit.create(RemoteAuthDataSource::class.java)
    }
}
