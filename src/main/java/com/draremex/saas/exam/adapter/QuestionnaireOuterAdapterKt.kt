/*
 * Holds the shared view-type codes and the title formatter used by the question holders.
 * transformTitle writes "index.title" followed by a bracketed type label into a TextView. When the
 * question is required, it also puts a colored asterisk after the number and tints the label with
 * a second color.
 */
@file:JvmName("QuestionnaireOuterAdapterKt")

package com.draremex.saas.exam.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.draremex.saas.exam.net.responsebean.SurveyQuestionVo

const val QUESTION_TYPE_SINGLE = 0
const val QUESTION_TYPE_MULTI = 1
const val QUESTION_TYPE_SUBJECT = 2
const val QUESTION_TYPE_START = 3
/**
 * The header and end codes sit outside the question codes 0 to 3, so a header or end row never
 * matches a question branch.
 */
const val QUESTION_TYPE_HEADER = 11
const val QUESTION_TYPE_END = 22
const val QUESTION_TYPE_SINGLE_TEXT = "【单选题】"//单选文字
const val QUESTION_TYPE_MULTI_TEXT = "【多选题】" // 多选
const val QUESTION_TYPE_SUBJECT_TEXT = "【简答题】"// 简答题
const val QUESTION_TYPE_START_TEXT = "【评分题】"  //评分题
/**
 * Compared with requiredFlag to decide whether the title gets an asterisk.
 */
const val QUESTION_IS_NEED = 1 // 1 题目必须填写
const val TYPE_ANONYMOUS = 1

/**
 * Description:设置提问标题
 */

fun transformTitle(tvTitle: TextView, index: Int, question: SurveyQuestionVo) {
    if (question.requiredFlag == QUESTION_IS_NEED) {
        var star = ""
        when (question.itemType) {
            QUESTION_TYPE_SINGLE -> {
                star = "$index.*" + question.title + QUESTION_TYPE_SINGLE_TEXT
            }
            QUESTION_TYPE_MULTI -> {
                star = "$index.*" + question.title + QUESTION_TYPE_MULTI_TEXT

            }
            QUESTION_TYPE_SUBJECT -> {
                star = "$index.*" + question.title + QUESTION_TYPE_SUBJECT_TEXT

            }
            else -> {
                // Any itemType other than single, multi or subjective, including
                // QUESTION_TYPE_START, is labeled as a rating question.
                star = "$index.*" + question.title + QUESTION_TYPE_START_TEXT

            }
        }

        val spannableStringBuilder = SpannableStringBuilder(star)
        val span = ForegroundColorSpan(Color.parseColor("#F66062"))
        // The asterisk sits right after the number and dot. For index 12 the text begins "12.*",
        // so the span covers offsets 3 to 4.
        spannableStringBuilder.setSpan(span, "$index".length + 1, "$index".length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val span1 = ForegroundColorSpan(Color.parseColor("#4c272755"))
        // Every type label is five characters long including its brackets, so the last five
        // characters are exactly the label.
        spannableStringBuilder.setSpan(span1, star.length-5, star.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvTitle.text = spannableStringBuilder
    } else {
        val star = when (question.itemType) {
            QUESTION_TYPE_SINGLE -> {
                "$index." + question.title + QUESTION_TYPE_SINGLE_TEXT
            }
            QUESTION_TYPE_MULTI -> {
                "$index." + question.title + QUESTION_TYPE_MULTI_TEXT

            }
            QUESTION_TYPE_SUBJECT -> {
                "$index." + question.title + QUESTION_TYPE_SUBJECT_TEXT

            }
            else -> {
                "$index." + question.title + QUESTION_TYPE_START_TEXT

            }
        }
        val spannableStringBuilder = SpannableStringBuilder(star)
        val span1 = ForegroundColorSpan(Color.parseColor("#4c272755"))
        spannableStringBuilder.setSpan(span1, star.length-5, star.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvTitle.text = spannableStringBuilder
    }
}
