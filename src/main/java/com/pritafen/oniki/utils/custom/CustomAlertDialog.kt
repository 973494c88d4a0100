/*
 * Shows a non-cancelable dialog whose title, description, optional button labels and optional icon
 * come from constructor fields, which are applied when the dialog is created.
 */
package com.pritafen.oniki.utils.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.pritafen.oniki.databinding.AlertDialogBinding

class CustomAlertDialog(
    context: Context,
    var title: String? = null,
    var description: String? = null,
    var leftButton: String? = null,
    var rightButton: String? = null,
    var iconRes: Int? = null
) : Dialog(context) {

    /**
     * Set in onCreate, so reading it before the dialog is first shown throws. Callers wire the
     * button clicks through it.
     */
    lateinit var binding: AlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 90% of the display width, so 1080 px gives 972 px. The height follows the
        // content.
        window!!.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.90).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside taps do not dismiss it, so a caller must call dismiss.
        setCancelable(false)

        binding.apply {
            txtTitle.text = title
            txtDescription.text = description
            // A button's visibility changes only when a label is given; otherwise it keeps its
            // layout setting.
            rightButton?.let {
                btnRight.visibility = View.VISIBLE
                btnRight.text = it
            }
            leftButton?.let {
                btnLeft.visibility = View.VISIBLE
                btnLeft.text = it
            }
            iconRes?.let {
                imgTitleIcon.setImageResource(it)
            }
        }
    }
}
