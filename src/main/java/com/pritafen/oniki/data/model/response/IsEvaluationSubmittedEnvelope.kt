/*
 * Reads the is_evaluation_submitted flag; null if the response omits it.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class IsEvaluationSubmittedEnvelope(
    @SerializedName("is_evaluation_submitted")
    val is_evaluation_submitted: Boolean?
)
