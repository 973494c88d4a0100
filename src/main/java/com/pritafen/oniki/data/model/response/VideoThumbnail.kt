/*
 * Holds a thumbnail's title and url, both nullable, from same-named JSON keys.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoThumbnail(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
