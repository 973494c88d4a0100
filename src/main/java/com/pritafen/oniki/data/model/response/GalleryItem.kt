/*
 * Gallery image URLs and srcsets, which Gson matches through their snake_case property names.
 */
package com.pritafen.oniki.data.model.response

data class GalleryItem(
    val full_image_url: String?,
    val medium_srcset: String?,
    val large_srcset: String?,
    val thumbnail_image_url: String?
)
