package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id is required, so an Event can be built from the few fields of an EventDetails; form is
 * present only inside application details.
 */
data class Event(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("promotion") val promotion: String? = null,
    @SerializedName("advantage") val advantage: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("start_at") val startAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("online_price") val onlinePrice: Int? = null,
    @SerializedName("physical_price") val physicalPrice: Int? = null,
    @SerializedName("old_online_price") val oldOnlinePrice: Int? = null,
    @SerializedName("old_physical_price") val oldPhysicalPrice: Int? = null,
    @SerializedName("linkedin_required") val linkedin_required: Boolean? = null,
    @SerializedName("survey_form_id") val survey_form_id: Int? = null,
    @SerializedName("city") val city: City? = null,
    @SerializedName("is_applied") val isApplied: Boolean? = null,
    @SerializedName("has_application_participant") val has_application_participant: HasApplicationParticipant? = null,
    @SerializedName("has_submitted_survey") val hasSubmittedSurvey: HasSubmittedSurvey? = null,
    @SerializedName("form") val form: FormData? = null
) : Serializable
