/*
 * Maps a blog entry's acf block; content is read from the testimonials key and address from unvan.
 */
package com.pritafen.oniki.data.model.response

import com.google.gson.annotations.SerializedName

data class AcfBlogResponse(
    @SerializedName("testimonials")
    val content: String?,

    @SerializedName("author_image")
    val authorImage: AuthorImage?,

    @SerializedName("author_name")
    val authorName: String?,

    @SerializedName("unvan")
    val address: String?
)
