/*
 * Login reply pairing a Token with a User, both declared non-null, unlike the nullable fields of
 * the other envelopes.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName
import com.pritafen.oniki.data.model.Token
import com.pritafen.oniki.data.model.User

data class LoginEnvelope constructor(
    @SerializedName("token")
    val token: Token,
    @SerializedName("user")
    val user: User,
)
