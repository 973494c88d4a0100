/*
 * Three phase states, each carrying the lowercase string code it stands for.
 */
package com.pritafen.oniki.utils.enums

enum class PhaseStatusType(val value:String) {
    STARTED("started"),
    WAITING("waiting"),
    FINISHED("finished")
}
