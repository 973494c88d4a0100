/*
 * Access token from the access_token key; null when the key is absent.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token") val access_token: String?
)
