/*
 * Wraps one video entry whose only mapped field is the nullable acf object.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoItem(
    @SerializedName("acf") val acf: AcfVideoResponse?
)
