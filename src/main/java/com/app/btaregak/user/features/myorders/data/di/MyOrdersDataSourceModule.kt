/*
 * Supplies Hilt with a single app-wide instance of the remote orders API, built from the shared
 * Retrofit client.
 */
package com.app.btaregak.user.features.myorders.data.di

import com.app.btaregak.user.features.myorders.data.remote.RemoteMyOrdersDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MyOrdersDataSourceModule {

    @Provides
    @Singleton
    fun provideRemoteMyOrdersDataSource(
        retrofit: Retrofit
    ): RemoteMyOrdersDataSource {
        // Retrofit builds the implementation from the interface's annotations, so endpoint changes
        // are made in the interface, not here.
        return retrofit.create(RemoteMyOrdersDataSource::class.java)
    }
}
