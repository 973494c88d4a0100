package com.pritafen.oniki.ui

import android.os.Bundle
import com.pritafen.oniki.databinding.ActivityNoInternetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown by the data layer when a request fails for lack of a connection. The layout holds the
 * message; Try again closes this screen and returns to the one underneath.
 */
@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity<ActivityNoInternetBinding>() {

    override fun getViewBinding(): ActivityNoInternetBinding =
        ActivityNoInternetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnTryAgain.setOnClickListener {
            finish()
        }
    }
}
