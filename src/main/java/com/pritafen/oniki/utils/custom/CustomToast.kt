/*
 * Shows a top-of-screen toast whose layout comes from the message type. It uses the same
 * per-instance throttle as CustomInfoToast, dropping rather than queuing calls, but with a 4000 ms
 * window.
 */
package com.pritafen.oniki.utils.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.google.android.material.textview.MaterialTextView
import com.pritafen.oniki.R
import com.pritafen.oniki.utils.enums.ToastMessageType

class CustomToast(private val context: Context) : Toast(context) {
    private var LAST_TOAST_TIME: Long = 0
    private val TOAST_TIMEOUT = 4000L

    fun show(
        message: String,
        toastMessageType: ToastMessageType,
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        if (LAST_TOAST_TIME + TOAST_TIMEOUT < currentTimeMillis) {
            val inflater = LayoutInflater.from(context)
            val layout = toastMessageType.layout
            // Inflated with no parent, so the root's layout parameters from XML are not applied.
            val toastRoot = inflater.inflate(layout, null, false)
            val toastMessage = toastRoot?.findViewById<MaterialTextView>(
                R.id.item_custom_toast_message
            )
            // If the layout lacks that text view id, the message is silently left unset and the
            // toast still shows.
            toastMessage?.text = message
            val toast = Toast(context.applicationContext)
            toast.duration = LENGTH_LONG
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
            toast.view = toastRoot
            toast.show()
            LAST_TOAST_TIME = currentTimeMillis
        }
    }
}
