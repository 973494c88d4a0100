// Stand-in for EasyImage (pl.aprilapps:easyimage), for running the app here.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/** A picked item: where it came from and the local copy of it. */
class MediaFile(val uri: Uri, val file: File)
