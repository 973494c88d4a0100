/*
 * Builds the SupportService singleton from a Retrofit instance that uses the shared client, Gson
 * for JSON and RxJava 2 call adaptation.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.SupportService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object TicketModule {

    /**
     * Dagger binds by return type, so this provider supplies SupportService whatever the method is
     * called.
     */
    @Singleton
    @Provides
    fun provideEventsService() : SupportService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(SupportService::class.java)
    }
}
