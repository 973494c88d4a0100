/*
 * Serializable record read from JSON by Gson, whose @SerializedName keys match the property names.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id is non-nullable, and Gson leaves it at 0 if the key is absent.
 */
data class Application(
    @SerializedName("id")val id: Int,
    @SerializedName("status")val status: String?,
    @SerializedName("is_sponsor")val is_sponsor : Int?,
    @SerializedName("event")val event: Event?,
    @SerializedName("timelines")val timelines : ArrayList<TimeLine>?,
    @SerializedName("type")val type: String?
) : Serializable
