package com.pritafen.oniki.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Patterns
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.utils.cache.ApplicationCache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {

    /**
     * Request code passed to requestPermissions. A result handler recognises the answer by this
     * value.
     */
    private const val NOTIFICATION_PERMISSION_REQUEST = 1

    /** The one client every Retrofit service uses: auth headers, and the backend setting below. */
    val client: OkHttpClient = OkHttpClient.Builder()
        // Made for each request from the screen currentContext names, so the token and language sent are
        // the stored ones of the running app.
        .addInterceptor(Interceptor { chain ->
            HeaderInterceptor(ApplicationCache(currentContext.applicationContext, Gson())).intercept(chain)
        })
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // Added after the header interceptor, so newBuilder keeps the headers it set. With the
            // setting unset, toBackend returns the same url.
            val url = toBackend(request.url)
            // Only a rewritten request carries X-Original-Host.
            if (url == request.url) chain.proceed(request)
            else chain.proceed(
                request.newBuilder().url(url).header("X-Original-Host", request.url.host).build()
            )
        })
        .build()

    /**
     * Setting: JVM system property `oniki.backend` (e.g. `-Doniki.backend=http://localhost:8089`). When set, the
     * url's scheme, host and port are replaced with the property's, path and query kept ([client] also sends the
     * original host as header `X-Original-Host`); unset, the url is returned as written.
     */
    fun toBackend(url: HttpUrl): HttpUrl {
        // An unset or unparseable property leaves the url untouched.
        val backend = System.getProperty("oniki.backend")?.toHttpUrlOrNull() ?: return url
        return url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
    }

    /**
     * The whole string must match Patterns.EMAIL_ADDRESS, so an empty string fails.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Sent as a text/plain form field.
     */
    fun transformRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /** A null value gives no part at all. */
    fun transformRequestBody(value: Int?): RequestBody? = value?.let { transformRequestBody(it.toString()) }

    /** Writes the bitmap to a JPEG file in the app's files and wraps it as the form part [partName]. */
    fun transformMultipartImage(bitmap: Bitmap, context: Context, partName: String): MultipartBody.Part {
        // Throws NullPointerException when bitmapToFile returns null.
        val file = FileUtils.bitmapToFile(bitmap, 0, context)!!
        return MultipartBody.Part.createFormData(
            partName, file.name, file.asRequestBody("image/jpeg".toMediaType())
        )
    }

    fun vibratePhone(context: Context) {
        // Without a vibrator service nothing happens.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // VibrationEffect exists from API 26. Older devices use the deprecated call. Both vibrate
        // for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        else
            @Suppress("DEPRECATION") vibrator.vibrate(200)
    }

    /** Before Android 13 notifications need no runtime permission. */
    fun checkNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED

    fun getNotificationPermission(activity: Activity, context: Context) {
        // POST_NOTIFICATIONS exists only from API 33, so it is never requested below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !checkNotificationPermission(context))
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST
            )
    }
}
