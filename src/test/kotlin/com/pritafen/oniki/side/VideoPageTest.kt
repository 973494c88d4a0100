/*
 * A Robolectric test of OtherActivity in its video mode, which receives the video URL and title
 * through intent extras. It checks that the PlayerView's player holds that URL and is set to play
 * when ready. It then runs a pause and resume and checks that the view now holds a different
 * player instance with the same URL and play state.
 */
package com.pritafen.oniki.side

import android.content.Intent
import com.google.android.exoplayer2.ui.PlayerView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.setCurrentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPageTest : AppTestSupport() {

    @Test
    fun playsTheVideoAndRebuildsThePlayerAfterAPause() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        setCurrentContext(app)
        val url = backend.url() + "/files/video/how-to-use.mp4"
        val screen = Robolectric.buildActivity(OtherActivity::class.java, Intent(app, OtherActivity::class.java)
            .putExtra("other", "video").putExtra("videoUrl", url).putExtra("title", app.getString(R.string.how_to_use))).setup()
        val view = screen.get().findViewById<PlayerView>(R.id.wv_video)
        val player = view.player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // pause() then resume() runs onPause and onResume on the activity. The assertNotSame that
        // follows proves the player was replaced during this cycle rather than kept.
        screen.pause().resume()
        assertNotSame(player, view.player)
        assertEquals(url, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(view.player!!.playWhenReady)
        screen.pause().stop().destroy()
    }
}
