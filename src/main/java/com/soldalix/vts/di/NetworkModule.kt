/*
 * Builds the app's single networking stack for dependency injection. One OkHttpClient with request
 * logging and long timeouts feeds one Gson-backed Retrofit. Retrofit creates the RemoteService
 * proxy, and RemoteDataSource wraps that proxy. Dagger fills each provider's parameter from the
 * one before it, and all four are singletons in the application component.
 */
package com.soldalix.vts.di

import com.soldalix.vts.data.remote.RemoteDataSource
import com.soldalix.vts.data.remote.RemoteService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(ApplicationComponent::class)
class NetworkModule {

    /** Provides an HTTP client specifically configured for interacting with the API */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines (method, URL, status, size, time), never
        // headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return OkHttpClient
            .Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("vts.base_url", "https://api.tracking-service.example"))
            .client(okHttpClient)
            .build()

    @Singleton
    @Provides
    fun provideRemoteService(retrofit: Retrofit): RemoteService =
        retrofit.create(RemoteService::class.java)


    @Singleton
    @Provides
    fun provideRemoteDataSource(remoteService: RemoteService): RemoteDataSource {
        return RemoteDataSource(remoteService)
    }
}
