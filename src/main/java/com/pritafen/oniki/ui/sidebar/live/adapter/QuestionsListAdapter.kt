/*
 * Renders a form as a list of question cards, one view type per question kind, and collects the
 * user's answers in the public answers list, keyed by question ref. Text, number and text-area
 * cards write through text watchers, and time and date cards write through picker dialogs.
 * Checklist and select cards write through nested adapters that call onAnswerAdded and
 * onAnswerRemoved. Chosen options can name questions to hide or show. The resulting hidden flag
 * per position decides which cards collapse to zero height on the next bind.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Answer
import com.pritafen.oniki.data.model.FormAnswer
import com.pritafen.oniki.data.model.Question
import com.pritafen.oniki.utils.enums.QuestionType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * These values match the literal view types that getItemViewType returns and that
 * onCreateViewHolder and onBindViewHolder switch on.
 */
private const val LAYOUT_CHECK_LIST = 1

private const val LAYOUT_SELECT = 2

private const val LAYOUT_TEXT = 3

private const val LAYOUT_TIME = 4

private const val LAYOUT_DATE = 5

private const val LAYOUT_NUMBER = 6

private const val LAYOUT_TEXTAREA = 7

/**
 * Acts as its own SelectedAnswerListener, so the nested option adapters report choices here. Every
 * change to answers or hidden flags ends in notifyDataSetChanged, which rebinds all cards from
 * that state.
 */
