package com.pritafen.oniki.ui.firstPage.view

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Picker result of the profile completion screen: the picked photo is shown in the user icon and
 * kept as the "profile_photo" part of the profile update.
 */
class EasyImageCallbacks(val requestCode: Int, private val activity: FirstPageActivity) :
    DefaultCallback() {

    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
        val file = imageFiles.firstOrNull()?.file ?: return
        activity.binding.userIcon.setImageURI(Uri.fromFile(file))
        activity.newImage = MultipartBody.Part.createFormData(
            "profile_photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
