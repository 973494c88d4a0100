package com.pritafen.oniki.ui.sidebar.profile.view

import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.pritafen.oniki.utils.Constant
import com.pritafen.oniki.utils.Utils
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Takes the photo picked for the profile: it is compressed, shown in place of the user icon and kept
 * in the fragment's newImage as the "profile_photo" part, sent with the next save of the personal tab.
 */
class OnActivityResultCallbacks(
    private val requestCode: Int,
    private val fragment: ProfileFragment
) : DefaultCallback() {

    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
        // Each picked file overwrites newImage, so with several files the last one whose
        // compression reports back is the one sent.
        for (file in imageFiles) {
            // Request codes other than gallery or chooser ignore the picked files.
            when (requestCode) {
                Constant.IMAGE_GALLERY, Constant.IMAGE_FROM_CHOOSER ->
                    fragment.compressImage(file.file, fragment.requireContext()) { compressed ->
                        if (compressed != null) {
                            // A null compression result leaves the icon and newImage unchanged.
                            val bitmap = BitmapFactory.decodeFile(compressed.path)
                            Glide.with(fragment.requireContext()).load(bitmap).into(fragment.binding.userIcon)
                            fragment.newImage =
                                Utils.transformMultipartImage(bitmap, fragment.requireContext(), "profile_photo")
                        }
                    }
            }
        }
    }
}
