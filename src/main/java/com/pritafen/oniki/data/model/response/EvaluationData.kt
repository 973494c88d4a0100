/*
 * Gson reads an evaluation's id, title and scale here; each missing key stays null.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class EvaluationData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("scale")
    val scale: Int?
)
