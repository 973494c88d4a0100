// Stand-in for quickie (io.github.g00fy2.quickie), for running the app here: there is no camera, so the
// "scanner" is a plain screen where the code is typed, and what is entered is the scanned content.
package io.github.g00fy2.quickie

import io.github.g00fy2.quickie.content.QRContent

/**
 * There is no QRMissingPermission here, which the library returns when camera permission is
 * denied.
 */
sealed class QRResult {
    class QRSuccess(val content: QRContent) : QRResult()

    object QRUserCanceled : QRResult()

    class QRError(val exception: Exception) : QRResult()
}
