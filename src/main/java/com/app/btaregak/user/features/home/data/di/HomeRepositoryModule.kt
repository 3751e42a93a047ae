/*
 * Binds HomeRepository to HomeRepositoryImpl in the singleton component, so injecting the
 * interface yields that implementation, which Dagger itself must be able to construct.
 */
package com.app.btaregak.user.features.home.data.di

import com.app.btaregak.user.features.home.data.repository.HomeRepositoryImpl
import com.app.btaregak.user.features.home.domain.repository.HomeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HomeRepositoryModule {

    @Binds
    fun bindHomeRepository(impl: HomeRepositoryImpl): HomeRepository
}
