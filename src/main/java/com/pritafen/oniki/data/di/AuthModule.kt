/*
 * Builds the Retrofit-backed AuthService that Dagger hands out as a singleton. Requests go through
 * the shared Utils.client, JSON bodies are mapped by Gson, and calls are exposed as RxJava 2
 * types.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.AuthService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AuthModule {

    @Singleton
    @Provides
    fun provideAuthService() : AuthService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Retrofit creates a runtime proxy that implements the interface.
        return retrofit.create(AuthService::class.java)
    }
}
