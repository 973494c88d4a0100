package com.pritafen.oniki.data.model

/**
 * A local group of sponsors sharing one sponsor type name; visibility tells whether the group is
 * expanded.
 */
data class SponsorSpinner(
    val sponsorName: String,
    val sponsors: ArrayList<Sponsor>?
) {
    /**
     * It sits outside the constructor, so toggling it leaves equals and hashCode unchanged.
     */
    var visibility: Boolean = false
}
