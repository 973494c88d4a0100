/*
 * One entry of ErrorModel's errors list; only its detail text is mapped.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class ErrorDetail(
    @SerializedName("detail") val detail: String
)
