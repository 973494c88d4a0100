/*
 * Displays a list of answer strings in a RecyclerView, with one inflated row per string. Each row
 * shows the answer's 1-based number and the answer with its first letter capitalized. The row
 * count is simply the size of the list passed in.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R

class ReportCheckListAdapter(private var answers: ArrayList<String>,
                             val context: Context
) : RecyclerView.Adapter<ReportCheckListAdapter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.report_check_list_item, parent, false)

        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions start at 0, so the first answer "yes" is shown as "1- Yes".
        holder.textAnswer.text =
            "${position+1}- ${answers[position].capitalize ()}"
    }
    override fun getItemCount(): Int {
        return answers.size
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bxCheck: CheckBox = view.findViewById(R.id.bx_check)
        var textAnswer: TextView = view.findViewById(R.id.txt_text)
    }


}
