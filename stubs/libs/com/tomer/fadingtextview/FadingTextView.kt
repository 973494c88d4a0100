// Stand-in for FadingTextView (com.tomer:fadingtextview), for running the app here.
package com.tomer.fadingtextview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.abs

/**
 * A TextView that shows its texts one after the other, fading out the old and in the new one every
 * [setTimeout] milliseconds while it is attached. Without texts set it keeps the text it has.
 */
class FadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    private var items: Array<out CharSequence> = emptyArray()
    private var index = 0
    private var timeoutMs = 15000L
    private val next = object : Runnable {
        override fun run() {
            if (items.size > 1) {
                removeCallbacks(fade)
                fade.step = 0
                post(fade)
            }
            postDelayed(this, timeoutMs)
        }
    }

    /** Fades out in FADE_STEPS steps, shows the next text, and fades back in. */
    private val fade = object : Runnable {
        var step = 0

        override fun run() {
            step++
            if (step == FADE_STEPS) {
                index = (index + 1) % items.size
                text = items[index]
            }
            alpha = abs(step - FADE_STEPS).toFloat() / FADE_STEPS
            if (step < 2 * FADE_STEPS) postDelayed(this, FADE_MS / FADE_STEPS)
        }
    }

    fun setTexts(texts: Array<String>) {
        items = texts
        index = 0
        if (texts.isNotEmpty()) text = texts[0]
        restart()
    }

    fun setTimeout(timeout: Long) {
        timeoutMs = timeout
        restart()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        removeCallbacks(fade)
        alpha = 1f
        super.onDetachedFromWindow()
    }

    private fun restart() {
        removeCallbacks(next)
        if (isAttachedToWindow) postDelayed(next, timeoutMs)
    }

    private companion object {
        const val FADE_MS = 300L
        const val FADE_STEPS = 6
    }
}
