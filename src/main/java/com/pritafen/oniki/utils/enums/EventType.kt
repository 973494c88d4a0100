/*
 * Ties each event format to its lowercase string code, including the combined one.
 */
package com.pritafen.oniki.utils.enums

enum class EventType(val type:String) {
    ONLINE_PHYSICAL("online_physical"),
    ONLINE("online"),
    PHYSICAL("physical")
}
