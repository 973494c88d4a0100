/*
 * Enumerates three connection kinds: Member, Stand and CompanyRepresentative.
 */
package com.pritafen.oniki.ui.sidebar.live.view

enum class ConnectionType {
    Member,
    Stand,
    CompanyRepresentative,
}
