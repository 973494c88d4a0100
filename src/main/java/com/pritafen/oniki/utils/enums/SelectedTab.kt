/*
 * Tabs with fixed integer values that follow neither declaration order nor a gap-free sequence.
 */
package com.pritafen.oniki.utils.enums

enum class SelectedTab(val value: Int) {
    Coupon(5),
    NewEvent(2),
    Applications(1),
    AttendedEvent(0)
}
