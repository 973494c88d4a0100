/*
 * Holds city, district and address as nullable strings, each under its own JSON key.
 */
package com.pritafen.oniki.data.model.request

import com.google.gson.annotations.SerializedName

data class UserAddressData(
    @SerializedName("city") val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("address") val address: String?
)
