package com.pritafen.oniki.ui.register.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pritafen.oniki.R

/**
 * Spinner rows showing each item's toString() in [resource], whose root is a TextView. Every list
 * the screens give it starts with a hint entry ("choose ..."), so position 0 is drawn in the hint
 * colour.
 */
class SpinnerAdapter<T>(context: Context, resource: Int, items: List<T>) :
    ArrayAdapter<T>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        tint(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        tint(super.getDropDownView(position, convertView, parent), position)

    private fun tint(view: View, position: Int): View {
        (view as? TextView)?.setTextColor(
            ContextCompat.getColor(context, if (position == 0) R.color.hint_text else R.color.black)
        )
        return view
    }
}
