/*
 * Shows blog items in a RecyclerView. Each row is inflated from a layout, its text and author
 * image are filled from the item's nullable acf data, and a tap passes the whole BlogItem to the
 * listener. The adapter reads the list it was given by reference, so changes to that list only
 * show after the RecyclerView is notified.
 */
package com.example.mgsoftwafe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.response.BlogItem

import java.util.ArrayList

class BlogListAdapter(
    private val blogs: ArrayList<BlogItem>,
    val context: Context,
    val listener: OnBlogItemClickListener
) : RecyclerView.Adapter<BlogListAdapter.BlogViewHolder>() {
    /**
     * Looks up the four child views once per holder, so binding a recycled row does not search the
     * layout again.
     */
    class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var blogDescription: TextView = itemView.findViewById(R.id.description)
        var authorName: TextView = itemView.findViewById(R.id.user_name)
        var authorAddress: TextView = itemView.findViewById(R.id.user_address)
        var authorImage: ImageView = itemView.findViewById(R.id.img_user)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_main_blog_list, null)
        return BlogViewHolder(view)
    }

    override fun getItemCount(): Int {
        return blogs.size
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        val blog = blogs[position]
        // Each field is set on every bind; a missing field clears what a recycled holder showed
        // for the previous item.
        holder.blogDescription.setText(blog.acf?.content ?: "")
        holder.authorName.setText(blog.acf?.authorName ?: "")
        holder.authorAddress.setText(blog.acf?.address ?: "")
        // Glide loads the image only when acf, authorImage and url are all non-null. Otherwise the
        // view is cleared so a recycled row does not keep the previous author's picture.
        blog.acf?.authorImage?.url?.let {
            Glide.with(context)
                .load(it)
                .into(holder.authorImage)

        } ?: Glide.with(context).clear(holder.authorImage)

        // Reassigned on every bind and captures this row's blog, so a click always reports the
        // item currently shown.
        holder.itemView.setOnClickListener {
            listener.onBlogItemClicked(blog)
        }
    }
}
