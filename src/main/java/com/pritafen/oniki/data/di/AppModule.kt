/*
 * Supplies app-wide singletons built from the application context: a cache that pairs that context
 * with a Gson instance, and a toast helper.
 */
package com.pritafen.oniki.data.di

import android.content.Context
import com.google.gson.Gson
import com.pritafen.oniki.utils.cache.ApplicationCache
import com.pritafen.oniki.utils.custom.CustomToast
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {

    @Singleton
    @Provides
    fun provideApplicationCache(@ApplicationContext appContext: Context): ApplicationCache {
        // Gson is created here rather than injected; @Singleton means Dagger runs this provider
        // once per component.
        return ApplicationCache(appContext, Gson())
    }

    @Singleton
    @Provides
    fun provideCustomToast(@ApplicationContext appContext: Context): CustomToast {
        return CustomToast(context = appContext)
    }
}
