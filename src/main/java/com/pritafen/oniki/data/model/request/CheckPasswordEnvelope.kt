/*
 * Wraps a single password string in a data class with value equality.
 */
package com.pritafen.oniki.data.model.request

data class CheckPasswordEnvelope(
    val password: String
)
