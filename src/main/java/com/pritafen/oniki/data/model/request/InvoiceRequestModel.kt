/*
 * Top-level request body that nests an optional InvoiceData under the "invoice" key.
 */
package com.pritafen.oniki.data.model.request

import com.google.gson.annotations.SerializedName

data class InvoiceRequestModel(
    @SerializedName("invoice")
    val invoice: InvoiceData?
)
