package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sponsors are grouped by name (e.g. Gold, Silver).
 */
data class SponsorType(
    @SerializedName("name") val name: String?
)
