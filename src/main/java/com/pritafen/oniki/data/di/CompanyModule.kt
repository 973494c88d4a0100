/*
 * Provides a single CompanyService for injection. It is created from a Retrofit instance that
 * shares the common HTTP client, decodes JSON with Gson and lets service methods return RxJava 2
 * types.
 */
package com.pritafen.oniki.data.di

import com.pritafen.oniki.data.api.CompanyService
import com.pritafen.oniki.utils.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object CompanyModule {

    @Singleton
    @Provides
    fun provideCompanyService() : CompanyService {
        // Retrofit rejects a base URL without a trailing slash, so keep the slash if the address
        // changes.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.service.example/api/")
            .client(Utils.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(CompanyService::class.java)
    }
}
