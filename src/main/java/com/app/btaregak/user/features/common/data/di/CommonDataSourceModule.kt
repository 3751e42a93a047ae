package com.app.btaregak.user.features.common.data.di

import com.app.btaregak.user.features.common.data.remote.RemoteCommonDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object CommonDataSourceModule {
    @Provides
    @Singleton
    fun provideRemoteCommonDataSource(retrofit: Retrofit): RemoteCommonDataSource {
        return retrofit.create(RemoteCommonDataSource::class.java)
    }
}
