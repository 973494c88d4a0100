/*
 * Two user kinds, Member and Owner, in that order.
 */
package com.pritafen.oniki.ui.sidebar.company.view

enum class UserType {
    Member,
    Owner
}
