/*
 * Serializable pair of nullable flags that Gson maps from the email and phone_number keys.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InfoAppearance(@SerializedName("email") var email: Boolean?,
                          @SerializedName("phone_number") val phone_number: Boolean?) : Serializable
