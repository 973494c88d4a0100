/*
 * Builds a fixed list of sample News: one ShortNews followed by three LargeNews. Each LargeNews
 * description is an outer list that holds one inner list of five newsItem colour and name pairs.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.content.Context

object DummyData {
    /**
     * Builds a new list on every call, so changing one result does not affect later calls.
     */
    fun getDummyData(context: Context): List<News> {
        val dataList = mutableListOf<News>()

        val data2 = ShortNews(
            "Short News Title 1",
            "23.01.2022"
        )
        val verticalItems = arrayListOf(
            newsItem("#DDA0DD", "Plum"),
            newsItem("#FFF5EE", "Seashell"),
            newsItem("#FFDEAD", "Navajo White"),
            newsItem("#00FF00", "Lime"),
            newsItem("#F0E68C", "Khaki")
        )
        // verticalItems is wrapped in an outer list, giving a description with one group of five
        // entries.
        val data1 = LargeNews(
            "Large News Title 1",
            description = arrayListOf(
                verticalItems
            )
        )

        // data3 and data4 each build their own inner lists with the same five entries, so no list
        // is shared between items.
        val data3 = LargeNews(
            "Large News Title 2",
            description = arrayListOf(
                arrayListOf(
                    newsItem("#DDA0DD", "Plum"),
                    newsItem("#FFF5EE", "Seashell"),
                    newsItem("#FFDEAD", "Navajo White"),
                    newsItem("#00FF00", "Lime"),
                    newsItem("#F0E68C", "Khaki")
                )
            )
        )

        val data4 = LargeNews(
            "Large News Title 3",
            description = arrayListOf(
                arrayListOf(
                    newsItem("#DDA0DD", "Plum"),
                    newsItem("#FFF5EE", "Seashell"),
                    newsItem("#FFDEAD", "Navajo White"),
                    newsItem("#00FF00", "Lime"),
                    newsItem("#F0E68C", "Khaki")
                )
            )
        )



        // The add order sets the display order: the short item first, then Large News Titles 1, 2
        // and 3.
        dataList.add(data2)
        dataList.add(data1)
        dataList.add(data3)
        dataList.add(data4)
        return dataList
    }
}
