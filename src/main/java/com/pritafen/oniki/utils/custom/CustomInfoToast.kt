/*
 * Shows a styled toast at the top of the screen, with the background, bottom line, icon and title
 * chosen by the message type. Calls on the same instance within 2000 ms of the last shown toast
 * are dropped, not queued. LAST_TOAST_TIME is per-instance state that is updated only after a
 * toast shows, so separate instances do not throttle each other.
 */
package com.pritafen.oniki.utils.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.pritafen.oniki.R
import com.pritafen.oniki.databinding.InfoToastLayoutBinding
import com.pritafen.oniki.utils.enums.InfoToastMessageType

class CustomInfoToast(private val context: Context) : Toast(context) {

    /**
     * Starts at 0, so the first call always passes the check.
     */
    private var LAST_TOAST_TIME: Long = 0
    private val TOAST_TIMEOUT = 2000L

    fun show(
        message: String,
        infoToastMessageType: InfoToastMessageType
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict: after a toast at 10000 ms, a call at 12000 is dropped and one
        // at 12001 is shown.
        if (LAST_TOAST_TIME + TOAST_TIMEOUT < currentTimeMillis) {
            val binding = InfoToastLayoutBinding.inflate(LayoutInflater.from(context))
            binding.toastMessage.text = message
            // Each branch sets the four views from the matching color pair, icon and title string.
            when (infoToastMessageType) {
                InfoToastMessageType.ERROR -> {
                    binding.infoToastLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.red_light))
                    binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                    binding.imgInfo.setImageResource(R.drawable.ic_information_circle)
                    binding.toastTitle.text = context.getString(R.string.error_title)
                }
                InfoToastMessageType.SUCCESS -> {
                    binding.infoToastLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green_light))
                    binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
                    binding.imgInfo.setImageResource(R.drawable.ic_check_icon)
                    binding.toastTitle.text = context.getString(R.string.success_title)
                }
                InfoToastMessageType.WARNING -> {
                    binding.infoToastLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_light))
                    binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.orange))
                    binding.imgInfo.setImageResource(R.drawable.alert_icon)
                    binding.toastTitle.text = context.getString(R.string.warning_title)
                }
                InfoToastMessageType.INFO -> {
                    binding.infoToastLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_light))
                    binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                    binding.imgInfo.setImageResource(R.drawable.ic_info_blue)
                    binding.toastTitle.text = context.getString(R.string.info_title)
                }
                else -> {}
            }
            // A new Toast on the application context carries the view; this instance itself is not
            // the one shown.
            val toast = Toast(context.applicationContext)
            toast.duration = LENGTH_LONG
            // Pinned to the top of the screen, stretched across its width and pushed down 20
            // pixels.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
            toast.view = binding.root
            toast.show()
            LAST_TOAST_TIME = currentTimeMillis
        }
    }
}
