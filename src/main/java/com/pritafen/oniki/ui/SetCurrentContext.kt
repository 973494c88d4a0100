package com.pritafen.oniki.ui

import android.content.Context

fun setCurrentContext(context: Context) {
    currentContext = context
}
