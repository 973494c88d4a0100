/*
 * Holds one nullable url, used as the author_image value of AcfBlogResponse.
 */
package com.pritafen.oniki.data.model.response

data class AuthorImage(
    val url: String?
)
