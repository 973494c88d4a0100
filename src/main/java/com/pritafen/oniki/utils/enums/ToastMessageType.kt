/*
 * Links each toast kind to the layout resource that draws it; there is no INFO entry.
 */
package com.pritafen.oniki.utils.enums

import com.pritafen.oniki.R

enum class ToastMessageType(val layout: Int) {

    ERROR(R.layout.item_custom_toast_error),
    SUCCESS(R.layout.item_custom_toast_success),
    WARNING(R.layout.item_custom_toast_warning)
}
