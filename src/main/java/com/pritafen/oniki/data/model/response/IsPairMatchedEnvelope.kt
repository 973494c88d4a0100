/*
 * Maps the plural JSON key is_pairs_matched to a nullable flag.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class IsPairMatchedEnvelope(
    @SerializedName("is_pairs_matched")
    val is_pairs_matched: Boolean?
)
