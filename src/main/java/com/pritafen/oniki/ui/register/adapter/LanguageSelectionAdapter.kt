/*
 * Fills an adapter-backed list or spinner with languages, inflating the given row layout for each
 * item and setting its flag drawable and country name from langList.
 */
package com.pritafen.oniki.ui.register.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Language

class LanguageSelectionAdapter(context: Context, resources: Int, private val langList: List<Language>) : ArrayAdapter<Language>(context, resources, langList){
    /**
     * Row layout resource id, kept so that getView can inflate it.
     */
    var resources: Int

    init {
        this.resources = resources
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(context)
        // A new row is inflated on every call because convertView is never reused; with a null
        // parent, the layout params of the XML root are not applied.
        @SuppressLint("ViewHolder") val view: View = layoutInflater.inflate(resources, null)
        val icon = view.findViewById<ImageView>(R.id.flag)
        val lang = view.findViewById<TextView>(R.id.language_name)
        val languageObject = langList[position]
        // flagID must be a drawable resource id in this app's resources, or the lookup throws.
        icon.setImageDrawable(context.resources.getDrawable(languageObject.flagID))
        lang.text = languageObject.countryName

        return view
    }
}
