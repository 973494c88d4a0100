/*
 * Reads the is_exists flag of a check-email response into a non-null isExists.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckEmailResponseEnvelope(
    @SerializedName("is_exists")
    val isExists: Boolean,
)
