package com.pritafen.oniki.ui.sidebar.live.adapter

/**
 * View type ids for each question kind; each value must stay distinct.
 */
private const val LAYOUT_CHECK_LIST = 1

private const val LAYOUT_SELECT = 2

private const val LAYOUT_TEXT = 3

private const val LAYOUT_TIME = 4

private const val LAYOUT_DATE = 5

private const val LAYOUT_NUMBER = 6

private const val LAYOUT_TEXTAREA = 7
