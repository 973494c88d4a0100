/*
 * Value holder pairing a color string with a name, compared by both.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

data class newsItem(val color: String, val name: String)
