/*
 * Describes one phase, filled by Gson through SerializedName keys, with nested details in data as
 * PhaseData.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only status is var, so it can change after parsing; startAt and duration stay raw strings.
 */
data class Phase(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("start_at") val startAt: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("data") val data: PhaseData?,
    @SerializedName("phase_type_id") val phase_type_id: Int?
) : Serializable
