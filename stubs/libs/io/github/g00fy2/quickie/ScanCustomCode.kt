// Stand-in for quickie (io.github.g00fy2.quickie), for running the app here: there is no camera, so the
// "scanner" is a plain screen where the code is typed, and what is entered is the scanned content.
package io.github.g00fy2.quickie

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.github.g00fy2.quickie.config.ScannerConfig
import io.github.g00fy2.quickie.content.QRContent

/** Opens [QRScannerActivity] with the config's overlay text and turns its answer into a [QRResult]. */
class ScanCustomCode : ActivityResultContract<ScannerConfig, QRResult>() {

    override fun createIntent(context: Context, input: ScannerConfig): Intent =
        Intent(context, QRScannerActivity::class.java)
            .putExtra(QRScannerActivity.EXTRA_OVERLAY_STRING_RES, input.stringRes)

    override fun parseResult(resultCode: Int, intent: Intent?): QRResult {
        // Any result other than OK counts as cancelled here; the library also reports missing
        // permission.
        if (resultCode != Activity.RESULT_OK) return QRResult.QRUserCanceled
        val value = intent?.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE)
            ?: return QRResult.QRError(IllegalStateException("The scanner returned no value"))
        return QRResult.QRSuccess(QRContent(value))
    }
}
