/*
 * Binds the "my course" row of the study-class list. Each setData call builds a new SCDataAdapter
 * and LinearLayoutManager for the nested recycler. It then copies a CourseBean's Data entries into
 * the holder's own list, passes that list to the adapter and refreshes it; the "more" button opens
 * AllCoursesActivity.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.saas.sdk.databinding.ItemStudyClassMyCourseBinding
import com.draremex.saas.sdk.studyclass.activity.AllCoursesActivity
import com.draremex.saas.sdk.studyclass.bean.CourseBean
import com.draremex.saas.sdk.studyclass.bean.Data

class SCMyCourseViewHolder(
    private val context: Context?,
    val listener: ISCItemListener?,
    val binding: ItemStudyClassMyCourseBinding
) : BaseStudyClassViewHolder(binding.root) {
    /**
     * Guards addItemDecoration so itemSpacing is added once per holder; decorations pile up on a
     * RecyclerView, so adding it on every rebind would multiply the spacing.
     */
    private var isFirst = true
    private var courseAdapter: SCDataAdapter? = null
    val list = ArrayList<Data>()

    override fun setData(data: IItemViewType) {
        courseAdapter = SCDataAdapter(listener)
        binding.todayLiveRecycler.adapter = courseAdapter
        binding.todayLiveRecycler.layoutManager = LinearLayoutManager(context)
        if (isFirst) {
            binding.todayLiveRecycler.addItemDecoration(itemSpacing)
            isFirst = false
        }
        binding.toMore.setOnClickListener { AllCoursesActivity.startAction(context) }
        // Any other data type leaves list unchanged, so the previous entries are pushed again; a
        // null data.list leaves it empty.
        when (data) {
            is CourseBean -> {
                list.clear()
                data.list?.let { list.addAll(it) }
            }
        }
        courseAdapter?.setData(list)
        courseAdapter?.notifyDataSetChanged()
    }
}
