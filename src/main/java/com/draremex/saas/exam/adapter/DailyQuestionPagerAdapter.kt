/*
 * Supplies ViewPager2 pages for a list of daily question entries, creating one exam fragment per
 * entry that has an answer sheet and a plain empty Fragment otherwise. Each page id packs
 * refreshFlag into its high 32 bits and the position into its low 32 bits, so raising refreshFlag
 * gives every position a new id and makes the pager rebuild its pages. Only ids of built exam
 * pages are recorded in createdIds, which containsItem consults.
 */
package com.draremex.saas.exam.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draremex.saas.exam.fragment.DailyRootFragment
import com.draremex.saas.exam.fragment.ExamBaseFragment
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.widget.daily.SaasDailyCalenderUtil

class DailyQuestionPagerAdapter(
    val fromGroup: Boolean,
    var data: MutableList<DailyListBeanItem>?,
    val activity: Fragment,
    var questionListener: DailyRootFragment.OnQuestionListener? = null
) : FragmentStateAdapter(activity) {

    var refreshFlag = 0

    private val createdIds = HashSet<Long>()

    override fun containsItem(itemId: Long) = createdIds.contains(itemId)

    fun getQuestionFragmentByIndex(index: Int): ExamBaseFragment? {
        // The lookup depends on FragmentStateAdapter tagging each page "f" plus its item id, and
        // gives null when no fragment is found or the page is a placeholder.
        return activity.childFragmentManager.findFragmentByTag("f" + getItemId(index)) as? ExamBaseFragment
    }

    override fun getItemCount() = data?.size ?: 0

    override fun createFragment(position: Int) = createFragment(position, data?.get(position))

    // the id carries refreshFlag so pages are recreated after a refresh
    override fun getItemId(position: Int): Long = (refreshFlag.toLong() shl 32) or position.toLong()

    private fun createFragment(position: Int, item: DailyListBeanItem?): Fragment {
        if (item?.answerSheet != null) {
            val answerSheet = item.answerSheet!!
            val isCurrentDay = SaasDailyCalenderUtil.formatToday() == item.date
            val questionInfoList = answerSheet.getQuestionInfoList()
            val questionInfo = if (questionInfoList.isNullOrEmpty()) {
                return Fragment()
            } else {
                questionInfoList[0]
            }
            // Records the same id getItemId produces; for refreshFlag 1 and position 3 that is
            // 4294967299.
            createdIds.add((refreshFlag.toLong() shl 32) or position.toLong())
            val fragment = ExamBaseFragment.newInstance(
                questionInfo.questionId,
                if (isCurrentDay) 1 else 0,
                questionInfo.type,
                true,
                item.businessId?.toString()
            )
            questionListener?.onContainerCreated(
                position,
                fragment as ExamBaseFragment
            )
            return fragment
        } else {
            return Fragment()

        }
    }

}
