/*
 * Tells Hilt to hand out CommonRepositoryImpl wherever CommonRepository is requested.
 */
package com.app.btaregak.user.features.common.data.di

import com.app.btaregak.user.features.common.data.repository.CommonRepositoryImpl
import com.app.btaregak.user.features.common.domain.repository.CommonRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CommonRepositoryModule {
    /**
     * Binds needs an abstract function, which is why the module is an interface rather than an
     * object.
     */
    @Binds
    fun bindCommonRepository(
        impl: CommonRepositoryImpl
    ): CommonRepository
}
