/*
 * Provides NotificationsService as a Dagger singleton. It is built by a Retrofit configured with
 * the app's shared HTTP client, a Gson converter and an RxJava 2 call adapter.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.NotificationsService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NotificationsModule {

    @Singleton
    @Provides
    fun provideNotificationsService() : NotificationsService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Retrofit checks each interface method lazily, so a bad annotation shows up on the first
        // call rather than here.
        return retrofit.create(NotificationsService::class.java)
    }
}
