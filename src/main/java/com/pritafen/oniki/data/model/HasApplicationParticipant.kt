/*
 * Serializable record of type and status, with a nullable id and Participant.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class HasApplicationParticipant(
    val id: Int?,
    val type: String,
    val status: String,
    val participant: Participant?,
) : Serializable
