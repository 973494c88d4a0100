/*
 * Holds one record tying an event, table number, phase and user, with optional meeting details;
 * only phase_id can be reassigned after construction.
 */
package com.pritafen.oniki.data.model.response

import com.pritafen.oniki.data.model.Phase
import com.pritafen.oniki.data.model.User

data class NetworkData(
    val id: Int?,
    val event_id: Int?,
    val table_number: String?,
    var phase_id: Int?,
    val phase: Phase?,
    val user_id: Int?,
    val user: User?,
    val created_at: String?,
    val updated_at: String?,
    val online_meeting: OnlineMeetingData?

)
