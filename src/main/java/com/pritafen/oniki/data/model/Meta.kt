/*
 * Paging position: the page just loaded and the last page number.
 */
package com.pritafen.oniki.data.model

data class Meta(
	val current_page: Int,
	val last_page: Int,
)
