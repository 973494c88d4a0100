/*
 * Wraps one blog entry whose acf key maps to an AcfBlogResponse, possibly null.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class BlogItem(
    @SerializedName("acf") val acf: AcfBlogResponse?
)
