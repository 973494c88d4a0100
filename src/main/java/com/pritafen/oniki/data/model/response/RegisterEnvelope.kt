/*
 * Wraps the user read from the "user" JSON key, declared non-nullable.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName
import com.pritafen.oniki.data.model.User

data class RegisterEnvelope(
    @SerializedName("user") val user: User,
)
