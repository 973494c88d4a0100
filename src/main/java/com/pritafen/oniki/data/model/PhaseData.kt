/*
 * Holds per-phase settings that Gson parses from snake_case keys; absent keys leave null.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * company and form both use Company, which must be Serializable for a non-null value to serialize.
 */
data class PhaseData(
    @SerializedName("blocked_people_number") val blocked_people_number: Int?,
    @SerializedName("answering_duration") val answering_duration: Int?,
    @SerializedName("company") val company : Company?,
    @SerializedName("form") val form : Company?,
    @SerializedName("check_in_duration") val check_in_duration : Int?,
    @SerializedName("evaluation_duration") val evaluation_duration : Int?,
) : Serializable
