/*
 * Single-method callback that receives a Report when it is invoked.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import com.pritafen.oniki.data.model.Report

interface OnSeeDetailsClicked {
    fun onClicked(data: Report)
}
