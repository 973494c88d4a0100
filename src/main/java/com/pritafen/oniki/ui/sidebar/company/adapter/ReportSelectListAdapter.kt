/*
 * Shows a list of answer strings in a RecyclerView, one report_select_list_item row per string,
 * each labelled with its 1-based number. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its views, then onBindViewHolder to fill that row for a position, and getItemCount
 * limits those positions.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R

import java.util.ArrayList

class ReportSelectListAdapter(private var answers: ArrayList<String>,val context:Context) :
    RecyclerView.Adapter<ReportSelectListAdapter.ViewHolder>() {



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var rdSelect: RadioButton = view.findViewById(R.id.rd_select)
        var textAnswer: TextView = view.findViewById(R.id.txt_text)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.report_select_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = answers[position]
        // Position 0 with answer "yes" shows "1- Yes"; capitalize only uppercases the first
        // character and leaves an empty answer empty.
        holder.textAnswer.text = "${position +1 }- ${answer.capitalize()}"


    }

    override fun getItemCount() = answers.size

}
