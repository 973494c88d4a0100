package com.pritafen.oniki.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritafen.oniki.utils.Constant
import com.pritafen.oniki.utils.cache.ApplicationCache
import com.pritafen.oniki.utils.custom.CustomToast
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Base of every fragment: inflates its binding in onCreateView and holds what the fragments share (the
 * injected cache and toast, the image picker, analytics and the social profile intents). Its own lifecycle
 * uses neither injected field, since fragments that are not Hilt entry points are never injected.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    @Inject
    @get:JvmName("cache")
    lateinit var cache: ApplicationCache

    @Inject
    @get:JvmName("customToast")
    lateinit var customToast: CustomToast

    @get:JvmName("binding")
    lateinit var binding: VB

    var easyImage: EasyImage? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract fun getViewBinding(): VB

    fun getBinding(): VB = binding

    fun getCache(): ApplicationCache = cache

    fun getCustomToast(): CustomToast = customToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        easyImage = EasyImage(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding()
        return binding.root
    }

    fun imagePick() {
        easyImage?.openChooser(this)
    }

    fun firebaseLogEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }

    /** Scales the picked photo down to at most 1024 px and writes it as a JPEG into the cache folder. */
    fun compressImage(file: File, context: Context, callback: (File?) -> Unit) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        if (bitmap == null) {
            callback(null)
            return
        }
        val scale = minOf(1f, 1024f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
        val compressed = File(context.cacheDir, "compressed_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(compressed).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        callback(compressed)
    }

    fun facebookIntent(handle: String): Intent? = profileIntent("https://www.facebook.com/", handle)

    fun instagramIntent(handle: String): Intent? = profileIntent(Constant.INSTAGRAM_PROFILE, handle)

    fun linkedinIntent(handle: String): Intent? = profileIntent(Constant.LINKED_IN_PROFILE, handle)

    fun twitterIntent(handle: String): Intent? = profileIntent("https://twitter.com/", handle)

    /** A link opens as it is; a bare handle is appended to the network's profile address. */
    private fun profileIntent(prefix: String, handle: String): Intent? {
        val value = handle.trim().removePrefix("@")
        if (value.isEmpty()) return null
        val url = if (value.startsWith("http://") || value.startsWith("https://")) value else prefix + value
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
