// Stand-in for EasyImage (pl.aprilapps:easyimage), for running the app here.
package pl.aprilapps.easyphotopicker

/** Callbacks where only the picked files must be handled; errors and cancels are ignored. */
abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(error: Throwable, source: MediaSource) {}

    override fun onCanceled(source: MediaSource) {}
}
