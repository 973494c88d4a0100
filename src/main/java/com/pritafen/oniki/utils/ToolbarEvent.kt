package com.pritafen.oniki.utils

import com.pritafen.oniki.utils.enums.ToolbarActionType

/**
 * Asks SideActivity to show the toolbar actions of [actionType]; a null [title] keeps the current
 * title.
 */
class ToolbarEvent(type: ToolbarActionType, val title: String? = null) {
    /**
     * Fixed at construction, with no setter.
     */
    val actionType: ToolbarActionType = type
}
