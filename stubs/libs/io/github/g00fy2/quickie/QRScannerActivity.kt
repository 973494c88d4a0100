// Stand-in for quickie (io.github.g00fy2.quickie), for running the app here: there is no camera, so the
// "scanner" is a plain screen where the code is typed, and what is entered is the scanned content.
package io.github.g00fy2.quickie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The scanner screen: the overlay text, a field for the code and an OK button. OK with a code finishes
 * with RESULT_OK and the code in [EXTRA_RESULT_VALUE]; leaving with back finishes with RESULT_CANCELED.
 */
class QRScannerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val overlayRes = intent.getIntExtra(EXTRA_OVERLAY_STRING_RES, 0)
        if (overlayRes != 0) {
            layout.addView(TextView(this).apply { setText(overlayRes) })
        }
        val input = EditText(this).apply { id = android.R.id.edit; isSingleLine = true }
        layout.addView(input, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val ok = Button(this).apply { id = android.R.id.button1; setText(android.R.string.ok) }
        ok.setOnClickListener {
            val code = input.text.toString().trim()
            if (code.isNotEmpty()) {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_VALUE, code))
                finish()
            }
        }
        layout.addView(ok)
        setContentView(layout)
        setResult(RESULT_CANCELED)
    }

    companion object {
        /** The scanned (typed) code, a String, in the result of RESULT_OK. */
        const val EXTRA_RESULT_VALUE = "quickie-value"

        /** The overlay text's string resource id, an Int, in the starting intent. */
        const val EXTRA_OVERLAY_STRING_RES = "quickie-overlay-string-res"
    }
}
