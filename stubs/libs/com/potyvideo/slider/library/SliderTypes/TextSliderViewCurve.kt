// Stand-in for the image slider library com.potyvideo.slider.library, for running the app here.
package com.potyvideo.slider.library.SliderTypes

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** One slide: an image loaded from a URL with Glide, its corners rounded when [curved]. */
class TextSliderViewCurve(private val context: Context, private val curved: Boolean) {

    var imageUrl: String? = null
        private set

    fun image(url: String?): TextSliderViewCurve {
        imageUrl = url
        return this
    }

    /** Makes the slide's view. */
    fun getView(): View {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val request = Glide.with(context).load(imageUrl)
        if (curved) {
            request.transform(RoundedCorners((16 * context.resources.displayMetrics.density).toInt())).into(view)
        } else {
            request.into(view)
        }
        return view
    }
}
