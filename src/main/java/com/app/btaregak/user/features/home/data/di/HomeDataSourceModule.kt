/*
 * Provides one app-wide RemoteHomeDataSource. Retrofit builds it from the interface's annotations,
 * using the injected Retrofit instance.
 */
package com.app.btaregak.user.features.home.data.di

import com.app.btaregak.user.features.home.data.remote.RemoteHomeDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HomeDataSourceModule {

    @Provides
    @Singleton
    fun provideRemoteHomeDataSource(retrofit: Retrofit): RemoteHomeDataSource =
        retrofit.create(RemoteHomeDataSource::class.java)
}
