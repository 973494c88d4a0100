/*
 * One sponsor of an event: company name, logo and nested SponsorType, all nullable.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class Sponsor(
    @SerializedName("company") val company: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("sponsor_type") val sponsorType: SponsorType?
)
