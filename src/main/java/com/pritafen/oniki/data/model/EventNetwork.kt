/*
 * Holds one event record that Gson reads from JSON, binding each property to its snake_case key
 * through SerializedName.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key phase fills the property named session.
 */
data class EventNetwork(
    @SerializedName("company") val company: String?,
    @SerializedName("job_title") val jobTitle: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("phase") val session: Phase?,
    @SerializedName("started_at") val startedAt: String?,
    @SerializedName("user") val user: User?
)
