package com.pritafen.oniki.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Answers the image chooser that [activity] opened with a picked picture, as the system picker would. */
fun pickPhoto(activity: Activity) {
    // A real 4x4 PNG, so the app can decode the image it receives.
    val file = File(activity.cacheDir, "picked.png")
    ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file)
    // Must be called right after the tap that opened the chooser, since it takes the next started
    // intent.
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}
