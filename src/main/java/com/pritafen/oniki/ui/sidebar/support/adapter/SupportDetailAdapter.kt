/*
 * Declares two file-private view type numbers: 1 for my messages and 2 for coming messages.
 */
package com.pritafen.oniki.ui.sidebar.support.adapter

private const val LAYOUT_MY_MESSAGE = 1
private const val LAYOUT_COMING_MESSAGE = 2
