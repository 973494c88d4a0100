/*
 * Feeds sponsor entries to an ArrayAdapter, building each row from the resId layout with a
 * Glide-loaded logo and the company name. The constructor force-unwraps sponsors, so a null list
 * throws before the adapter exists. Every getView call inflates a new layout rather than reusing
 * convertView.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Sponsor

class SponsorsAdapter(private val cnx : Context, private val resId : Int, private val sponsors: ArrayList<Sponsor>?) :
    ArrayAdapter<Sponsor>(cnx, resId, sponsors!!)
{
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layout = LayoutInflater.from(context).inflate(resId, null)
        // Because of the force-unwrap in the constructor, sponsors is never null here.
        val sponsor = if(sponsors != null) sponsors[position] else null
        val logo = layout.findViewById<ImageView>(R.id.sp_item_logo)
        val txt = layout.findViewById<TextView>(R.id.sp_item_text)

        if(sponsor != null) {
            // Without a logo no Glide load starts, so the layout's own image stays shown.
            if(sponsor.logo != null) {
                Glide.with(cnx).load(sponsor.logo).placeholder(R.drawable.ic_event_slider_placeholder).into(logo)
            }
        }
        if(sponsor != null) {
            if(sponsor.company != null) {
                txt.text = sponsor.company
            }
        }

        return layout
    }
}
