/*
 * Plays the video whose URL arrives in the "videoUrl" argument, using an ExoPlayer bound to the
 * layout's wvVideo view. init builds a player when none exists and starts the item, and it runs in
 * both onViewCreated and onResume. onPause and onStop release the player and clear it, so each
 * resume builds a new player and starts the video from the beginning.
 */
package com.pritafen.oniki.ui.other

import android.os.Bundle
import android.view.View

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.pritafen.oniki.databinding.FragmentVideoBinding
import com.pritafen.oniki.ui.BaseFragment

class VideoFragment: BaseFragment<FragmentVideoBinding>() {

    private var videoUrl: String? = null
    private var exoPlayer: ExoPlayer? = null

    override fun getViewBinding() = FragmentVideoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onResume() {
        super.onResume()

        // On first display this runs right after onViewCreated, so the player already built there
        // gets the same item set, prepared and played a second time.
        init()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.release()
        // Clearing the field lets init build a fresh player, and it leaves nothing for onStop to
        // release after onPause.
        exoPlayer = null
    }

    override fun onStop() {
        super.onStop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun init() {

        videoUrl = arguments?.getString("videoUrl")

        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(requireContext()).build()
        }
        initVideo()
    }

    private fun initVideo() {
        // With no URL argument a player is still built but nothing is attached to the view or
        // played.
        videoUrl?.let {

            binding.wvVideo.player = exoPlayer

            val item = MediaItem.fromUri(it)
            exoPlayer?.setMediaItem(item)
            exoPlayer?.prepare()
            exoPlayer?.play()
        }
    }
}
