package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed call: {"errors":[{"status","detail"}]}.
 */
data class ErrorModel(
    @SerializedName("errors") val errors: List<ErrorDetail>?
)
