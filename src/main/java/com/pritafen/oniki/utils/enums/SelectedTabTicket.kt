/*
 * Two ticket tabs mapped to the integer values 1 and 0.
 */
package com.pritafen.oniki.utils.enums

enum class SelectedTabTicket(val value: Int) {
    MyTickets(1),
    CreateNewTicket(0)
}
