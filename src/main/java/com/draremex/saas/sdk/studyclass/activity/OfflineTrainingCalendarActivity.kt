/*
 * Calendar screen that lists offline training courses, built on BaseCalendarActivity. It supplies
 * OfflineTrainingCalendarViewModel as the view model and OfflineTrainAdapter as the adapter.
 * onCreate only wires the list and the title after the base setup.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.config.ToastStyle
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.ui.view.decoration.PinnedHeaderItemDecoration
import com.draremex.saas.sdk.studyclass.adapter.OfflineTrainAdapter
import com.draremex.saas.sdk.studyclass.viewmodel.OfflineTrainingCalendarViewModel
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * OfflineTrainingCalendarActivity以下职责：
 * 负责线下培训课程的日历展示
 * 主要功能包括：
 * 集成日历功能，并通过ViewModel管理数据。
 * 使用OfflineTrainAdapter适配器展示线下培训课程列表。
 */
@RouterUri(
    path = ["/offlineTrainingCalendar", "/app/offlineTrainingCalendar"]
)

class OfflineTrainingCalendarActivity : BaseCalendarActivity<OfflineTrainingCalendarViewModel>() {

    override val mViewModel: OfflineTrainingCalendarViewModel by viewModels()
    /**
     * Created lazily on first access, which onCreate triggers when attaching it to the list.
     */
    override val mAdapter: OfflineTrainAdapter by lazy {
        OfflineTrainAdapter()
    }

    companion object {
        /**
         * The context is nullable; when it is null, the safe call skips startActivity.
         */
        fun startAction(activity: Context?) {
            val intent = Intent(activity, OfflineTrainingCalendarActivity::class.java)
            activity?.startActivity(intent)
        }
    }
    /**
     * Override from BaseCalendarActivity; shows a normal-style toast saying the day has no offline
     * courses.
     */
    override fun calendarInvalid() {
        showToast("当日没有线下课程", ToastStyle.NORMAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a vertical, non-reversed layout, adds PinnedHeaderItemDecoration and attaches
        // mAdapter to the inherited binding's list.
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.addItemDecoration(PinnedHeaderItemDecoration())
            it.adapter = mAdapter
        }
        mBinding.tvTitle.text = "线下课程"
    }
}
