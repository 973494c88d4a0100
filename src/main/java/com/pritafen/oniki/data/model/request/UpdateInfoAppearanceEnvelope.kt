/*
 * Wraps one InfoAppearance as the single info_appearance field of a request body.
 */
package com.pritafen.oniki.data.model.request

import com.pritafen.oniki.data.model.InfoAppearance

data class UpdateInfoAppearanceEnvelope(
    val info_appearance: InfoAppearance
)
