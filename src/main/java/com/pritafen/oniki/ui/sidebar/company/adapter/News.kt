/*
 * Common base for news items; every concrete subtype supplies a title.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

abstract class News() {
    abstract val title: String
}
