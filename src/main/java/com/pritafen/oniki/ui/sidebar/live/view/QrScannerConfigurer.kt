/*
 * Sets up the quickie scanner to read only QR codes, show the scan-screen overlay text and offer a
 * torch toggle; as a function object it can be passed wherever a builder block is expected.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import com.pritafen.oniki.R
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ScannerConfig

internal object QrScannerConfigurer : (ScannerConfig.Builder) -> Unit {
    override fun invoke(builder: ScannerConfig.Builder) {
        builder.setBarcodeFormats(listOf(BarcodeFormat.FORMAT_QR_CODE))
        builder.setOverlayStringRes(R.string.scan_qr_code_screen)
        builder.setShowTorchToggle(true)
    }
}
