/*
 * Reads the is_filled flag; null means the response carried no such key.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class HasFilledFormEnvelope(
    @SerializedName("is_filled")
    val is_filled: Boolean?
)
