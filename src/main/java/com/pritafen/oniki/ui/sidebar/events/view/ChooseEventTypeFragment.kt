/*
 * Shows a ticket-type choice screen for one event passed in through the fragment arguments, along
 * with an optional pricing id and coupon. onViewCreated runs init before addListeners, so the
 * fields are filled before any click can read them. initViews shows the online and/or physical
 * sections, depending on the event type, and fills them with prices, old prices, promotion text,
 * advantage text and start time. The info icons open a dialog of 80% screen height, built from the
 * same layout with online or physical strings. The two buttons pass the stored fields and the
 * chosen type on to OtherActivity.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.FragmentChooseEventTypeBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.utils.enums.EventType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ChooseEventTypeFragment : Hilt_ChooseEventTypeFragment<FragmentChooseEventTypeBinding>() {
    /**
     * Set once in init from the "event" argument and forwarded unchanged to the payment screen.
     */
    private var event: Event? = null
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is 0 rather than null unless the
     * arguments bundle itself is missing.
     */
    private var selectedPricingId: Int? = null
    /**
     * Any non-null coupon, even an empty one, sends both price blocks down their "free" branch and
     * hides the old prices.
     */
    private var selectedCoupon: String? = null
    override fun getViewBinding() = FragmentChooseEventTypeBinding.inflate(layoutInflater)
    /**
     * init needs the binding to exist, which is why it runs here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    private fun init() {
        // Precondition: the arguments must carry an Event under "event", because the cast to
        // non-null Event throws when the value is null or the bundle is absent.
        event = arguments?.getSerializable("event") as Event
        selectedPricingId = arguments?.getInt("selectedPricingId")
        selectedCoupon = arguments?.getString("selectedCoupon")
        event?.let { initViews(it) }
    }

    private fun initViews(event: Event) {
        // An unknown or null type matches no branch, so both layouts keep their XML visibility.
        event.type?.let {
            when (it) {
                EventType.PHYSICAL.type -> {
                    binding.onlineEventLayout.isVisible = false
                    binding.physicalEventLayout.isVisible = true
                }

                EventType.ONLINE.type -> {
                    binding.onlineEventLayout.isVisible = true
                    binding.physicalEventLayout.isVisible = false
                }

                EventType.ONLINE_PHYSICAL.type -> {
                    binding.onlineEventLayout.isVisible = true
                    binding.physicalEventLayout.isVisible = true
                }
            }

        }
        // The online and physical blocks below follow the same rules; nothing is set for a price
        // that is null.
        event.onlinePrice?.let {
            // A missing old price becomes -1, so the strike-through branch fires only when a real
            // old price is higher than the current one.
            val onlineOldPrice = event.oldOnlinePrice ?: -1
            // A price is shown only when it is non-zero and there is no coupon; with a coupon even
            // a nonzero price is labelled free.
            if (it != 0 && selectedCoupon == null) {
                binding.onlineMeetingPerPerson.isVisible = true
                binding.txtOnlineMeetingPrice.text = "$it₺"
                // Example: price 150 and old price 200 give "150₺" beside a struck-through 200 and
                // the discount note. Price 200 and old price 150 hide both.
                if (it < onlineOldPrice) {
                    // OR keeps the existing paint flags and adds strike-through; the flag is never
                    // cleared, and only visibility hides the text.
                    binding.txtOnlineMeetingOldPrice.paintFlags =
                        binding.txtOnlineMeetingOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.txtOnlineMeetingOldPrice.text =
                        getString(R.string.online_old_price, onlineOldPrice)
                    binding.txtOnlineMeetingOldPrice.isVisible = true
                    binding.onlineDiscountNote.isVisible = true
                } else {
                    binding.txtOnlineMeetingOldPrice.isVisible = false
                    binding.onlineDiscountNote.isVisible = false

                }
            } else {
                binding.txtOnlineMeetingPrice.text = getString(R.string.free)
                // isInvisible keeps the per-person label's space in the layout, while isVisible =
                // false in the other branches removes it.
                binding.onlineMeetingPerPerson.isInvisible = true
                // Example: price 0, old price 100 and no coupon show "free" with a struck-through
                // 100. With a coupon, the old price is always hidden.
                if (it < onlineOldPrice && selectedCoupon == null) {
                    binding.txtOnlineMeetingOldPrice.paintFlags =
                        binding.txtOnlineMeetingOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.txtOnlineMeetingOldPrice.text =
                        getString(R.string.online_old_price, onlineOldPrice)
                    binding.txtOnlineMeetingOldPrice.isVisible = true
                    binding.onlineDiscountNote.isVisible = true
                } else {
                    binding.txtOnlineMeetingOldPrice.isVisible = false
                    binding.onlineDiscountNote.isVisible = false
                }
            }
        }
        event.physicalPrice?.let {
            // Same -1 default as the online block, so a missing old physical price never shows a
            // struck price.
            val physicalOldPrice = event.oldPhysicalPrice ?: -1
            if (it != 0 && selectedCoupon == null) {
                binding.physicalMeetingPerPerson.isVisible = true
                binding.txtPhysicalMeetingPrice.text = "$it₺"
                if (it < physicalOldPrice) {
                    binding.txtPhysicalMeetingOldPrice.paintFlags =
                        binding.txtPhysicalMeetingOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.txtPhysicalMeetingOldPrice.text =
                        getString(R.string.physical_old_price, physicalOldPrice)
                    binding.txtPhysicalMeetingOldPrice.isVisible = true
                    binding.physicalDiscountNote.isVisible = true
                } else {
                    binding.txtPhysicalMeetingOldPrice.isVisible = false
                    binding.physicalDiscountNote.isVisible = false
                }
            } else {
                binding.txtPhysicalMeetingPrice.text = getString(R.string.free)
                binding.physicalMeetingPerPerson.isInvisible = true
                if (it < physicalOldPrice && selectedCoupon == null) {
                    binding.txtPhysicalMeetingOldPrice.paintFlags =
                        binding.txtPhysicalMeetingOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.txtPhysicalMeetingOldPrice.text =
                        getString(R.string.physical_old_price, physicalOldPrice)
                    binding.txtPhysicalMeetingOldPrice.isVisible = true
                    binding.physicalDiscountNote.isVisible = true
                } else {
                    binding.txtPhysicalMeetingOldPrice.isVisible = false
                    binding.physicalDiscountNote.isVisible = false
                }
            }
        }
        // The promotion text replaces the note on both sections, and the string resource below is
        // the fallback. The visibility of these notes was decided above, so this only sets their
        // wording.
        event.promotion?.let {
            binding.physicalDiscountNote.text = it
            binding.onlineDiscountNote.text = it
        }
        if (event.promotion == null) {
            binding.physicalDiscountNote.text = getString(R.string.discount_note)
            binding.onlineDiscountNote.text = getString(R.string.discount_note)
        }
        // The advantage text goes into both description views, falling back to a shared resource
        // when absent.
        event.advantage?.let {
            binding.onlineMeetingDescription.text = it
            binding.physicalMeetingDescription.text = it
        }
        if (event.advantage == null) {
            binding.onlineMeetingDescription.text = getString(R.string.advantage_note)
            binding.physicalMeetingDescription.text = getString(R.string.advantage_note)
        }
        // startAt is shown as given, with no formatting; when it is null the views keep their
        // layout text.
        event.startAt?.let {
            binding.onlineMeetingTime.text = it
            binding.physicalMeetingTime.text = it
        }

    }

    /**
     * Builds a fresh Dialog on each click, so repeated taps stack separate dialogs.
     */
    private fun showOnlineEventInfoDialog() {
        val screenHeight = resources.displayMetrics.heightPixels
        // Example: a 2000 px tall screen gives a 1600 px dialog; toInt truncates any fraction.
        val desiredHeight = (screenHeight * 0.8).toInt()
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.event_info_dialog)
        // Called after setContentView so the window size applies to the inflated layout; the width
        // fills the screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight)
        // These ids must exist in event_info_dialog, or the non-null setText calls below fail.
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)
        val txtDescription = dialog.findViewById<TextView>(R.id.txt_description)
        val txtTitle2 = dialog.findViewById<TextView>(R.id.txt_title_2)
        val txtDescription2 = dialog.findViewById<TextView>(R.id.txt_description_2)
        val txtTitle3 = dialog.findViewById<TextView>(R.id.txt_title_3)
        val txtDescription3 = dialog.findViewById<TextView>(R.id.txt_description_3)
        txtTitle.setText(R.string.online_event_title_one)
        txtDescription.setText(R.string.online_event_info_description)
        txtTitle2.setText(R.string.online_event_title_two)
        txtDescription2.setText(R.string.online_event_advantage)
        txtTitle3.setText(R.string.online_event_title_three)
        txtDescription3.setText(R.string.online_event_three_description)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same dialog layout and sizing as the online version; only the six string resources differ.
     */
    private fun showPhysicalEventInfoDialog() {
        val screenHeight = resources.displayMetrics.heightPixels
        val desiredHeight = (screenHeight * 0.8).toInt()
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.event_info_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)
        val txtDescription = dialog.findViewById<TextView>(R.id.txt_description)
        val txtTitle2 = dialog.findViewById<TextView>(R.id.txt_title_2)
        val txtDescription2 = dialog.findViewById<TextView>(R.id.txt_description_2)
        val txtTitle3 = dialog.findViewById<TextView>(R.id.txt_title_3)
        val txtDescription3 = dialog.findViewById<TextView>(R.id.txt_description_3)
        txtTitle.setText(R.string.physical_event_title_one)
        txtDescription.setText(R.string.physical_event_info_description)
        txtTitle2.setText(R.string.physical_event_title_two)
        txtDescription2.setText(R.string.physical_event_advantage)
        txtTitle3.setText(R.string.physical_event_title_three)
        txtDescription3.setText(R.string.physical_event_three_description)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * eventType is the string from EventType, which tells the payment screen which ticket kind was
     * chosen.
     */
    private fun openPaymentDetails(eventType: String) {
        val fragmentName = "paymentDetails"
        val intent = Intent(requireContext(), OtherActivity::class.java)
        // The "other" extra names the screen OtherActivity should show; the remaining extras
        // mirror the arguments this fragment received.
        intent.putExtra("other", fragmentName)
        intent.putExtra("event", event as Serializable?)
        // The Int is boxed and sent as Serializable, so the receiver must read it back as a
        // Serializable rather than with getIntExtra.
        intent.putExtra("selectedPricingId", selectedPricingId as Serializable?)
        intent.putExtra("selectedCoupon", selectedCoupon)
        intent.putExtra("event_type", eventType)
        startActivity(intent)
    }

    private fun addListeners() {
        // imageInfo belongs to the online section and imageInformation to the physical one,
        // matching the dialogs they open.
        binding.imageInfo.setOnClickListener {
            showOnlineEventInfoDialog()
        }
        binding.imageInformation.setOnClickListener {
            showPhysicalEventInfoDialog()
        }
        // btnBuyTicket starts the online purchase and btnFillForm the physical one. Both go to the
        // same payment screen, differing only in event_type.
        binding.btnBuyTicket.setOnClickListener {
            openPaymentDetails(
                EventType.ONLINE.type
            )
        }
        binding.btnFillForm.setOnClickListener {
            openPaymentDetails(EventType.PHYSICAL.type)
        }
    }
}
