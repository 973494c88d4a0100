/*
 * Shows the user's coupons as item_my_coupons rows. Each bind fills text and image from the item's
 * couponsGroup, formats the expiry through showTime and greys the row when isExpired, via
 * dateBeforeNow, finds the expiry in the past. Taps on an active row go to the listener, while the
 * copy icon re-dispatches as a click on the code text, which copies it, shows a toast and
 * vibrates. Expired rows ignore every tap. The list is kept by reference, so changes made to it
 * elsewhere appear only after the matching notify call.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.custom.CustomToast
import com.pritafen.oniki.utils.enums.ToastMessageType

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

/**
 * listener is a mutable property read inside the click lambdas at tap time, so replacing or
 * nulling it also affects rows already bound. While it is null, taps on active rows do nothing.
 */
class CouponsAdapter(
    private val coupons: ArrayList<MyCouponsItem>, var listener: OnCouponsItemClicked?,
    val context: Context
) :
    RecyclerView.Adapter<CouponsAdapter.ViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so recycled rows reuse these references
     * instead of calling findViewById on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var couponTitle: TextView = itemView.findViewById(R.id.title)
        var sponsorCompany: TextView = itemView.findViewById(R.id.sponsor_company)
        var couponCode: TextView = itemView.findViewById(R.id.coupon_code)
        var discountAmount: TextView = itemView.findViewById(R.id.discount_amount)
        var validityDate: TextView = itemView.findViewById(R.id.validity_date)
        var couponImage: ImageView = itemView.findViewById(R.id.img_coupon)
        var imgCopy: ImageView = itemView.findViewById(R.id.img_copy)
        var expired: TextView = itemView.findViewById(R.id.expired)
        var discountAmountTitle: TextView = itemView.findViewById(R.id.discount_amount_title)
        var validityDateTitle: TextView = itemView.findViewById(R.id.validity_date_title)
        var couponCodeTitle: TextView = itemView.findViewById(R.id.coupon_code_title)
        var imgGray: ImageView = itemView.findViewById(R.id.img_gray)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_coupons, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = coupons[position]
        item.couponsGroup?.name?.let {
            // capitalize with Locale.ENGLISH upper-cases only the first character, so a name
            // starting with 'i' gets 'I' rather than the dotted capital a Turkish locale would
            // give.
            holder.couponTitle.text = it.capitalize(Locale.ENGLISH)

        }
        item.couponsGroup?.sponsor_name?.let {
            holder.sponsorCompany.text = it.capitalize(Locale.ENGLISH)
        }
        item.code?.let {
            // The code is capitalized too, and the clipboard later copies this displayed text, so
            // a code stored as 'abc1' is copied as 'Abc1'.
            holder.couponCode.text = it.capitalize(Locale.ENGLISH)
        }

        item.couponsGroup?.amount?.let {
            // The amount is shown as a whole number after toInt(), behind a ' % ' prefix, so an
            // amount of 15 reads ' % 15'.
            holder.discountAmount.text = " % " + it.toInt().toString()
        }
        item.couponsGroup?.expiry_date?.let {
            holder.validityDate.text = showTime(it)

        }
        item.couponsGroup?.image?.let {
            Glide.with(context).load(it).placeholder(R.drawable.ic_event_slider_placeholder)
                .into(holder.couponImage)
        }
        // Colours and visibility are reset in both branches because holders are recycled; without
        // the else branch an active coupon could inherit grey styling. A coupon with no expiry date
        // is styled and handled as active.
        item.couponsGroup?.expiry_date.let { date ->
            if (isExpired(date)) {
               holder.expired.visibility = View.VISIBLE
                holder.imgGray.visibility = View.VISIBLE
                holder.sponsorCompany.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.couponTitle.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.couponCode.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.discountAmount.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.validityDate.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.discountAmountTitle.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.validityDateTitle.setTextColor(ContextCompat.getColor(context,R.color.hint_text))
                holder.imgCopy.setColorFilter(ContextCompat.getColor(context, R.color.hint_text))
                holder.couponCodeTitle.setTextColor(ContextCompat.getColor(context,R.color.hint_text))

            }else
            {
                holder.expired.visibility = View.GONE
                holder.imgGray.visibility = View.GONE
                holder.sponsorCompany.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.couponTitle.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.couponCode.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.discountAmount.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.validityDate.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.discountAmountTitle.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.validityDateTitle.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.imgCopy.setColorFilter(ContextCompat.getColor(context, R.color.red))
                holder.couponCodeTitle.setTextColor(ContextCompat.getColor(context,R.color.gray))
            }
            // Listeners are replaced on every bind and check expiry again when tapped. A coupon
            // that passes its expiry while on screen therefore stops responding, though it keeps
            // active styling until it is rebound.
            holder.itemView.setOnClickListener {
                if (!isExpired(date)) {
                    listener?.onClicked(item)
                }

            }
            // Delegates to the code text's click handler so the copy steps live in one place; that
            // handler repeats the expiry check.
            holder.imgCopy.setOnClickListener {
                if (!isExpired(date)) {
                    holder.couponCode.performClick()
                }
            }
            holder.couponCode.setOnClickListener {
                if (!isExpired(date)) {
                    CustomToast(context).show(
                        context.getString(R.string.success_copied_location),
                        ToastMessageType.SUCCESS
                    )
                    // The service is cast as nullable. If it were null, the toast and vibration
                    // would still run but nothing would be copied.
                    val clipboard = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager?
                    val clip = ClipData.newPlainText("Copied Text", holder.couponCode.text.toString())
                    clipboard?.setPrimaryClip(clip)
                    Utils.vibratePhone(context)
                }
            }
        }
    }
    /**
     * Reads the stored 'yyyy-MM-dd HH:mm:ss' text and returns only the day, as ' dd-MM-yyyy' with
     * a leading space. Both formatters use the default time zone, so the calendar day is kept.
     * Text in any other shape makes parse throw.
     */
    private fun showTime(time: String):String{
        val f = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss")
        val d =f.parse(time)
        val format = SimpleDateFormat("dd-MM-yyyy")
        return " ${format.format(d)}"
    }
    // True when the given date, read as Turkey time, is already in the past
    private fun dateBeforeNow(date: String): Boolean {
        // The same text is parsed twice, once for the time of day and once for the date, then
        // recombined. The result is read in the Turkey zone and compared as epoch milliseconds
        // with the device clock. Text in any other shape makes parse throw.
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val time = LocalDateTime.parse(date, DateTimeFormatter.ofPattern(pattern))
        val d = LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern))
        return d.atTime(time.hour, time.minute, time.second).atZone(
            ZoneId.of("Turkey")
        ).toInstant().toEpochMilli() < System.currentTimeMillis()
    }

    // A coupon without an expiry date is treated as active
    private fun isExpired(date: String?): Boolean = date != null && dateBeforeNow(date)

    /**
     * Counts the backing list directly, the same list onBindViewHolder indexes by position.
     */
    override fun getItemCount(): Int {
        return coupons.size
    }

}
