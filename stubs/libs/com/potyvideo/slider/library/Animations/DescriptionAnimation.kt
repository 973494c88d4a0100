// Stand-in for the image slider library com.potyvideo.slider.library, for running the app here.
package com.potyvideo.slider.library.Animations

import android.view.View

/** How a slide comes into view: with [fadeIn] it fades in, otherwise it simply shows. */
class DescriptionAnimation(private val fadeIn: Boolean) {

    fun onSlideAppear(view: View) {
        if (!fadeIn) return
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).start()
    }
}
