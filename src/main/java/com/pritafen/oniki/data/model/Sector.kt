/*
 * Holds one sector record.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class Sector(
    val id: Int,
    val name: String,
    val created_at: String,
    val updated_at: String
) : Serializable {
    /**
     * String conversion yields only name, leaving out id and timestamps.
     */
    override fun toString(): String {
        return name
    }
}
