/*
 * Maps one point entry for a participant in an event, read through Gson from the snake_case JSON
 * keys named in the annotations.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName
import com.pritafen.oniki.data.model.User

/**
 * Every field is nullable, so an absent key leaves null; is_calculated is an Int, not a Boolean.
 */
data class ParticipantPoint(
    @SerializedName("id") val id: Int?,
    @SerializedName("participant_id") val participant_id: Int?,
    @SerializedName("event_id") val event_id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("point")val point: Int?,
    @SerializedName("is_calculated")val is_calculated: Int?,
    @SerializedName("user")val user: User?,

)
