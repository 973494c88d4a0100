// Stand-in for EasyImage (pl.aprilapps:easyimage), for running the app here: the chooser is the system's
// document picker for images; the picked content is copied into a file in the app's cache folder.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

class EasyImage(context: Context) {

    interface Callbacks {
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    /**
     * Opens only the system's document picker for images, unlike EasyImage's own chooser, which
     * can also offer the camera.
     */
    fun openChooser(activity: Activity) {
        activity.startActivityForResult(pickIntent(), REQUEST_CHOOSER)
    }

    fun openChooser(fragment: Fragment) {
        fragment.startActivityForResult(pickIntent(), REQUEST_CHOOSER)
    }

    /** Answers a result of [openChooser]; results for other request codes are left alone. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: Callbacks) {
        val source = when (requestCode) {
            REQUEST_CHOOSER -> MediaSource.DOCUMENTS
            REQUEST_GALLERY -> MediaSource.GALLERY
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source)
            return
        }
        val uri = data?.data
        if (uri == null) {
            callbacks.onImagePickerError(IllegalStateException("The picker returned no content"), source)
            return
        }
        val file: File
        try {
            val resolver = activity.contentResolver
            val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
            val folder = File(activity.cacheDir, "EasyImage").apply { mkdirs() }
            file = File(folder, "ei_" + System.currentTimeMillis() + "." + extension)
            val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        } catch (e: IOException) {
            callbacks.onImagePickerError(e, source)
            return
        }
        callbacks.onMediaFilesPicked(arrayOf(MediaFile(uri, file)), source)
    }

    private fun pickIntent() = Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)

    companion object {
        const val REQUEST_GALLERY = 34962
        const val REQUEST_CHOOSER = 34963
    }
}
