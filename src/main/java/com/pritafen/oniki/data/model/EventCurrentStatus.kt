package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * phase is the started phase (null when none has started), nextPhase the one after it.
 */
data class EventCurrentStatus(
    @SerializedName("event_id") val eventId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("start_at") val startAt: String?,
    @SerializedName("server_time") val serverTime: String?,
    @SerializedName("phase") val phase: Phase?,
    @SerializedName("next_phase") val nextPhase: Phase?,
    @SerializedName("phases") val phases: ArrayList<Phase>?
)
