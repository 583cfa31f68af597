/*
 * Feeds a ViewPager2 with one ExamBaseFragment per QuestionInfo. questionId is the stable item id,
 * so FragmentStateAdapter can match kept fragments to questions after a removal. Each fragment
 * also receives the shared mode, entry type and detail type.
 */
package com.draremex.saas.exam.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draremex.saas.exam.fragment.ExamBaseFragment
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

class ExamPagerAdapter(
    private val questionInfoList: List<AnswerSheetBean.QuestionInfo>,
    private val mode: Int,
    activity: FragmentActivity,
    var mEnterType: String,
    var detailType: Int = -1
) :
    FragmentStateAdapter(activity) {

    /**
     * Must agree with getItemId: once a question is removed, its id is no longer found and its
     * saved fragment is dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return questionInfoList.any { it.questionId == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return ExamBaseFragment.newInstance(
            questionInfoList[position].questionId,
            mode,
            questionInfoList[position].type,
            businessType = mEnterType,
            busDetailType = detailType
        )
    }

    override fun getItemCount(): Int {
        return questionInfoList.size
    }

    override fun getItemId(position: Int): Long {
        return questionInfoList[position].questionId
    }

    fun getQuestionInfo(position: Int): AnswerSheetBean.QuestionInfo? {
        // On an empty list the range is 0..-1, which is empty, so any position returns null.
        return if (position in 0..questionInfoList.size - 1) {
            questionInfoList[position]
        } else {
            null
        }
    }

    /**
     * The cast means the list passed in must be mutable underneath; the removal also changes the
     * caller's list, and an out-of-range position does nothing.
     */
    fun removePosition(position: Int) {
        if (position in 0..questionInfoList.size - 1) {
            (questionInfoList as MutableList).removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
