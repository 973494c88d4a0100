/*
 * Exposes CouponsService as a single injected instance. The Retrofit behind it sends requests
 * through Utils.client, serializes bodies with Gson and wraps calls in RxJava 2 types.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.CouponsService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object CouponsModule {

    @Singleton
    @Provides
    fun provideCouponsService() : CouponsService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Because of @Singleton, this Retrofit build runs once and the same proxy is reused.
        return retrofit.create(CouponsService::class.java)
    }
}
