/*
 * Hilt module binding AuthRepository to AuthRepositoryImpl, so injecting the interface supplies
 * the implementation, which Dagger must itself be able to construct.
 */
package com.app.btaregak.user.features.auth.data.di

import com.app.btaregak.user.features.auth.data.repository.AuthRepositoryImpl
import com.app.btaregak.user.features.auth.domain.repository.AuthRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AuthRepositoryModule {

    @Binds
    fun bindAuthRepository(
        impl: AuthRepositoryImpl,
    ): AuthRepository
}
