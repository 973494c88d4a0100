/*
 * Holds the galeri list of GalleryItem entries; the list itself may be null.
 */
package com.pritafen.oniki.data.model.response

data class AcfResponse(
    val galeri: ArrayList<GalleryItem>?
)
