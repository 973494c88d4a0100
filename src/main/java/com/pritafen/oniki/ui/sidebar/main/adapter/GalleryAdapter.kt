/*
 * Binds a list of gallery items into fixed-size image tiles for a RecyclerView, loading each
 * item's full image URL through Glide with a placeholder. The tile size is worked out from the
 * screen width on every bind, and a tap on a tile passes its adapter position to the supplied
 * click listener.
 */
package com.pritafen.oniki.ui.sidebar.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.response.GalleryItem

class GalleryAdapter(
        private val imageList: ArrayList<GalleryItem>,
        val context: Context,
        val listener: OnGalleryItemClickListener
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gallery_image_list, null)
        return GalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {

        // Items whose full image URL is null skip the Glide load entirely.
        imageList[position].full_image_url?.let {
            Glide.with(context).load(it).placeholder(R.drawable.ic_placeholder).into(holder.image)
        }

        // Tile width is 45% of the screen width and its height is 65% of that width, so a
        // 1080px-wide screen gives 486 by 315 pixels.
        val height = (context.resources.displayMetrics.widthPixels * 0.45).toInt()
        holder.image.layoutParams.width = height
        holder.image.layoutParams.height = (height * 0.65).toInt()
        holder.image.requestLayout()


        holder.image.setOnClickListener {
            listener.onGalleryItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textview: TextView = itemView.findViewById(R.id.txt_gallery)
        var image: ImageView = itemView.findViewById(R.id.img_gallery)
    }
}
