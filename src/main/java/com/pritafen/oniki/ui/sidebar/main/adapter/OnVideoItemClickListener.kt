/*
 * Reports a tapped video by its video URL string.
 */
package com.pritafen.oniki.ui.sidebar.main.adapter

interface OnVideoItemClickListener {
    fun onVideoItemClicked(videoUrl: String)
}
