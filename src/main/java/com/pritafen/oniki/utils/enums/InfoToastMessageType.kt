/*
 * Four message kinds for info toasts, with no layout or value attached.
 */
package com.pritafen.oniki.utils.enums

enum class InfoToastMessageType {
    ERROR,
    SUCCESS,
    WARNING,
    INFO
}
