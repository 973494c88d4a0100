/*
 * Reports a tapped gallery image by its adapter position.
 */
package com.pritafen.oniki.ui.sidebar.main.adapter

interface OnGalleryItemClickListener {
    fun onGalleryItemClicked(position: Int)
}
