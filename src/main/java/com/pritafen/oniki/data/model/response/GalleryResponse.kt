/*
 * Gallery reply whose acf object Gson parses into AcfResponse, or null if the key is absent.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class GalleryResponse(
    @SerializedName("acf")
    val acf: AcfResponse?
)
