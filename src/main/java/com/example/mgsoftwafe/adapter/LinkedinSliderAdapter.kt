/*
 * Supplies ViewPager2 with one SlideShowFragment per slide. Each fragment gets its own position
 * and the full slide list through its arguments bundle.
 */
package com.example.mgsoftwafe.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pritafen.oniki.data.model.ImageSlideData
import com.pritafen.oniki.ui.sidebar.profile.view.SlideShowFragment

import java.util.ArrayList

class LinkedinSliderAdapter(fa: FragmentActivity, var slideList: ArrayList<ImageSlideData>):
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return slideList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = SlideShowFragment()
        val bundle = Bundle()
        // The fragment must read its arguments back with these exact key names.
        bundle.putInt("slide_item_position", position)
        bundle.putParcelableArrayList("slide_list", slideList)
        fragment.arguments = bundle
        return fragment
    }
}
