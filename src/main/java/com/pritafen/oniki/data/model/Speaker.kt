/*
 * Holds one speaker's profile and timing fields.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName binds JSON keys job_title and started_at to jobTitle and startedAt; every
 * other key matches its field name.
 */
data class Speaker(
    @SerializedName("company")
    val company: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("job_title")
    val jobTitle: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("started_at")
    val startedAt: String
)
