/*
 * Check-in status arrives as a string under check_in, not as a boolean.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class IsCheckedInEnvelope(
    @SerializedName("check_in")
    val check_in: String?
)
