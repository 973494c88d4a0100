/*
 * Reads the has_unwanted_list flag, which is null when the key is absent.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class HasUnwantedListEnvelope(
    @SerializedName("has_unwanted_list")
    val has_unwanted_list: Boolean?
)
