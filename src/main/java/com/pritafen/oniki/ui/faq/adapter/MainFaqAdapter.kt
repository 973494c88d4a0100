/*
 * A list of MainFaq entries is shown as expandable rows, each with a title and a description that
 * is shown only while the entry's visibility flag is true. The title colour and arrow follow the
 * same flag. That flag, stored in the shared faqList, is the only lasting state. onBindViewHolder
 * draws each row from it, and the click listener flips it while collapsing the row clicked last,
 * which is tracked in lastHolder.
 */
package com.pritafen.oniki.ui.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.MainFaq

class MainFaqAdapter(
    private var faqList: ArrayList<MainFaq>,
    val context: Context
) : RecyclerView.Adapter<MainFaqAdapter.ViewHolder>() {

    lateinit var textView: TextView
    /**
     * Holds the row whose title was clicked most recently, and is null until the first click. It
     * holds a ViewHolder, which RecyclerView may later rebind to a different position.
     */
    var lastHolder: ViewHolder? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_main_faq, parent, false)
        return MainFaqAdapter.ViewHolder(view)
    }


    /**
     * Every view property is set from faq.visibility, so a recycled holder shows its new item's
     * state. For example, true gives a red title, an up arrow and a visible description.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val faq = faqList[position]
        holder.txtFaq.text = faq.faqTitle
        holder.txtFaqDescription.text = faq.faqDescription
        holder.txtFaqDescription.visibility = if (faq.visibility) View.VISIBLE else View.GONE
        holder.txtFaq.setTextColor(
            ContextCompat.getColor(context, if (faq.visibility) R.color.red else R.color.black)
        )
        holder.txtFaq.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (faq.visibility) R.drawable.ic_ccp_up_arrow else R.drawable.ic_ccp_down_arrow,
            0
        )

        textView = holder.txtFaqDescription

        holder.txtFaq.setOnClickListener {

            // Collapse the previously clicked item before toggling this one
            lastHolder?.txtFaqDescription?.visibility = View.GONE
            // Clears the stored flag of the previous item, found by its current adapter position.
            // getOrNull ignores an unbound holder, whose position is -1. This is skipped when the
            // same row is clicked again, so the toggle below still sees that row's true flag and
            // collapses it.
            if (lastHolder != holder) lastHolder?.let { faqList.getOrNull(it.bindingAdapterPosition)?.visibility = false }
            lastHolder?.txtFaq?.setTextColor(ContextCompat.getColor(context, R.color.black))
            lastHolder?.txtFaq?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_ccp_down_arrow,
                0
            )
            // Set before the toggle, so the next click on any row collapses this one.
            lastHolder = holder


            // faq was captured when this holder was bound, so the branch toggles that item. An
            // open item closes, and a closed one opens with a red title and an up arrow.
            if (faq.visibility) {
                holder.txtFaqDescription.visibility = View.GONE
                holder.txtFaq.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.txtFaq.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_ccp_down_arrow,
                    0
                )
                faq.visibility = false
            } else {
                holder.txtFaqDescription.visibility = View.VISIBLE
                holder.txtFaq.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.txtFaq.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_ccp_up_arrow,
                    0
                )
                faq.visibility = true
            }
        }
    }


    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * Looks up the title and description views once per inflated row, so binding does no further
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var txtFaq: TextView = view.findViewById(R.id.txt_faq)
        var txtFaqDescription: TextView = view.findViewById(R.id.txt_faq_description)
    }
}
