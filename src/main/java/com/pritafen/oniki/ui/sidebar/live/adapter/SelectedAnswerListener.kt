/*
 * Callbacks through which option lists report an added or removed choice, with the option involved
 * when known.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import com.pritafen.oniki.data.model.Answer
import com.pritafen.oniki.data.model.FormAnswer

interface SelectedAnswerListener {
    fun onAnswerAdded(answer: FormAnswer?, answerOptions: Answer? = null)
    fun onAnswerRemoved(answer: FormAnswer?, answerOptions: Answer? = null)
}
