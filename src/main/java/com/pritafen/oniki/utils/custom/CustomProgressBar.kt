package com.pritafen.oniki.utils.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.pritafen.oniki.R
import com.pritafen.oniki.databinding.ProgressBarDialogBinding

/**
 * The loading dialog shown while a request runs: a spinner over a dimmed screen. It cannot be
 * cancelled by the user; the caller dismisses it when the request ends.
 */
class CustomProgressBar(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBarDialogBinding.inflate(layoutInflater).root)
        // Stretched to the full screen instead of wrapping the spinner.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Back and outside taps do not close it; only dismiss() does.
        setCancelable(false)
    }
}
