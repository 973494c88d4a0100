/*
 * Supplies MainPageService through Dagger. Retrofit generates the implementation, routing calls
 * via Utils.client, decoding JSON through Gson and returning RxJava 2 streams.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.MainPageService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object MainPageModule {

    @Singleton
    @Provides
    fun provideMainPageService() : MainPageService {
        // The Gson converter handles request and response bodies, and the RxJava 2 adapter lets
        // methods return types such as Observable or Single.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(MainPageService::class.java)
    }
}
