/*
 * Binds gallery items into image rows for a RecyclerView, using the same item type and click
 * listener interface as the gallery tiles. Each bind loads the item's full image URL through Glide
 * and reports taps by adapter position. Unlike the gallery tiles, it applies no placeholder and no
 * size change.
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

class ImageListAdapter(
    private val imageList: ArrayList<GalleryItem>,
    val context: Context,
    val listener: OnGalleryItemClickListener
) : RecyclerView.Adapter<ImageListAdapter.MainImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainImageViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_image_list, null)
        return MainImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: MainImageViewHolder, position: Int) {

        imageList[position].full_image_url?.let {
            // Glide is tied to the application context here, so the load follows the application's
            // lifecycle rather than an activity's.
            Glide.with(context.applicationContext).load(it).into(holder.image)
        }

        holder.image.setOnClickListener {
            listener.onGalleryItemClicked(position)
        }
    }

    class MainImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textview: TextView = itemView.findViewById(R.id.txt_gallery)
        var image: ImageView = itemView.findViewById(R.id.img_gallery)
    }
}
