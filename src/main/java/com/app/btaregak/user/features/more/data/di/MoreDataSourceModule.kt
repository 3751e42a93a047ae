/*
 * Provides the contact-us API client to Hilt as one app-wide instance. Retrofit generates it from
 * the RemoteMoreDataSource interface, using the Retrofit instance the singleton graph supplies.
 */
package com.app.btaregak.user.features.more.data.di

import com.app.btaregak.user.features.more.data.remote.RemoteMoreDataSource
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MoreDataSourceModule {

    @Provides
    @Singleton
    fun provideRemoteMoreDataSource(retrofit: Retrofit): RemoteMoreDataSource {
        return retrofit.create(RemoteMoreDataSource::class.java)
    }
}
