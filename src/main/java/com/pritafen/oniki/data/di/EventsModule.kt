/*
 * Creates the EventService used across the app, one instance for the component's life, by
 * configuring Retrofit with the common client, a Gson converter and an RxJava 2 adapter.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.EventService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object EventsModule {

    @Singleton
    @Provides
    fun provideEventsService() : EventService {
        // Relative paths in EventService annotations are resolved against this base URL.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(EventService::class.java)
    }
}
