package com.pritafen.oniki

import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric's image decoder has no file-descriptor source: on SDK 35 its native call answers null, so
 * `ImageView.setImageURI` with a file or content uri (a picked photo) crashes. This decodes the descriptor's
 * bytes as Robolectric decodes a stream. Registered in robolectric.properties.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false, minSdk = 28)
class ShadowFdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(
                ShadowImageDecoder::class.java, "ImageDecoder_nCreateInputStream",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)),
                ClassParameter.from(ByteArray::class.java, ByteArray(16 * 1024)),
                ClassParameter.from(ImageDecoder.Source::class.java, src)
            )
    }
}
