/*
 * A News item whose description holds groups of newsItem entries.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

data class LargeNews(override val title: String, val description: ArrayList<ArrayList<newsItem>>) :
    News()
