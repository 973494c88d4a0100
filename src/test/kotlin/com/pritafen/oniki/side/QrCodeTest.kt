/*
 * Opens the QR code page from the side drawer and checks the user's name, title line and code. It
 * then decodes the shown bitmap with ZXing to prove the image encodes the same code, and checks
 * that the copy action puts the code on the clipboard. A second case checks the title line for a
 * user without a company.
 */
package com.pritafen.oniki.side

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.qrcode.QrCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeTest : AppTestSupport() {

    @Test
    fun myCodeShowsAsAReadableQrImageAndCopies() {
        val side = startSide()
        drawer(side, R.id.nav_qr_code)
        val page = (side.shown() as QrCodeFragment).requireView()
        assertEquals("Ada Yilmaz", page.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals("Product Manager / Blue Harbor Software", page.findViewById<TextView>(R.id.txt_user_title).text.toString())
        assertEquals("ADA001", page.findViewById<TextView>(R.id.edt_pincode).text.toString())

        val bitmap = (page.findViewById<ImageView>(R.id.img_qr).drawable as BitmapDrawable).bitmap
        // The image width is 80% of the screen width, truncated to an int; on a 480 px wide screen
        // that is 384 px.
        assertEquals((side.resources.displayMetrics.widthPixels * 0.8).toInt(), bitmap.width)
        // getPixels fills ARGB ints row by row, which is the form RGBLuminanceSource takes. decode
        // throws NotFoundException if it finds no QR code.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("ADA001", read.text)

        page.findViewById<View>(R.id.txt_copy).performClick()
        val clipboard = side.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied code is the first item of the primary clip.
        assertEquals("ADA001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun titleStandsAloneWithoutACompany() {
        val side = startSide("filiz@example.com")
        drawer(side, R.id.nav_qr_code)
        val page = (side.shown() as QrCodeFragment).requireView()
        // Without a company, the title is shown alone, with no separator and no company name.
        assertEquals("Consultant", page.findViewById<TextView>(R.id.txt_user_title).text.toString())
    }
}
