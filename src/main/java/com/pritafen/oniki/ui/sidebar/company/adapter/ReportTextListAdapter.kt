/*
 * Shows answer strings as plain numbered text rows inflated from text_list_item, binding each row
 * by position and counting rows from the list's size.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R

import java.util.ArrayList

class ReportTextListAdapter(private var answers: ArrayList<String>,val context:Context) :
    RecyclerView.Adapter<ReportTextListAdapter.ViewHolder>() {



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        var textAnswer: TextView = view.findViewById(R.id.txt_text)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.text_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = answers[position]
        // Position 2 with answer "done" gives "3. Done"; an empty answer shows only "3. ".
        holder.textAnswer.text = "${position +1 }. ${answer.capitalize()}"


    }

    override fun getItemCount() = answers.size

}
