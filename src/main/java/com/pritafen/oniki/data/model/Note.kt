/*
 * A note tied to a record by notable_id and notable_type; only notable_type is non-null.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class Note(
    val id: Int?,
    val body: String?,
    val notable_id: Int?,
    val notable_type: String,
    val created_at: String?,
    val updated_at: String?,
) : Serializable
