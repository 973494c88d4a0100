/*
 * One report item: a question with its type, answer strings and ChartItem results.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable
import java.util.ArrayList

data class ReportData(
    val type: String?,
    val question: String?,
    val answers: ArrayList<String>?,
    val result: ArrayList<ChartItem>?
) : Serializable
