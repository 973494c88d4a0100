/*
 * Holds fullname, email and id_number as nullable strings; id_number uses the same JSON key as
 * UserCompanyData.
 */
package com.pritafen.oniki.data.model.request

import com.google.gson.annotations.SerializedName

data class UserContactData(
    @SerializedName("fullname") val fullname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("id_number") val id_number: String?
)
