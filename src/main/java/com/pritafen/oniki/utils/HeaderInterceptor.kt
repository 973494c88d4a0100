/*
 * Adds bearer authorization, JSON content type, accept and language headers, built from
 * ApplicationCache, to every request passing through the OkHttp chain.
 */
package com.pritafen.oniki.utils

import com.pritafen.oniki.utils.cache.ApplicationCache
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(var cache: ApplicationCache) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request()
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Authorization", "Bearer "+cache.getUserToken())
        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
        requestBuilder.addHeader("Accept", "application/vnd.api+json")
        // Only exactly en selects English; any other value, null included, sends tr. addHeader
        // appends, so any existing headers with these names are kept alongside.
        if (cache.getCurrentLanguage() == "en")
            requestBuilder.addHeader("Accept-Language", "en")
        else
            requestBuilder.addHeader("Accept-Language", "tr")



        return chain.proceed(requestBuilder.build())
    }
}
