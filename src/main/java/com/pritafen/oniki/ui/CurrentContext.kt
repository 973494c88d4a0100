package com.pritafen.oniki.ui

import android.content.Context

/** The screen that the data layer shows its progress dialog, toasts and redirects from. */
lateinit var currentContext: Context
