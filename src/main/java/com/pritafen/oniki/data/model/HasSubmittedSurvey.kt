/*
 * Serializable record whose five fields are all nullable; total_points is kept as a String.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class HasSubmittedSurvey(
    val application_id: Int?,
    val event_id: Int?,
    val participant_type: String?,
    val total_points: String?,
    val user_id: String?,
) : Serializable
