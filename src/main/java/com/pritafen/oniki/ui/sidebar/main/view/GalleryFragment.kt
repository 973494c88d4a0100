/*
 * Shows a gallery of images in a two-column grid and opens a full-screen slider dialog that starts
 * at the tapped image. onViewCreated creates the view model and asks it to load the gallery, and
 * the response arrives through galleryData, which is observed only between onResume and onStop.
 * When a non-null response arrives it is stored, its images are shuffled and given to a new
 * adapter, and the LiveData is reset to null. The adapter reports taps through
 * onGalleryItemClicked with a position in that shuffled list.
 */
package com.pritafen.oniki.ui.sidebar.main.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.response.GalleryItem
import com.pritafen.oniki.data.model.response.GalleryResponse
import com.pritafen.oniki.databinding.FragmentGalleryBinding
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.ui.sidebar.main.adapter.GalleryAdapter
import com.pritafen.oniki.ui.sidebar.main.adapter.OnGalleryItemClickListener
import com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM
import com.potyvideo.slider.library.Animations.DescriptionAnimation
import com.potyvideo.slider.library.SliderLayout
import com.potyvideo.slider.library.SliderTypes.TextSliderViewCurve
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment<FragmentGalleryBinding>(), OnGalleryItemClickListener {
    private lateinit var mainVM: MainVM
    /**
     * Set to an empty list in init so the adapter and the dialog have a list even when the
     * response has no galeri entries. It is replaced by the shuffled list once data arrives.
     */
    private lateinit var imageList: ArrayList<GalleryItem>
    private lateinit var galleryAdapter: GalleryAdapter
    private var gallery: GalleryResponse? = null

    /**
     * Null values are ignored, so the reset below does not clear the grid.
     */
    private val galleryDataObserver = Observer<GalleryResponse?> { gallery ->
        if (gallery != null) {
            this.gallery = gallery
            imageList()
            // LiveData hands its current value to each newly added observer, so without this reset
            // the grid would be rebuilt and reshuffled every time onResume adds the observer
            // again.
            mainVM.galleryData.value = null
        }
    }
    override fun getViewBinding(): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getGallery()
    }

    override fun onResume() {
        super.onResume()
        addObserver()
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    private fun init(){
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        mainVM = ViewModelProvider(this)[MainVM::class.java]
        imageList = arrayListOf()
        // Sets the shared currentContext, which is then passed to the adapter in imageList().
        currentContext = requireContext()
    }

    private fun getGallery(){
        mainVM.getGallery()
    }

    private fun imageList() {
        val gridLayoutManager = GridLayoutManager(this@GalleryFragment.context, 2)
        binding.rvGallery.layoutManager = gridLayoutManager
        // A fresh shuffle on each response gives a new order per load. Adapter positions index
        // into this shuffled list, and showImageDialog relies on that.
        gallery?.acf?.galeri?.let { galeri ->
            imageList = galeri.shuffled() as ArrayList<GalleryItem>
        }
        galleryAdapter = GalleryAdapter(imageList, currentContext, this@GalleryFragment)
        binding.rvGallery.adapter = galleryAdapter
    }

    private fun showImageDialog(position: Int) {
        // Works on a copy so the rotation does not change the list the adapter shows.
        val imageList = ArrayList<GalleryItem>()
        imageList.addAll(this.imageList)
        val firstPart: ArrayList<GalleryItem>
        val lastPart: ArrayList<GalleryItem>
        // Rotate the list so the clicked image is shown first
        if (position != 0){
            // For example, with five images and position 2, lastPart is [2,3,4] and firstPart is
            // [0,1], so the slider order becomes [2,3,4,0,1].
            firstPart = ArrayList(imageList.subList(0, position))
            lastPart = ArrayList(imageList.subList(position, imageList.size))
            imageList.clear()
            imageList.addAll(lastPart)
            imageList.addAll(firstPart)
        }
        val dialog = Dialog(this@GalleryFragment.requireContext())
        dialog.setContentView(R.layout.dialog_image_full)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val sliderLayout = dialog.findViewById<SliderLayout>(R.id.gallery_slider)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)

        // Adds one slide per image in the rotated order.
        for (image in imageList) {
            val sliderView = TextSliderViewCurve(requireContext(), false).image(image.full_image_url)
            sliderLayout.addSlider(sliderView)
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion)
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        sliderLayout.setCustomAnimation(DescriptionAnimation(false))
        sliderLayout.setDuration(4000)
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun addObserver() {
        // Tied to the view's lifecycle, and also removed by hand in onStop so updates stop while
        // the fragment is not visible.
        mainVM.galleryData.observe(viewLifecycleOwner, galleryDataObserver)
    }

    private fun removeObserver() {
        mainVM.galleryData.removeObserver(galleryDataObserver)
    }

    override fun onGalleryItemClicked(position: Int) {
        showImageDialog(position)
    }
}
