/*
 * Binds a rating question and shows the stored starLevel both on the rating bar and as an "N星"
 * label. When the rating changes, it calls onAnswer, which must be set before binding, and stores
 * the new level. The title is numbered with the row's position.
 */
package com.draremex.saas.exam.adapter

import android.view.View
import android.widget.TextView

import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.SurveyQuestionVo
import com.hedgehog.ratingbar.RatingBar

class StarQuestionViewHolder(itemView: View) : BaseQuestionViewHolder(itemView) {
    lateinit var onAnswer: () -> Unit // 回答

    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is SurveyQuestionVo) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tvQuestionTitle)
            val tvStarLevel = itemView.findViewById<TextView>(R.id.tvStarLevel)
            val ratingbar = itemView.findViewById<RatingBar>(R.id.starQuestion)

            // Clearing the listener first keeps setStar from reaching a listener left from the
            // previous item.
            ratingbar.setOnRatingChangeListener(null)
            ratingbar.setStar(itemType.starLevel.toFloat())
            if(itemType.starLevel <= 0){
                tvStarLevel.text = ""
            }else{
                tvStarLevel.text = "${itemType.starLevel}星"
            }


            ratingbar.setOnRatingChangeListener {
                onAnswer()
                // toInt truncates, so a rating of 3.5 is stored and shown as 3.
                itemType.starLevel = it.toInt()
                tvStarLevel.text = "${it.toInt()}星"
            }
            // 设置题目标题
            transformTitle(tvTitle, position, itemType)
        }
    }
}
