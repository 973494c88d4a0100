/*
 * Shows one image from a list passed in through the fragment arguments. Once the view exists, init
 * reads a position and an ImageSlideData list, picks the entry at that position and loads its
 * slideItemImage into the binding's image view with Glide.
 */
package com.pritafen.oniki.ui.sidebar.profile.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.pritafen.oniki.data.model.ImageSlideData
import com.pritafen.oniki.databinding.FragmentSlideShowBinding
import com.pritafen.oniki.ui.BaseFragment

class SlideShowFragment : BaseFragment<FragmentSlideShowBinding>() {

    var imagePosition: Int = 0

    override fun getViewBinding(): FragmentSlideShowBinding =
        FragmentSlideShowBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // If no arguments were supplied, the position falls back to 0.
        imagePosition = arguments?.getInt("slide_item_position") ?: 0
        // If the arguments or the list are missing, or the chosen entry is null, the safe-call
        // chain stops and the image view stays as inflated.
        arguments?.getParcelableArrayList<ImageSlideData?>("slide_list")?.get(imagePosition)
            ?.let {
                Glide.with(binding.imgLinkedinPromotion.context)
                    .load(it.slideItemImage).into(binding.imgLinkedinPromotion)
            }
    }
}
