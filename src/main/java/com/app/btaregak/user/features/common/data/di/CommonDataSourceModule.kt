/*
 * Supplies one Retrofit-generated implementation of RemoteCommonDataSource for the whole app,
 * built from a Retrofit instance that must be provided elsewhere.
 */
package com.app.btaregak.user.features.common.data.di

import com.app.btaregak.user.features.common.data.remote.RemoteCommonDataSource
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CommonDataSourceModule {
    @Provides
    @Singleton
    fun provideRemoteCommonDataSource(retrofit: Retrofit): RemoteCommonDataSource {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(RemoteCommonDataSource::class.java)
    }
}
