/*
 * Holds two string keys, one for a slide list and one for a position.
 */
package com.pritafen.oniki.utils

object AnimalConstant {
    const val SLIDE_LIST = "slide_list"
    const val SLIDE_ITEM_POSITION = "slide_item_position"
}
