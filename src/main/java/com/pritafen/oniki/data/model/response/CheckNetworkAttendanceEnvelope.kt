/*
 * Holds attended_at as a nullable Boolean read under that same JSON key.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckNetworkAttendanceEnvelope(
    @SerializedName("attended_at")
    val attended_at: Boolean?,
)
