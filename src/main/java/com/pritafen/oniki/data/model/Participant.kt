/*
 * Holds one event participant record and implements Serializable.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

/**
 * check_in and scanned_at are typed Any, so readers must check their type before use.
 */
data class Participant(
    val application_id: String,
    val check_in: Any,
    val code: String,
    val event_id: String,
    val id: Int,
    val participant_type: String,
    val scanned_at: Any,
    val total_points: String,
    val user_id: String
) : Serializable
