/*
 * Lists Report objects as rows that show the event, company, form and phase names, and passes the
 * report whose details button is tapped to an OnSeeDetailsClicked listener. Each bind reads the
 * report at its position and sets every name field, clearing any that are missing, so a recycled
 * row never keeps text from the report it showed before.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Report

import java.util.ArrayList

class ReportsListAdapter(
    private var reports: ArrayList<Report>,
    var listener: OnSeeDetailsClicked,
    var context: Context
) : RecyclerView.Adapter<ReportsListAdapter.ViewHolder>() {


    /**
     * Views are looked up once per inflated row; the ids differ from the field names, for example
     * companyName reads R.id.event_location and phaseName reads R.id.event_date.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var eventName: TextView = view.findViewById(R.id.event_name)
        var companyName: TextView = view.findViewById(R.id.event_location)
        var formName: TextView = view.findViewById(R.id.event_venue)
        var phaseName: TextView = view.findViewById(R.id.event_date)
        var seeDetails: TextView = view.findViewById(R.id.btn_see_details)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsListAdapter.ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_reports_list, parent, false)

        return ReportsListAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReportsListAdapter.ViewHolder, position: Int) {
        // Each name is written when both the related object and its name are non-null, else cleared.
        val report = reports[position]
        report.event?.name?.let {
            holder.eventName.text = it
        } ?: run { holder.eventName.text = "" }
        report.company?.name?.let {
            holder.companyName.text = it
        } ?: run { holder.companyName.text = "" }
        report.form?.name?.let {
            holder.formName.text = it
        } ?: run { holder.formName.text = "" }
        report.phase?.name?.let {
            holder.phaseName.text = it
        } ?: run { holder.phaseName.text = "" }
        // Each bind replaces the click listener, so a tap always passes the report this lambda
        // captured for the row's current position.
        holder.seeDetails.setOnClickListener {
            listener.onClicked(report)
        }

    }

    override fun getItemCount() = reports.size
}
