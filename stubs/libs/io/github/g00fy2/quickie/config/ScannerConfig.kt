// Stand-in for quickie (io.github.g00fy2.quickie), for running the app here: there is no camera, so the
// "scanner" is a plain screen where the code is typed, and what is entered is the scanned content.
package io.github.g00fy2.quickie.config

import androidx.annotation.StringRes

/** What the scanner screen looks for and shows. */
class ScannerConfig private constructor(
    internal val formats: List<BarcodeFormat>,
    @StringRes internal val stringRes: Int,
    internal val showTorchToggle: Boolean,
) {

    class Builder {
        private var formats: List<BarcodeFormat> = BarcodeFormat.values().toList()
        private var stringRes = 0
        private var showTorchToggle = false

        fun setBarcodeFormats(formats: List<BarcodeFormat>) = apply { this.formats = formats }

        fun setOverlayStringRes(@StringRes stringRes: Int) = apply { this.stringRes = stringRes }

        fun setShowTorchToggle(enable: Boolean) = apply { showTorchToggle = enable }

        fun build() = ScannerConfig(formats, stringRes, showTorchToggle)
    }

    companion object {
        fun build(block: Builder.() -> Unit): ScannerConfig = Builder().apply(block).build()
    }
}
