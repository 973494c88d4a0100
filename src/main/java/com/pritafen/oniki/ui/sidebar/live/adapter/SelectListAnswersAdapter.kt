/*
 * Shows a single-choice option list for a select question, each row a radio button with the option
 * text. Tapping a row selects it and clears the others, or clears it when it was already selected.
 * Every change is reported to the listener as a FormAnswer with the question ref and the tapped
 * row index, together with the tapped option, so the owner can store the answer and apply its
 * show/hide rules.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Answer
import com.pritafen.oniki.data.model.FormAnswer

import java.util.ArrayList

class SelectListAnswersAdapter(
    private var questionRef: Int,
    private var answers: ArrayList<Answer>,
    val context: Context,
    val listener: SelectedAnswerListener,
    private val existingAnswer: Any?
) : RecyclerView.Adapter<SelectListAnswersAdapter.ViewHolder>() {

    /**
     * Stays -1 until the first tap. While it is -1, the preset answer is marked again on each
     * bind.
     */
    private var selectedItem = -1
    /**
     * Holds one checked flag per option row. After a tap, updateSelectedItem leaves at most one
     * flag set.
     */
    private var tempSelectItems = ArrayList<Boolean>()

    init {
        for (i in answers.indices) {
            tempSelectItems.add(i, false)
        }
    }

    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var rdSelect: RadioButton = view.findViewById(R.id.rd_select)
        var text: TextView = view.findViewById(R.id.txt_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.select_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A preset answer is taken as a row index and marked on bind until the user taps a row,
        // so it can be cleared or replaced.
        if (existingAnswer != null && selectedItem == -1
            && existingAnswer as Int == position
        ) {
            holder.rdSelect.isChecked = true
            tempSelectItems[position] = true
        }

        answers[position].answer?.let { holder.text.text = it }

        holder.rdSelect.isChecked = tempSelectItems[position]
        holder.itemView.setOnClickListener {
            if (tempSelectItems[position] == false) {
                selectedItem = holder.layoutPosition
                tempSelectItems[position] = true
                updateSelectedItem(position)
                listener.onAnswerAdded(FormAnswer(questionRef, selectedItem), answers[position])
            } else {
                selectedItem = holder.layoutPosition
                tempSelectItems[position] = false
                updateSelectedItem(position)
                listener.onAnswerRemoved(FormAnswer(questionRef, selectedItem), answers[position])
            }
        }
    }

    override fun getItemCount() = answers.size

    private fun updateSelectedItem(selectedIndex: Int) {
        for (i in tempSelectItems.indices) {
            if (i != selectedIndex)
                tempSelectItems[i] = false
        }
        // refresh data
        notifyDataSetChanged()
    }

    fun getSelectedItem() = selectedItem
}
