package com.pritafen.oniki.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritafen.oniki.utils.cache.ApplicationCache
import com.pritafen.oniki.utils.custom.CustomToast
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Base of every screen: inflates the screen's binding and holds what the screens share (the injected cache
 * and toast, navigation, the image picker and analytics). Its own lifecycle uses neither injected field,
 * since screens that are not Hilt entry points are never injected.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var cache: ApplicationCache

    @Inject
    lateinit var customToast: CustomToast

    @get:JvmName("binding")
    lateinit var binding: VB

    var easyImage: EasyImage? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract fun getViewBinding(): VB

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        easyImage = EasyImage(this)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    fun intent(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun imagePick() {
        easyImage?.openChooser(this)
    }

    fun firebaseLogEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }
}
