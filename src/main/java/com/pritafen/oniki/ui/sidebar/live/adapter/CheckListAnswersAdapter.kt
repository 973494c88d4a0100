/*
 * Shows a question's answers as a checkbox list and keeps the chosen row positions in
 * checkedItems, starting from existingAnswer when one is passed. Each bind sets the checkbox from
 * that list and installs a row click handler. A click either adds the position, if
 * checkForMaxChoices allows it, or removes it. Either way it then sends the listener a FormAnswer
 * holding questionRef and a fresh copy of the positions, together with the clicked Answer. When
 * the maximum is already reached, a CustomToast shows the error and nothing changes.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Answer
import com.pritafen.oniki.data.model.FormAnswer
import com.pritafen.oniki.data.model.Question
import com.pritafen.oniki.utils.custom.CustomToast
import com.pritafen.oniki.utils.enums.ToastMessageType

class CheckListAnswersAdapter(
    private var questionRef: Int,
    private var question: Question,
    val context: Context,
    val listener: SelectedAnswerListener,
    private val existingAnswer: Any?
) : RecyclerView.Adapter<CheckListAnswersAdapter.ViewHolder>() {

    /**
     * Positions of the rows currently chosen; each FormAnswer gets a copy of it, so the listener
     * can still compare the stored old answer with the new one.
     */
    private var checkedItems = arrayListOf<Int>()

    /**
     * Filled once from question.answers in init; a null answers list leaves it empty, so the
     * adapter shows no rows.
     */
    private var answers = arrayListOf<Answer>()

    init {
        existingAnswer?.let {
            // existingAnswer is read as a list of row positions; a value of another type makes
            // this cast throw.
            checkedItems.addAll(existingAnswer as ArrayList<Int>)
        }
        question.answers?.let { answers.addAll(it) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bxCheck: CheckBox = view.findViewById(R.id.bx_check)
        var textAnswer : TextView = view.findViewById(R.id.txt_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.check_list_item, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        existingAnswer?.let {
            Log.e("existingAnswer:  ", existingAnswer.toString())
        }
        // The checkbox follows checkedItems, so a recycled holder shows this row's own state.
        holder.bxCheck.isChecked = checkedItems.contains(position)

        answers[position].answer?.let { holder.textAnswer.text = it }

        holder.itemView.setOnClickListener{

            // The checkbox state decides between adding and removing, and each branch sets the box
            // so it stays in step with checkedItems.
            if(!holder.bxCheck.isChecked){
                // With maxChoices 2 and checkedItems [0, 3], 2 > 2 is false, so the toast shows
                // and the row stays unchecked.
                if(checkForMaxChoices()){
                    Log.e("checkedItems:  ", checkedItems.toString())
                    checkedItems.add(position)
                    Log.e("checkedItems:  ", checkedItems.toString())
                    holder.bxCheck.isChecked =true
                    listener.onAnswerAdded(FormAnswer(questionRef, ArrayList(checkedItems)), answers[position])
                } else {
                    CustomToast(context).show(context.getString(R.string.wrong_max_options_question, question.options?.maxChoices ), ToastMessageType.ERROR)
                }

            } else {
                // remove takes the position as a value, not an index, so removing 3 from [0, 3]
                // leaves [0].
                checkedItems.remove(position)
                listener.onAnswerAdded(FormAnswer(questionRef, ArrayList(checkedItems)), answers[position])
                holder.bxCheck.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    // True when no maximum is set or another choice still fits under it.
    private fun checkForMaxChoices() : Boolean{
        // Returns early when options or maxChoices is null, which is what lets the !! on the next
        // line hold.
        question.options?.maxChoices ?: return true
        return question.options?.maxChoices!! > checkedItems.size
    }


}
