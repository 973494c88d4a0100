/*
 * Maps baslik, video_url and a VideoThumbnail, each nullable, from JSON keys matching the property
 * names.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class AcfVideoResponse(
    @SerializedName("baslik") val baslik: String?,
    @SerializedName("video_url") val video_url: String?,
    @SerializedName("thumbnail") val thumbnail: VideoThumbnail?
)
