/*
 * Tells Hilt to inject MyOrdersRepositoryImpl wherever MyOrdersRepository is requested, without
 * writing a factory. Hilt must be able to construct the implementation itself.
 */
package com.app.btaregak.user.features.myorders.data.di

import com.app.btaregak.user.features.myorders.data.repository.MyOrdersRepositoryImpl
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MyOrdersRepositoryModule {

    @Binds
    fun bindMyOrdersRepository(
        impl: MyOrdersRepositoryImpl
    ): MyOrdersRepository
}
