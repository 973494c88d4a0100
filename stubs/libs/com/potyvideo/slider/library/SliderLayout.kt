// Stand-in for the image slider library com.potyvideo.slider.library, for running the app here.
package com.potyvideo.slider.library

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.potyvideo.slider.library.Animations.DescriptionAnimation
import com.potyvideo.slider.library.SliderTypes.TextSliderViewCurve

/**
 * Shows its slides in a ViewPager2 with a row of dots, and moves to the next slide (the first after the
 * last) every [setDuration] milliseconds while it is attached.
 */
class SliderLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Transformer has only Accordion and PresetIndicators has only Center_Bottom in this stub,
     * while the library's enums also offer other page transformers and indicator positions.
     */
    enum class Transformer { Accordion }

    enum class PresetIndicators { Center_Bottom }

    private val slides = ArrayList<TextSliderViewCurve>()
    private val pager = ViewPager2(context)
    private val indicator = LinearLayout(context)
    private var slideAnimation: DescriptionAnimation? = null
    private var duration = 4000L
    private val cycleHandler = Handler(Looper.getMainLooper())
    private val advance = object : Runnable {
        override fun run() {
            if (slides.size > 1) pager.currentItem = (pager.currentItem + 1) % slides.size
            cycleHandler.postDelayed(this, duration)
        }
    }

    init {
        pager.adapter = SlideAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
                (pager.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(position)
                    ?.let { slideAnimation?.onSlideAppear(it) }
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.orientation = LinearLayout.HORIZONTAL
        indicator.visibility = View.GONE
    }

    fun addSlider(slide: TextSliderViewCurve) {
        slides.add(slide)
        pager.adapter?.notifyItemInserted(slides.size - 1)
        updateIndicator()
    }

    fun setPresetTransformer(transformer: Transformer) {
        when (transformer) {
            Transformer.Accordion -> pager.setPageTransformer { page, position ->
                val offset = position.coerceIn(-1f, 1f)
                page.pivotX = if (offset < 0) 0f else page.width.toFloat()
                page.scaleX = if (offset < 0) 1f + offset else 1f - offset
            }
        }
    }

    fun setPresetIndicator(presetIndicator: PresetIndicators) {
        removeView(indicator)
        val gravity = when (presetIndicator) {
            PresetIndicators.Center_Bottom -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity)
        params.bottomMargin = dp(16)
        addView(indicator, params)
        indicator.visibility = View.VISIBLE
        updateIndicator()
    }

    fun setCustomAnimation(animation: DescriptionAnimation) {
        slideAnimation = animation
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        restartCycling()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartCycling()
    }

    override fun onDetachedFromWindow() {
        cycleHandler.removeCallbacks(advance)
        super.onDetachedFromWindow()
    }

    private fun restartCycling() {
        cycleHandler.removeCallbacks(advance)
        if (isAttachedToWindow) cycleHandler.postDelayed(advance, duration)
    }

    /** One dot per slide; the current one white, the others grey. */
    private fun updateIndicator() {
        while (indicator.childCount > slides.size) indicator.removeViewAt(indicator.childCount - 1)
        while (indicator.childCount < slides.size) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dp(8), dp(8))
            params.setMargins(dp(3), 0, dp(3), 0)
            indicator.addView(dot, params)
        }
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == pager.currentItem) Color.WHITE else Color.GRAY)
            }
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class SlideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = slides.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(frame) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val frame = holder.itemView as FrameLayout
            frame.removeAllViews()
            frame.addView(slides[position].getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
