/*
 * Holds company name, tax administrator and id number as nullable strings under JSON keys matching
 * the property names.
 */
package com.pritafen.oniki.data.model.request

import com.google.gson.annotations.SerializedName

data class UserCompanyData(
    @SerializedName("company_name") val company_name: String?,
    @SerializedName("tax_administrator") val tax_administrator: String?,
    @SerializedName("id_number") val id_number: String?
)
