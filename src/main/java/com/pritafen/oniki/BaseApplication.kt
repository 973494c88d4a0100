/*
 * Application class marked for Hilt, so dependency injection is set up when the app starts.
 */
package com.pritafen.oniki

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication()
