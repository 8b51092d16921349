/*
 * Builds the single RetrofitApiService that Hilt injects across the app. Each request first passes
 * through an interceptor that adds JSON and language headers, then through a logging interceptor
 * set to log nothing. The OkHttp client has 60-second read and write timeouts. Response bodies
 * become strings or Kotlin objects through the registered converters.
 */
package com.zalveTor.app.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    @Singleton
    @Provides
    fun getApiServices(
    ): RetrofitApiService {
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        val networkInterceptor = Interceptor {
            val builder: Request.Builder = it.request().newBuilder()
            builder.addHeader("Accept", "application/json")
            // A caller's own Accept-Language header is kept as it is; only a request without one
            // gets "ar".
            if (it.request().header("Accept-Language") == null) {
                builder.addHeader("Accept-Language", it.request().header("Accept-Language") ?: "ar")
            }
            val request: Request = builder.build()
            it.proceed(request)

        }

        val loggingtInterceptor = HttpLoggingInterceptor()

        // Request bodies carry login credentials, so they are not logged
        loggingtInterceptor.level = HttpLoggingInterceptor.Level.NONE


        val builder = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(networkInterceptor)
            .addInterceptor(loggingtInterceptor)

        return Retrofit.Builder()
            .baseUrl("https://www.google.com/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(builder.build())
            .build().create(RetrofitApiService::class.java)
    }
}
