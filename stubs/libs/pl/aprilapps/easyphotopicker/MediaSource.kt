// Stand-in for EasyImage (pl.aprilapps:easyimage), for running the app here.
package pl.aprilapps.easyphotopicker

/**
 * No camera sources here, unlike EasyImage, which also reports camera captures.
 */
enum class MediaSource { GALLERY, DOCUMENTS }
