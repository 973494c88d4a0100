package com.pritafen.oniki.utils

/**
 * [active] is the position of the drawer menu item to mark as selected.
 */
class UpdateNavigationView(val active: Int)
