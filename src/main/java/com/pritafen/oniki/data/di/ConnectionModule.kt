/*
 * Wires ConnectionService into the Dagger graph as a singleton. Retrofit generates it on top of
 * the shared Utils.client, with Gson conversion and RxJava 2 call adaptation.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.ConnectionService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ConnectionModule {

    @Singleton
    @Provides
    fun provideConnectionService() : ConnectionService {
        // Converter and call-adapter factories are tried in the order they are registered when
        // each service method is mapped.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(ConnectionService::class.java)
    }
}
