/*
 * News subtype that supplies the overridden title plus a date string.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

data class ShortNews(override val title: String,val date:String):News() {
}
