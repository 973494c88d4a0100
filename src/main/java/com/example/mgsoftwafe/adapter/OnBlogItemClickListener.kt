/*
 * Callback through which a blog list row reports the blog item that was tapped.
 */
package com.example.mgsoftwafe.adapter

import com.pritafen.oniki.data.model.response.BlogItem

interface OnBlogItemClickListener {
    fun onBlogItemClicked(item: BlogItem)
}
