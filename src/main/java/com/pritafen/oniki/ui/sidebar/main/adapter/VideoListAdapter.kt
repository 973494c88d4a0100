/*
 * Binds video items into RecyclerView rows that show a title and a thumbnail, both read from each
 * item's acf field. A tap on the row's image view img_vide passes the item's video URL to the
 * supplied listener rather than a position.
 */
package com.pritafen.oniki.ui.sidebar.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.response.VideoItem

class VideoListAdapter(
        private val videoList: ArrayList<VideoItem>,
        val context: Context,
        val listener:OnVideoItemClickListener
) : RecyclerView.Adapter<VideoListAdapter.MainVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainVideoViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_video_list, null)
        return MainVideoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: MainVideoViewHolder, position: Int) {
        val item = videoList[position]
        // If acf is null the title is set to null, which clears any text left over from a recycled
        // row.
        holder.videoTitle.text = item.acf?.baslik
        // The thumbnail is loaded only when acf, its thumbnail and the thumbnail's url are all
        // non-null.
        item.acf?.let { acf ->
            acf.thumbnail?.let {
                it.url?.let { imageUrl ->
                    Glide.with(context).load(imageUrl).into(holder.videoImage)
                }
            }
        }
        holder.videoView.setOnClickListener {
            // The tap does nothing when acf or its video_url is null.
            item.acf?.let { acf ->
                acf.video_url?.let { videoUrl->
                    listener.onVideoItemClicked(videoUrl)
                }
            }
        }
    }

    class MainVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videoTitle: TextView = itemView.findViewById(R.id.video_title)
        var videoImage: ShapeableImageView = itemView.findViewById(R.id.img_video)
        var videoView: ShapeableImageView = itemView.findViewById(R.id.img_vide)
    }

}
