/*
 * Hilt binds MoreRepository to MoreRepositoryImpl in the singleton component. Code that injects
 * the interface gets an implementation built through its injected constructor.
 */
package com.app.btaregak.user.features.more.data.di

import com.app.btaregak.user.features.more.data.repository.MoreRepositoryImpl
import com.app.btaregak.user.features.more.domain.repository.MoreRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoreRepositoryModule {

    @Binds
    fun  bindMoreRepository(impl: MoreRepositoryImpl): MoreRepository
}