class QuestionsListAdapter(private var questions: ArrayList<Question>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectedAnswerListener {
    /**
     * Holds one hidden flag per question, aligned by index with questions; true collapses the
     * card. Flags start from each question's defaultHide and are then rewritten by the show/hide
     * passes. The field is null when the form has no questions, and then every ?. call on it does
     * nothing and no card is hidden.
     */
    private var tempQuestionsDefaultHide: ArrayList<Boolean>? = null
    /**
     * Holds the answers given so far, one FormAnswer per question_ref as addAnswer and
     * onAnswerAdded maintain it. An answer holds a String for text, number, time and date cards,
     * an option index for a select and a list of option indices for a checklist.
     */
    val answers: ArrayList<FormAnswer> = arrayListOf()

    init {
        setTempQuestionsDefaultHide(questions)
    }

    /**
     * Maps the view types from getItemViewType to card layouts. Type 0, which is given for an
     * unknown question type, and type 7 both fall to the text-area card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                CheckListCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_check_list_layout, parent, false)
                )
            }
            2 -> {
                SelectCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_select_layout, parent, false)
                )
            }
            3 -> {
                TextCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_text_layout, parent, false)
                )
            }
            4 -> {
                TimeCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_time_layout, parent, false)
                )
            }
            5 -> {
                DateCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_date_layout, parent, false)
                )
            }
            6 -> {
                NumberCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_number_layout, parent, false)
                )
            }
            else -> {
                TextAreaCardHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.question_type_text_area_layout, parent, false)
                )
            }
        }
    }

    /**
     * Binds in two steps: first the collapse state from the hidden flags, then the card content
     * for the view type. Every bind sets the height explicitly, because a holder can be reused
     * between hidden and visible positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questions[position]
        // The number shown on the card counts only the visible questions before it, so hidden
        // cards leave no gap in the numbering.
        val visiblePosition = getVisiblePosition(position)
        // A hidden question loses its typed text and its stored answer on every bind, so answers
        // only keeps entries for visible questions.
        if (tempQuestionsDefaultHide != null && tempQuestionsDefaultHide!![position]) {
            holder.itemView.layoutParams.height = 0
            question.localAnswer = null
            answers.removeIf { it.question_ref == question.ref }
        } else {
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }


        when (holder.itemViewType) {
            1 -> {
                holder as CheckListCardHolder
                // The stored answer, if any, is handed to the new option adapter so that it can
                // show the previous choice.
                val answer = answers.firstOrNull { it.question_ref == question.ref }?.answer
                question.question?.let {
                    // For example, with two visible questions before it, visiblePosition is 2 and
                    // the card reads "3. " followed by the question text.
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                // A new option adapter is built on every bind, so its selection comes only from
                // the stored answer and not from the recycled holder. The checklist adapter gets
                // the whole question.
                if (question.answers != null) {
                    holder.answers.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    holder.answers.adapter = CheckListAnswersAdapter(
                        question.ref!!,
                        question,
                        context,
                        this,
                        answer
                    )
                }
                // The required marker follows options.required; missing options or a missing flag
                // count as not required.
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            2 -> {
                holder as SelectCardHolder
                val answer = answers.firstOrNull { it.question_ref == question.ref }?.answer
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                // Unlike the checklist card, the select adapter gets only the option list, and it
                // reports its choice back as an option index.
                question.answers?.let {
                    holder.answers.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    holder.answers.adapter = SelectListAnswersAdapter(
                        question.ref!!,
                        it,
                        context,
                        this,
                        answer
                    )
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            3 -> {
                holder as TextCardHolder
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The holder may still carry the watcher of the question it showed before.
                // Removing it first keeps setText from writing into that old question. The new
                // watcher is added only after setText, so filling the field does not count as an
                // edit.
                holder.answer.removeTextChangedListener(holder.textWatcher)
                holder.answer.setText(question.localAnswer ?: "")
                holder.textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Clearing the field removes the answer instead of storing an empty
                        // string, so an empty text question has no entry in answers.
                        if (p0.toString().isEmpty()){
                            Log.e("qtrace: ", "Empty text")
                            question.localAnswer = null
                            removeAnswer(question.ref)

                        }else{
                            Log.e("qtrace: ", "not Empty text")
                            question.localAnswer = p0.toString()
                            addAnswer(question.ref, p0.toString())

                        }

                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                }
                holder.answer.addTextChangedListener(holder.textWatcher)
            }
            4 -> {
                holder as TimeCardHolder
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Shows the stored time string, or blank when this question has no answer or its
                // answer is not a String.
                holder.answer.text =
                    answers.firstOrNull { it.question_ref == question.ref }?.answer as? String ?: ""
                holder.answer.setOnClickListener {
                    // The picker opens at the current time in 24-hour mode. Choosing a time only
                    // updates the text, as hour and minute joined by a colon without padding, e.g.
                    // 9 and 5 show as "9:5".
                    val calendar = Calendar.getInstance()
                    val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    val timePickerDialog =
                        TimePickerDialog(
                            context,
                            R.style.date_time_theme,
                            { _, hour, minute ->
                                calendar[Calendar.HOUR_OF_DAY] = hour
                                calendar[Calendar.MINUTE] = minute
                                holder.answer.text = "$hour:$minute"
                            },
                            hourOfDay,
                            minute,
                            true
                        ) //Yes 24 hour time
                    timePickerDialog.show()

                    // The answer is stored when the dialog closes, whether the user picked a time
                    // or cancelled. Any non-blank text on the card, including a time stored
                    // earlier, is saved through addAnswer.
                    timePickerDialog.setOnDismissListener {
                        if (holder.answer.text.isNotEmpty()) {
                            addAnswer(question.ref, holder.answer.text.toString())
                        }
                    }
                }
            }
            5 -> {
                holder as DateCardHolder
                holder.answer.text =
                    answers.firstOrNull { it.question_ref == question.ref }?.answer as? String ?: ""
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.answer.setOnClickListener {
                    // The chosen date is written as a two-digit day, a two-digit month and a
                    // four-digit year, joined by dashes, in the device locale.
                    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val initialCalendar = Calendar.getInstance()
                    val year = initialCalendar.get(Calendar.YEAR)
                    val month = initialCalendar.get(Calendar.MONTH)
                    val day = initialCalendar.get(Calendar.DAY_OF_MONTH)
                    val datePickerDialog =
                        DatePickerDialog(
                            context,
                            R.style.date_time_theme,
                            { _, year, month, dayOfMonth ->
                                initialCalendar[Calendar.YEAR] = year
                                // DatePickerDialog and Calendar both count months from 0, so the
                                // month passes straight through and the formatter prints it
                                // counting from 1.
                                initialCalendar[Calendar.MONTH] = month
                                initialCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                                holder.answer.text = dateFormatter.format(initialCalendar.time)
                            },
                            year,
                            month,
                            day
                        )
                    datePickerDialog.show()
                    // As with the time card, closing the dialog in any way saves whatever
                    // non-blank date the card shows.
                    datePickerDialog.setOnDismissListener {
                        if (holder.answer.text.isNotEmpty()) {
                            addAnswer(question.ref, holder.answer.text.toString())
                        }
                    }
                }
            }
            6 -> {
                holder as NumberCardHolder
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Uses the same watcher swap and the same rule that an empty field removes the
                // answer as the text card. The value is kept as the raw typed string and is not
                // parsed as a number.
                holder.answer.removeTextChangedListener(holder.textWatcher)
                holder.answer.setText(question.localAnswer ?: "")
                holder.textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        if (p0.toString().isEmpty()){
                            question.localAnswer = null
                            removeAnswer(question.ref)

                        }else{

                            question.localAnswer = p0.toString()
                            addAnswer(question.ref, p0.toString())

                        }

                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                }
                holder.answer.addTextChangedListener(holder.textWatcher)
            }
            else -> {
                holder as TextAreaCardHolder
                question.question?.let {
                    holder.question.text = "${visiblePosition + 1}. $it"
                }
                holder.requiredIcon.visibility = if (question.options?.required == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Same watcher swap as the text type, so a recycled row does not write into
                // another question. Empty text is stored as an answer of "" rather than removed.
                holder.answer.removeTextChangedListener(holder.textWatcher)
                holder.answer.setText(question.localAnswer ?: "")
                holder.textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        question.localAnswer = p0.toString()
                        addAnswer(question.ref, p0.toString())
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                }
                holder.answer.addTextChangedListener(holder.textWatcher)
            }
        }
    }

    /**
     * Translates the question's type string to a view type. The type must be non-null because of
     * !!. Any type outside the seven known ones yields 0, which is rendered as a text area.
     */
    override fun getItemViewType(position: Int): Int {
        return when (questions[position].type!!) {
            QuestionType.CHECKLIST.type -> {
                1
            }
            QuestionType.SELECT.type -> {
                2
            }
            QuestionType.TIME.type -> {
                4
            }
            QuestionType.DATE.type -> {
                5
            }
            QuestionType.TEXT.type -> {
                3
            }
            QuestionType.TEXTAREA.type -> {
                7
            }
            QuestionType.NUMBER.type -> {
                6
            }
            else -> {
                0
            }
        }

    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Counts the flags that are not hidden among the first position entries. For example, flags
     * [false, true, false, false] give 2 for position 3, so that card is numbered 3. Returns 0
     * when the flags are null.
     */
    fun getVisiblePosition(position: Int): Int {
        var summation = 0
        tempQuestionsDefaultHide?.take(position)?.forEach {
            if (!it) {
                summation++
            }
        }
        return summation
    }

    /**
     * Inserts or overwrites the answer for questionRef, so repeated edits keep one entry per
     * question. A null ref changes nothing.
     */
    fun addAnswer(questionRef: Int?, answer: String) {
        val existingAnswer =
            answers.firstOrNull { questionRef != null && it.question_ref == questionRef }
        if (existingAnswer == null) {
            if (questionRef != null) {
                answers.add(FormAnswer(questionRef, answer))
            }
        } else {
            if (questionRef != null) {
                existingAnswer.question_ref = questionRef
                existingAnswer.answer = answer
            }
        }
    }

    /**
     * Removes only the first entry for questionRef. A null ref or a missing entry leaves answers
     * unchanged.
     */
    fun removeAnswer(questionRef: Int?) {
        val index = answers.indexOfFirst { questionRef != null && it.question_ref == questionRef }
        if (index >= 0) {

            answers.removeAt(index)

        }
    }

    /**
     * Builds one flag per question in order, true only where options.defaultHide is true, so index
     * i matches questions[i]. For example, defaultHide values true, null and false give [true,
     * false, false]. An empty question list leaves the flags null.
     */
    private fun setTempQuestionsDefaultHide(questions: ArrayList<Question>) {
        questions.forEach {
            if (tempQuestionsDefaultHide == null) {
                tempQuestionsDefaultHide = arrayListOf()
            }
            if (it.options?.defaultHide != null) {
                tempQuestionsDefaultHide?.add(it.options?.defaultHide ?: false)
            }
            if (it.options?.defaultHide == null) {
                tempQuestionsDefaultHide?.add(false)
            }
        }
        if (tempQuestionsDefaultHide?.isEmpty() == true) {
            tempQuestionsDefaultHide = null
        }
    }

    /**
     * This is the undo pass. For the answer recorded for questionRef, it resets every question
     * named in the chosen options' hide and show lists to that question's own defaultHide. Returns
     * at once when the ref was already visited in this pass or has no recorded answer. Every
     * target must have defaultHide set, because !! throws on null.
     */
    private fun returnQuestionToDefault(questionRef: Int, processedQuestions: MutableSet<Int>? = null) {
        // Shared across the recursion so cyclic show/hide references stop
        val processed = processedQuestions ?: mutableSetOf()
        if (!processed.add(questionRef)) {
            return
        }

        val questionModel = questions.firstOrNull { it.ref == questionRef }
        val answer = answers.firstOrNull { fAnswer -> fAnswer.question_ref == questionRef }
            ?: return

        when {
            // A checklist answer is a list of option indices. Each index picks one option of this
            // question, and that option's lists are undone in turn.
            questionModel != null && questionModel.type == QuestionType.CHECKLIST.type -> {
                val arrayAnswer = answer.answer as ArrayList<Int>?
                arrayAnswer?.forEach { answerId ->
                    questionModel.answers?.get(answerId)?.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )
                                // Only CHECKLIST or SELECT targets that are hidden by default
                                // cascade; the others are skipped and the loop goes on.
                                if (questionModelLocal.type != QuestionType.CHECKLIST.type
                                    && questionModelLocal.type != QuestionType.SELECT.type
                                ) {
                                    return@forEachIndexed
                                }
                                if (questionModelLocal.options?.defaultHide != true) {
                                    return@forEachIndexed
                                }
                                returnQuestionToDefault(qHide, processed)
                            }
                        }
                    }
                    // Show targets are reset by the same rule as hide targets, so undoing never
                    // forces a card visible unless it is visible by default.
                    questionModel.answers?.get(answerId)?.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )
                                if (questionModelLocal.type != QuestionType.CHECKLIST.type
                                    && questionModelLocal.type != QuestionType.SELECT.type
                                ) {
                                    return@forEachIndexed
                                }
                                if (questionModelLocal.options?.defaultHide != true) {
                                    return@forEachIndexed
                                }
                                returnQuestionToDefault(qHide, processed)
                            }
                        }
                    }
                }

            }
            // A select answer is one option index. Its hide and show targets are reset by the same
            // rule as in the checklist branch.
            questionModel != null && questionModel.type == QuestionType.SELECT.type -> {
                val oneAnswer = answer.answer as Int?
                if (oneAnswer != null) {
                    questionModel.answers?.get(oneAnswer)?.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type
                                    || questionModelLocal.type == QuestionType.SELECT.type
                                ) {
                                    if (questionModelLocal.options?.defaultHide == true) {
                                        returnQuestionToDefault(qHide, processed)
                                    }
                                }
                            }
                        }
                    }
                    questionModel.answers?.get(oneAnswer)?.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type
                                    || questionModelLocal.type == QuestionType.SELECT.type
                                ) {
                                    if (questionModelLocal.options?.defaultHide == true) {
                                        returnQuestionToDefault(qHide, processed)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs at every level of the recursion, so a deep chain requests several full
        // rebinds.
        this.notifyDataSetChanged()
    }

    /**
     * This is the apply pass, the reverse of returnQuestionToDefault. For the answer recorded for
     * questionRef, it forces the chosen options' hide targets hidden and their show targets
     * visible, then recurses so each target's own recorded choices take effect too. The visited
     * set is shared with the recursive calls, so each ref is processed at most once per top-level
     * call. A ref with no recorded answer ends the recursion there.
     */
    private fun applyNestedQuestionOptions(questionRef: Int, processedQuestions: MutableSet<Int>? = null) {
        // Shared across the recursion so cyclic show/hide references stop
        val processed = processedQuestions ?: mutableSetOf()
        if (!processed.add(questionRef)) {
            return
        }

        val questionModel = questions.firstOrNull { it.ref == questionRef }
        val answer = answers.firstOrNull { fAnswer -> fAnswer.question_ref == questionRef }
            ?: return
        when {
            questionModel != null && questionModel.type == QuestionType.CHECKLIST.type -> {
                val arrayAnswer = answer.answer as ArrayList<Int>?
                arrayAnswer?.forEach { answerId ->
                    questionModel.answers?.get(answerId)?.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(i, true)
                                // Only CHECKLIST and SELECT targets can hold chosen options with
                                // their own lists, so only those are followed.
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type
                                    || questionModelLocal.type == QuestionType.SELECT.type
                                ) {
                                    applyNestedQuestionOptions(qHide, processed)
                                }
                            }
                        }
                    }
                    questionModel.answers?.get(answerId)?.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(i, false)
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type
                                    || questionModelLocal.type == QuestionType.SELECT.type
                                ) {
                                    applyNestedQuestionOptions(qHide, processed)
                                }
                            }
                        }
                    }
                }

            }
            questionModel != null && questionModel.type == QuestionType.SELECT.type -> {
                val oneAnswer = answer.answer as Int?
                if (oneAnswer != null) {
                    questionModel.answers?.get(oneAnswer)?.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                // For a SELECT, as for a CHECKLIST, hide targets are forced
                                // hidden and show targets are forced visible.
                                tempQuestionsDefaultHide?.set(i, true)
                                // This branch recurses for any target type. A target that is
                                // neither CHECKLIST nor SELECT matches no branch of the when, so
                                // the call only marks it visited and rebinds.
                                applyNestedQuestionOptions(qHide, processed)
                            }
                        }
                    }
                    questionModel.answers?.get(oneAnswer)?.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(i, false)
                                applyNestedQuestionOptions(qHide, processed)
                            }
                        }
                    }
                }
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Called by the nested option adapters when a choice is made. First the previous answer's
     * rules are undone, then the new choice's rules are applied, then the answer is stored. A
     * question touched by both the old and the new option therefore ends with the new option's
     * effect. For example, a select moving from option 0, which shows ref 12 (hidden by default),
     * to option 1, which hides ref 13: ref 12 is hidden again and its answer dropped, ref 13 is
     * hidden, and the entry becomes 1.
     */
    override fun onAnswerAdded(answer: FormAnswer?, answerOptions: Answer?) {
        answer ?: return
        // Looked up before the store at the end, so it still holds the previous choice that has to
        // be undone.
        val existingAnswer =
            answers.firstOrNull { it.question_ref == answer.question_ref }
        val arrayAnswerOld =
            if (existingAnswer != null) existingAnswer.answer else null
        val questionModel = questions.firstOrNull { it.ref == answer.question_ref }

        when {
            questionModel != null && questionModel.type == QuestionType.CHECKLIST.type -> {

                // For the old checklist selection, the targets of each previously ticked option go
                // back to their default. The reset cascades only into CHECKLIST or SELECT targets
                // that are hidden by default.
                val arrayAnswer = arrayAnswerOld as ArrayList<Int>?
                if (arrayAnswer != null && arrayAnswer.isNotEmpty()) {
                    arrayAnswer.forEach { answerId ->
                        questionModel.answers?.get(answerId)?.hideQuestions?.forEach { qHide ->
                            questions.forEachIndexed { i, questionModelLocal ->
                                if (questionModelLocal.ref == qHide) {
                                    tempQuestionsDefaultHide?.set(
                                        i,
                                        questionModelLocal.options?.defaultHide!!
                                    )

                                    if (questionModelLocal.type == QuestionType.CHECKLIST.type ||
                                        questionModelLocal.type == QuestionType.SELECT.type
                                    ) {
                                        if (questionModelLocal.options?.defaultHide == true) {
                                            // Called without a visited set, so each undo here
                                            // starts a fresh traversal.
                                            returnQuestionToDefault(qHide)
                                        }
                                    }
                                }
                            }
                        }
                        questionModel.answers?.get(answerId)?.showQuestions?.forEach { qHide ->
                            questions.forEachIndexed { i, questionModelLocal ->
                                if (questionModelLocal.ref == qHide) {
                                    tempQuestionsDefaultHide?.set(
                                        i,
                                        questionModelLocal.options?.defaultHide!!
                                    )
                                    if (questionModelLocal.type == QuestionType.CHECKLIST.type ||
                                        questionModelLocal.type == QuestionType.SELECT.type
                                    ) {
                                        if (questionModelLocal.options?.defaultHide == true) {
                                            returnQuestionToDefault(qHide)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The new checklist answer must be a list. Every ticked option, old ones included,
                // is applied again, so the result matches the full current selection.
                val newArrayAnswer = answer.answer as ArrayList<Int>
                if (newArrayAnswer.isNotEmpty()) {
                    newArrayAnswer.forEach { answerId ->
                        questionModel.answers?.get(answerId)?.hideQuestions?.forEach { qHide ->
                            questions.forEachIndexed { i, questionModelLocal ->
                                if (questionModelLocal.ref == qHide) {
                                    tempQuestionsDefaultHide?.set(i, true)
                                    if (questionModelLocal.type == QuestionType.CHECKLIST.type ||
                                        questionModelLocal.type == QuestionType.SELECT.type
                                    ) {
                                        applyNestedQuestionOptions(qHide)
                                    }
                                }
                            }
                        }
                        questionModel.answers?.get(answerId)?.showQuestions?.forEach { qHide ->
                            questions.forEachIndexed { i, questionModelLocal ->
                                if (questionModelLocal.ref == qHide) {
                                    tempQuestionsDefaultHide?.set(i, false)
                                    if (questionModelLocal.type == QuestionType.CHECKLIST.type ||
                                        questionModelLocal.type == QuestionType.SELECT.type
                                    ) {
                                        applyNestedQuestionOptions(qHide)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For a select, the old option comes from the stored Int answer. The new option comes
            // from answerOptions, the option object the adapter passed, and not from the stored
            // index.
            questionModel != null && questionModel.type == QuestionType.SELECT.type -> {
                val oldAnswerId = arrayAnswerOld as Int?
                if (oldAnswerId != null) {
                    questionModel.answers?.get(oldAnswerId)?.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )

                                if (questionModelLocal.type == QuestionType.CHECKLIST.type || questionModelLocal.type == QuestionType.SELECT.type) {
                                    if (questionModelLocal.options?.defaultHide == true) {
                                        returnQuestionToDefault(qHide)
                                    }
                                }

                                // A target that is hidden by default loses its stored answer once
                                // the old option no longer shows it. The undo above runs first, so
                                // it can still read that answer.
                                if (questionModelLocal.options?.defaultHide == true) {
                                    removeAnswer(qHide)
                                }
                            }
                        }
                    }

                    questionModel.answers?.get(oldAnswerId)?.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(
                                    i,
                                    questionModelLocal.options?.defaultHide!!
                                )
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type || questionModelLocal.type == QuestionType.SELECT.type) {
                                    if (questionModelLocal.options?.defaultHide == true) {
                                        returnQuestionToDefault(qHide)
                                    }
                                }

                                if (questionModelLocal.options?.defaultHide == true) {
                                    removeAnswer(qHide)
                                }
                            }
                        }
                    }

                }

                // Applies the new option: hide targets collapse and show targets appear, and
                // CHECKLIST or SELECT targets re-apply their own recorded choices.
                if (answerOptions != null) {
                    answerOptions.hideQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(i, true)
                                if (questionModelLocal.type == QuestionType.CHECKLIST.type || questionModelLocal.type == QuestionType.SELECT.type) {
                                    applyNestedQuestionOptions(qHide)
                                }
                                if (questionModelLocal.options?.defaultHide == true) {
                                    removeAnswer(qHide)
                                }
                            }
                        }
                    }
                }

                if (answerOptions != null) {
                    answerOptions.showQuestions?.forEach { qHide ->
                        questions.forEachIndexed { i, questionModelLocal ->
                            if (questionModelLocal.ref == qHide) {
                                tempQuestionsDefaultHide?.set(i, false)

                                if (questionModelLocal.type == QuestionType.CHECKLIST.type || questionModelLocal.type == QuestionType.SELECT.type) {
                                    applyNestedQuestionOptions(qHide)
                                }

                                // The answer of a target hidden by default is dropped even when
                                // this option shows it, so a newly revealed question starts
                                // unanswered.
                                if (questionModelLocal.options?.defaultHide == true) {
                                    removeAnswer(qHide)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Stores the new answer in place of the old entry, or adds it when the question had none.
        if (existingAnswer == null) {

            answers.add(answer)

        } else {
            existingAnswer.question_ref = answer.question_ref
            existingAnswer.answer = answer.answer
        }

        // Unticking the last checklist item arrives as an empty list. That entry is stored and
        // then removed, so an empty checklist has no answer.
        if (questionModel?.type == QuestionType.CHECKLIST.type) {
            val isListEmpty = answer.answer as? ArrayList<*> != null && (answer.answer as ArrayList<*>).isEmpty()
            if (isListEmpty) {
                removeAnswer(answer.question_ref)
            }
        }

        this.notifyDataSetChanged()
    }

    /**
     * Called when a choice is withdrawn, e.g. by the select adapter when its checked row is tapped
     * again. It drops the question's answer first and then resets the withdrawn option's targets
     * to their defaults. Show targets are only reset, and they lose their answer when hidden by
     * default.
     */
    override fun onAnswerRemoved(answer: FormAnswer?, answerOptions: Answer?) {
        answer ?: return
        removeAnswer(answer.question_ref)
        if (answerOptions != null) {
            answerOptions.hideQuestions?.forEach { qHide ->
                questions.forEachIndexed { i, questionModel ->
                    if (questionModel.ref == qHide) {
                        tempQuestionsDefaultHide?.set(i, questionModel.options?.defaultHide!!)

                        // Unlike onAnswerAdded, this recursion runs for every CHECKLIST or SELECT
                        // target, not only those hidden by default. It runs before removeAnswer,
                        // so it still sees the target's own answer.
                        if (questionModel.type == QuestionType.CHECKLIST.type || questionModel.type == QuestionType.SELECT.type) {
                            returnQuestionToDefault(qHide)
                        }

                        if (questionModel.options?.defaultHide == true) {
                            removeAnswer(qHide)
                        }
                    }
                }
            }
        }
        if (answerOptions != null) {
            answerOptions.showQuestions?.forEach { qHide ->
                questions.forEachIndexed { i, questionModel ->
                    if (questionModel.ref == qHide) {
                        tempQuestionsDefaultHide?.set(i, questionModel.options?.defaultHide!!)

                        if (questionModel.options?.defaultHide == true) {
                            removeAnswer(qHide)
                        }
                    }
                }
            }
        }

        // A single rebind after all resets applies the new flags and removes the answers of cards
        // that are now hidden.
        this.notifyDataSetChanged()
    }

    /**
     * The holders only cache view lookups; all state lives in the adapter's questions, answers and
     * hidden flags.
     */
    inner class CheckListCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answers: RecyclerView = itemView.findViewById(R.id.rw_answers)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
    }

    inner class SelectCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answers: RecyclerView = itemView.findViewById(R.id.rw_answers)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
    }

    inner class TextCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answer: EditText = itemView.findViewById(R.id.edt_answer)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
        /**
         * Holds the watcher currently attached to answer, so that the next bind can detach it
         * before attaching one for the new question.
         */
        var textWatcher: TextWatcher? = null
    }

    inner class TimeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        /**
         * This is a TextView, not an EditText, because the value is set only through the time
         * picker.
         */
        val answer: TextView = itemView.findViewById(R.id.edt_answer)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
    }

    inner class DateCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answer: TextView = itemView.findViewById(R.id.edt_answer)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
    }

    inner class NumberCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answer: EditText = itemView.findViewById(R.id.edt_answer)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
        var textWatcher: TextWatcher? = null
    }

    inner class TextAreaCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(R.id.txt_question)
        val answer: EditText = itemView.findViewById(R.id.edt_answer)
        val requiredIcon: TextView = itemView.findViewById(R.id.txt_required)
        var textWatcher: TextWatcher? = null
    }
}
