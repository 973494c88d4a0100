/*
 * Invoice details made of a type string plus address, contact and company parts. Each part is
 * nullable, and its JSON key is fixed by its SerializedName annotation.
 */
package com.pritafen.oniki.data.model.request

import com.google.gson.annotations.SerializedName

data class InvoiceData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("address")
    val address: UserAddressData?,
    @SerializedName("contact")
    val contact: UserContactData?,
    @SerializedName("company")
    val company: UserCompanyData?
)
