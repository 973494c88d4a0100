/*
 * Holds is_correct_password as a nullable Boolean read from a password check response.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponseEnvelope(
    @SerializedName("is_correct_password")
    val is_correct_password: Boolean?,
)
