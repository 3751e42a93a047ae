/*
 * Contributes the three interceptors to one multibound Set<Interceptor> in the singleton
 * component; each entry is that class's @Singleton instance, and another interceptor joins the set
 * through one more @Binds @IntoSet method.
 */
package com.app.btaregak.user.core.network.interceptor

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
interface InterceptorsModule {

    @Binds
    @IntoSet
    fun bindAccessTokenInterceptor(interceptor: AccessTokenInterceptor): Interceptor

    @Binds
    @IntoSet
    fun bindUpdateAppInterceptor(interceptor: UpdateAppInterceptor): Interceptor

    @Binds
    @IntoSet
    fun bindBlockedUserInterceptor(interceptor: BlockedUserInterceptor): Interceptor

}
