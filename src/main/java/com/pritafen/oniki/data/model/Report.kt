/*
 * Groups a report's company, event, form and phase with its ReportData entries.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable
import java.util.ArrayList

data class Report(
    val company: Company?,
    val event: Event?,
    val form: FormData?,
    val phase: Phase?,
    val data: ArrayList<ReportData>?
) : Serializable
