/*
 * Turns a list of report items into cards, one card per question, choosing the card layout from
 * each item's question type. Checklist, select and number items get a bar chart of their result
 * counts, and checklist and select items also list their answers through nested adapters. Text
 * items list up to five answers and offer a see-all link. getItemViewType maps the type to a
 * layout constant, onCreateViewHolder inflates the matching holder for that constant, and
 * onBindViewHolder casts and fills the holder by the same constant. Tapping see-all opens a dialog
 * that holds every answer.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.ReportData
import com.pritafen.oniki.databinding.LayoutTextAnswersDialogBinding
import com.pritafen.oniki.utils.enums.QuestionType

/**
 * Layout keys returned by getItemViewType and switched on in both onCreateViewHolder and
 * onBindViewHolder. They only need to differ from each other and from 0, which getItemViewType
 * returns for an unknown type.
 */
private const val LAYOUT_CHECK_LIST = 1
private const val LAYOUT_SELECT = 2
private const val LAYOUT_TEXT = 3
private const val LAYOUT_NUMBER = 6

class ReportDetailsAdapter(private var data: ArrayList<ReportData>,
                           var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {

        // Every item must have a non-null type, since it is asserted with !!. A type that matches
        // none of the four question types yields 0.
        val type = data[position].type!!
        return when {
            type == QuestionType.CHECKLIST.type -> {
                LAYOUT_CHECK_LIST
            }
            type == QuestionType.SELECT.type -> {
                LAYOUT_SELECT
            }
            type == QuestionType.TEXT.type -> {
                LAYOUT_TEXT
            }
            type == QuestionType.NUMBER.type -> {
                LAYOUT_NUMBER
            }
            else -> 0
        }
    }

    /**
     * Views are inflated with the adapter's context and attachToRoot false, so the RecyclerView
     * attaches them itself. View type 0 falls through to the number layout, so even an unknown
     * type gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            LAYOUT_CHECK_LIST -> {
                CheckListCardHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_report_type_check_list, parent, false)
                )
            }
            LAYOUT_SELECT -> {
                SelectCardHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_report_type_select, parent, false)
                )
            }
            LAYOUT_TEXT -> {
                TextCardHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_report_type_text, parent, false)
                )
            }
            LAYOUT_NUMBER -> {
                NumberCardHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_report_type_number, parent, false)
                )
            }
            else ->
                NumberCardHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_report_type_number, parent, false)
                )
        }
    }

    /**
     * Each card title is the 1-based position followed by the question. For example, position 2
     * with the question "rate us" gives "3. Rate us".
     */
    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val reportData = data[position]

        // holder.itemViewType is the key that getItemViewType gave when this holder was created,
        // so the cast in each branch matches the holder that onCreateViewHolder built.
        when (holder.itemViewType) {
            LAYOUT_NUMBER -> {
                holder as NumberCardHolder

                val questionResult = reportData.result
                val question = reportData.question


                question?.let {
                    holder.txtQuestion.text = "${position + 1}. ${question.capitalize()}"
                }


                /*
                HORIZONTAL CHART
                */

                val horizontalChart = holder.horizontalChart

                // Bars take x positions 1..n in result order, with each count as the bar value.
                // Results with counts 4, 0 and 2 give the entries (1,4), (2,0) and (3,2).
                val entries = ArrayList<BarEntry>()
                var i = 0
                // For this card the result list and every count in it must be non-null, as both
                // are asserted with !!.
                for (result in questionResult!!) {
                    i++
                    entries.add(BarEntry(i.toFloat(), result.count!!.toFloat()))
                }

                horizontalChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)


                // The dataset label is empty, so the legend enabled below has no name text to show
                // for it.
                val dataSet = BarDataSet(entries, "")


                // This local named data shadows the adapter's item list for the rest of the
                // branch. Setting the text size on dataSet after wrapping it still takes effect,
                // because BarData holds that same object.
                val data = BarData(dataSet)
                dataSet.setValueTextSize(18f)

                horizontalChart.apply {
                    this.data = data
                    // Only the left axis is disabled, so values are read from the bottom x axis
                    // and from the right axis, which keeps its line but has no grid.
                    axisLeft.setDrawGridLines(false)
                    axisLeft.isEnabled = false
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(true)


                    axisRight.setDrawGridLines(false)
                    legend.isEnabled = true
                    description.isEnabled = false
                }
            }
            LAYOUT_TEXT -> {
                holder as TextCardHolder

                val question = reportData.question

                // The whole text card, including its list and see-all link, is set up only when
                // the question is non-null.
                question?.let {
                    holder.txtQuestion.text = "${position + 1}. ${question.capitalize()}"

                    holder.rwTextList.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    val answers = reportData.answers
                    if (answers != null) {
                        // With more than five answers the card shows only the first five. For
                        // example, 8 answers show indices 0 to 4 and make see-all visible. The
                        // subList is copied into a new ArrayList so the nested adapter gets a list
                        // of its own.
                        if (answers.size > 5) {

                            holder.rwTextList.adapter =
                                ReportTextListAdapter(
                                    ArrayList(answers.subList(0, 5)),
                                    context
                                )
                            holder.txtSeeAll.visibility = View.VISIBLE
                        } else {
                            holder.rwTextList.adapter =
                                ReportTextListAdapter(answers, context)
                            holder.txtSeeAll.visibility = View.GONE
                        }
                    }


                    // The listener reads reportData.answers when it is clicked, so the dialog
                    // receives the full list and not the five-item copy.
                    holder.txtSeeAll.setOnClickListener {

                        reportData.answers?.let {
                            showAllAnswersDialog(it)
                        }

                    }
                }
            }
            LAYOUT_SELECT -> {
                holder as SelectCardHolder

                val questionResult = reportData.result
                val question = reportData.question


                // The title and answer list depend on the question being non-null, but the chart
                // below is built regardless.
                question?.let {
                    holder.txtQuestion.text = "${position + 1}. ${question.capitalize()}"

                    holder.rwSelectList.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    val answers = reportData.answers
                    if (answers != null) {
                        holder.rwSelectList.adapter = ReportSelectListAdapter(answers, context)
                    }

                }

                /*
                HORIZONTAL CHART
                */

                val horizontalChart = holder.horizontalChart

                val entries = ArrayList<BarEntry>()
                var i = 0
                // As on the number card, the result list and each count must be non-null, and x
                // positions run from 1.
                for (result in questionResult!!) {
                    i++
                    entries.add(BarEntry(i.toFloat(), result.count!!.toFloat()))
                }

                horizontalChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)


                val dataSet = BarDataSet(entries, "")


                val data = BarData(dataSet)

                horizontalChart.apply {
                    this.data = data
                    dataSet.setValueTextSize(18f)
                    axisLeft.setDrawGridLines(false)
                    axisLeft.isEnabled = false
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(true)
                    // A granularity of 1 with zero decimals and an axis minimum of 0 keeps the
                    // axis labels on whole positions starting at 0, matching the integer x values
                    // 1..n used for the bars.
                    xAxis.granularity = 1f
                    xAxis.axisMinimum = 0f
                    xAxis.mDecimals = 0
                    axisRight.setDrawGridLines(false)
                    legend.isEnabled = true
                    description.isEnabled = false
                }
            }
            LAYOUT_CHECK_LIST -> {
                holder as CheckListCardHolder

                val questionResult = reportData.result
                val question = reportData.question


                // This is built like the select card, except that answers go to
                // ReportCheckListAdapter, whose rows are numbered in the form "1- Answer".
                question?.let {
                    holder.txtQuestion.text = "${position + 1}. ${question.capitalize()}"

                    holder.rwCheckList.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    val answers = reportData.answers
                    if (answers != null) {
                        holder.rwCheckList.adapter = ReportCheckListAdapter(answers, context)
                    }

                }

                /*
                HORIZONTAL CHART
                */

                val horizontalChart = holder.horizontalChart

                val entries = ArrayList<BarEntry>()
                var i = 0
                // The result list and every count must be non-null here too, and bars are placed
                // at x positions 1..n.
                for (result in questionResult!!) {
                    i++
                    entries.add(BarEntry(i.toFloat(), result.count!!.toFloat()))
                }

                horizontalChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)


                val dataSet = BarDataSet(entries, "")


                val data = BarData(dataSet)

                horizontalChart.apply {
                    this.data = data
                    dataSet.setValueTextSize(18f)
                    axisLeft.setDrawGridLines(false)
                    axisLeft.isEnabled = false
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(true)
                    // These are the same whole-number axis settings as on the select card, so bar
                    // positions line up with labels starting from 0.
                    xAxis.granularity = 1f
                    xAxis.axisMinimum = 0f
                    xAxis.mDecimals = 0
                    axisRight.setDrawGridLines(false)
                    legend.isEnabled = true
                    description.isEnabled = false
                }
            }
            else -> {
                // Unknown types receive a NumberCardHolder from onCreateViewHolder and are bound
                // with nothing, so they show only the inflated layout.
                holder as NumberCardHolder
            }


        }
    }

    /**
     * Builds a dialog that lists every answer of a text question, using the dialog's own inflater
     * and context for its views.
     */
    private fun showAllAnswersDialog(answers: ArrayList<String>) {

        val dialog = Dialog(context)
        val binding = LayoutTextAnswersDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // This is sized after setContentView so the window spans the full width and wraps its
        // content height. The window can be null, hence the safe call.
        dialog.window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        binding.rwAllAnswers.layoutManager = LinearLayoutManager(
            dialog.context,
            RecyclerView.VERTICAL, false
        )
        binding.rwAllAnswers.adapter = ReportTextListAdapter(answers, dialog.context)

        // The close icon is the only control in this method that dismisses the dialog.
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each holder looks up its views once when it is created, so binding only assigns data. All
     * three chart cards use the id horizontal_chart within their own layouts.
     */
    inner class CheckListCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestion: TextView = itemView.findViewById(R.id.txt_question)
        val rwCheckList: RecyclerView = itemView.findViewById(R.id.rw_check_list)
        val horizontalChart: HorizontalBarChart = itemView.findViewById(R.id.horizontal_chart)
    }

    inner class SelectCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestion: TextView = itemView.findViewById(R.id.txt_question)
        val rwSelectList: RecyclerView = itemView.findViewById(R.id.rw_select_list)
        val horizontalChart: HorizontalBarChart = itemView.findViewById(R.id.horizontal_chart)
    }

    /**
     * This holder also serves view type 0, because onCreateViewHolder falls back to the number
     * layout.
     */
    inner class NumberCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestion: TextView = itemView.findViewById(R.id.txt_question)
        val horizontalChart: HorizontalBarChart = itemView.findViewById(R.id.horizontal_chart)
    }

    /**
     * txtSeeAll is shown only when a text question has more than five answers.
     */
    inner class TextCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestion: TextView = itemView.findViewById(R.id.txt_question)
        val rwTextList: RecyclerView = itemView.findViewById(R.id.rw_text_list)
        val txtSeeAll: TextView = itemView.findViewById(R.id.txt_see_all_answers)

    }
}
