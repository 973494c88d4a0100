/*
 * Shows one coupon passed in the fragment arguments and lets the user use it or copy its code.
 * onViewCreated reads the item first, then fills the views, then attaches the listeners. The Use
 * button reads the same stored item later to open OtherActivity with the coupon link. Tapping
 * either the code or the copy icon copies the code, shows a toast and vibrates.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.databinding.FragmentMyCouponDetailBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class MyCouponDetailFragment : Hilt_MyCouponDetailFragment<FragmentMyCouponDetailBinding>() {
    private var myCouponsItem: MyCouponsItem? = null

    override fun getViewBinding(): FragmentMyCouponDetailBinding {
        return FragmentMyCouponDetailBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves the item null if the argument is missing or of another type. In
        // that case no views are filled, the listeners are still attached, and Use sends a null
        // link.
        myCouponsItem = (arguments?.getSerializable("couponsItem") as? MyCouponsItem)
        initViews()
        addClickListeners()
    }

    private fun initViews() {
        val item = myCouponsItem
        if (item != null) {
            item.couponsGroup?.name?.let { getBinding().title.text = it.capitalize() }
            item.couponsGroup?.sponsor_name?.let { getBinding().sponsorCompany.text = it.capitalize() }
            // The amount gets a leading space and a percent sign in front, so 15 is shown as "
            // %15".
            item.couponsGroup?.amount?.let { getBinding().discountAmount.text = " %$it" }
            item.couponsGroup?.expiry_date?.let {
                getBinding().validityDate.text = showTime(it)
            }
            item.couponsGroup?.description?.let { getBinding().couponDescription.text = it.capitalize() }
            // capitalize upper-cases only the first character. Because the copy listener reads
            // this view, "abc12" is copied as "Abc12".
            item.code?.let { getBinding().couponCode.text = it.capitalize() }

            item.couponsGroup?.image?.let { url ->
                requireContext().let { safeContext ->
                    Glide.with(safeContext).load(url).placeholder(R.drawable.ic_event_slider_placeholder)
                        .into(getBinding().imgCoupon)
                }
            }
        }

    }

    @SuppressLint("SimpleDateFormat")
    private fun showTime(time: String): String {
        val format1 = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss")
        val dt1: Date = format1.parse(time)
        val format2 = SimpleDateFormat("dd-MM-yyyy")
        return " " + format2.format(dt1)
    }


    private fun addClickListeners() {
        getBinding().btnUse.setOnClickListener {
            val intent = Intent(requireContext(), OtherActivity::class.java)
            // These extra keys and values must match what OtherActivity reads to choose and
            // configure its screen.
            intent.putExtra("other", "webView")
            intent.putExtra("title", "")
            intent.putExtra("link", myCouponsItem?.couponsGroup?.link)
            // The web view type is a static field, so it must be set before startActivity for the
            // opened web view to read the Coupon mode.
            WebViewFragment.webViewType = WebViewType.Coupon
            startActivity(intent)
        }

        getBinding().couponCode.setOnClickListener {
            // The copied text comes from the displayed code view, not from the item's raw code.
            getCustomToast().show(getString(R.string.success_copied_location), ToastMessageType.SUCCESS)
            //copy code to clipboard
            val clipboard: ClipboardManager? =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Copied Text", getBinding().couponCode.text.toString())
            clipboard?.setPrimaryClip(clip)
            Utils.vibratePhone(requireContext())
        }

        getBinding().imgCopy.setOnClickListener {
            // Delegates to the code view's click, so both controls share one copy, toast and
            // vibrate path.
            getBinding().couponCode.performClick()
        }
    }

}
