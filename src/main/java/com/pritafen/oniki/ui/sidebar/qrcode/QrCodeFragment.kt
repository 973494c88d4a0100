/*
 * Renders a screen for the cached user. onViewCreated runs init, which reads cache.user and fills
 * the photo, the name, the title, a QR image that encodes user.code and the pin code field, and
 * then sets up the copy button. The copy handler reads the pin code field back, so the clipboard
 * gets whatever code init wrote there. Each user field is optional, and a null field leaves its
 * view as the layout set it.
 */
package com.pritafen.oniki.ui.sidebar.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import com.bumptech.glide.Glide
import com.google.zxing.WriterException
import com.pritafen.oniki.R
import com.pritafen.oniki.databinding.FragmentQrCodeBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.setCurrentContext
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QrCodeFragment(

) : Hilt_QrCodeFragment<FragmentQrCodeBinding>() {

    override fun getViewBinding(): FragmentQrCodeBinding {
        return FragmentQrCodeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addClickListeners()
    }

    /**
     * Sets the cache locale from the current context before any view is filled, then logs the
     * screen event and fills each view only when its user field is non-null.
     */
    fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("my_qrcode_screen")
        setCurrentContext(requireContext())
        val user = cache.user
        getBinding().apply {
            // Without a photo URL Glide is not called, so userIcon keeps its layout image; with a
            // URL, the placeholder shows until the load finishes.
            user.profile_photo?.let {
                Glide.with(requireContext())
                    .load(it)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(userIcon)
            }
            var firstName = user.first_name
            var lastName = user.last_name
            // Only the first character of the whole string is uppercased, so "ada lovelace" shows
            // as "Ada lovelace"; when firstName is null no name is set, even if lastName exists.
            if (firstName != null && lastName != null){
                var stringName = "$firstName $lastName"
                stringName = stringName.replaceFirstChar { it.uppercaseChar() }
                txtUserName.text = stringName
            }
            if (firstName != null && lastName == null) {
                firstName = firstName.replaceFirstChar { it.uppercaseChar() }
                txtUserName.text = firstName
            }
            user.title_at_company?.let {
                // The company part is read again from cache.user; without a company the title stands alone.
                txtUserTitle.text =
                    it.capitalize(Locale.getDefault()) + (cache.user.company?.name?.let { name ->
                        " / " + name.capitalize(Locale.getDefault())
                    } ?: "")
            }
            user.code?.let {
                // The size is 80% of the screen width in pixels, truncated to an Int: a 1080 px
                // wide screen gives an 864 px QR bitmap, which is then shown with CENTER_CROP.
                val qrGEncoder = QRGEncoder(
                    it,
                    null,
                    QRGContents.Type.TEXT,
                    (requireActivity().resources.displayMetrics.widthPixels * 0.8).toInt()
                )
                qrGEncoder.colorBlack = Color.BLACK
                qrGEncoder.colorWhite = Color.WHITE
                try {
                    val bitmap = qrGEncoder.getBitmap()
                    imgQr.setImageBitmap(bitmap)
                    imgQr.scaleType = ImageView.ScaleType.CENTER_CROP
                } catch (e: WriterException) {
                    // If encoding fails, the image stays unset, but the pin code field below is
                    // still filled.
                    Log.e("sdfsdf", e.toString())
                }
                edtPincode.setText(it)
            }

        }
    }


    private fun addClickListeners() {
        binding.apply {
            // Copies the pin code field's current text, then shows copyMessage at 0.75 alpha
            // fading to 0 over 2500 ms; it is visible only while the animation runs.
            txtCopy.setOnClickListener {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip =
                    ClipData.newPlainText("Copied Text", getBinding().edtPincode.text.toString())
                clipboard?.setPrimaryClip(clip)
                copyMessage.alpha = 0.75f
                copyMessage.animate().alpha(0.0f).setDuration(2500)
                    .withStartAction { copyMessage.visibility = View.VISIBLE }
                    .withEndAction { copyMessage.visibility = View.GONE }
            }
        }


    }

}
