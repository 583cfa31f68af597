package com.draremex.saas.exam.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.SurveyQuestionVo

/**
 * Binds one survey question: it sets the title and fills a nested RecyclerView with that
 * question's options, using a new QuestionnaireInnerAdapter on each bind. Before the inner adapter
 * is built, each option is given its question's itemType. The answer callback is handed down to
 * the inner adapter during setData, so setOnAnswer must be called before binding or the lateinit
 * read throws.
 */
class QuestionOutViewHolder(itemView: View, var context: Context) :
    BaseQuestionViewHolder(itemView) {

    private lateinit var onAnswer: () -> Unit
    /**
     * Looked up once when the holder is created and reused on every bind.
     */
    val tvQuestionTitle: TextView = itemView.findViewById(R.id.tvQuestionTitle)
    val rvQuestionDetail: RecyclerView = itemView.findViewById(R.id.rvQuestionDetail)

    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is SurveyQuestionVo) {
            transformTitle(tvQuestionTitle, position, itemType)
            val surveyQuestionOptionVoList = itemType.surveyQuestionOptionVoList
            // With a null option list, nothing is set on the inner list.
            if (surveyQuestionOptionVoList != null) {
                // Sets every option's itemType to match its parent question.
                for (surveyQuestionOptionVo in surveyQuestionOptionVoList) {
                    surveyQuestionOptionVo.itemType = itemType.itemType
                }
                rvQuestionDetail.adapter = QuestionnaireInnerAdapter(surveyQuestionOptionVoList).apply {
                    setOnAnswer(onAnswer)
                }
                rvQuestionDetail.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    fun setOnAnswer(onAnswer: () -> Unit) {
        this.onAnswer = onAnswer
    }
}
