/*
 * Provides the app-wide networking singletons for Hilt: one Moshi instance feeds the Retrofit
 * converter, and Retrofit uses the OkHttp client built here. The client adds the logging
 * interceptor first and then every interceptor from the injected multibound set as application
 * interceptors. It puts AccessTokenInterceptor at the network level and attaches
 * TokenAuthenticator for 401 responses.
 */
package com.app.btaregak.user.core.network.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.app.btaregak.user.core.network.authenticator.TokenAuthenticator
import com.app.btaregak.user.core.network.interceptor.AccessTokenInterceptor
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.app.btaregak.user.core.network.utils.ConstantNetwork
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Applied separately to connect, read and write, so each phase may take up to eight minutes.
     */
    private const val TIMEOUT_MINUTES = 8L

    /**
     * Redirects are not followed, so a 3xx response comes back to the caller as is; the network
     * interceptor also runs on each retry the authenticator returns.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        @ApplicationContext context: Context,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        authorizationInterceptor: AccessTokenInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
        .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
        .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
        // Bodies (tokens, personal data) reach the log only in a debuggable build.
        .addInterceptor(HttpLoggingInterceptor().setLevel(
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        ))
        .addNetworkInterceptor(authorizationInterceptor)
        .authenticator(tokenAuthenticator)
        .followRedirects(false)
        .followSslRedirects(false)
        .apply { interceptors.forEach { interceptor -> addInterceptor(interceptor) } }
        .build()

    /**
     * Uses the same base URL as the token refresh request, so refresh and API calls go to one
     * host.
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ConstantNetwork.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()

    /**
     * Reuses the singleton Moshi, so the adapters registered there also apply to Retrofit bodies.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(
        moshi: Moshi
    ): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @[Provides Singleton]
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Wrapped.ADAPTER_FACTORY)
            .add(FallbackOnNull.ADAPTER_FACTORY)
            .build()
    }
}
