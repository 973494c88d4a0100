/*
 * Three kinds of action, kept as plain constants without values.
 */
package com.pritafen.oniki.utils.enums

enum class ActionType{

    OTHER,
    REVIEW,

    CANCEL
}
