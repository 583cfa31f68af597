/*
 * Shows the course videos that can be cached, in a panel that slides up from the bottom, with a
 * footer giving cached size, free storage and the number of videos still caching. onCreateView
 * inflates the binding and wraps the list in a state page whose retry refetches. onViewCreated
 * then builds the adapter and click handlers before subscribing, because the observers rely on
 * mAdapter. Each onResume shows loading and asks the activity-scoped CourseViewModel to fetch; its
 * list LiveData fills the adapter, and DownloadEngine updates redraw only rows of the current
 * training plan stage, while PDF updates refresh just the footer.
 */
package com.draremex.saas.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.course.R
import com.draremex.saas.course.adapter.CourseVideoListAdapter
import com.draremex.saas.course.databinding.FragmentCourseVideoListBinding
import com.draremex.saas.course.download.activity.DownloadCenterActivity
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.viewmodel.CourseViewModel

/**
 * 课程详情->下载弹层->视频缓存
 */
class CourseVideoListFragment : BaseCourseFragment() {

    private var _binding: FragmentCourseVideoListBinding? = null
    private var mAdapter: CourseVideoListAdapter? = null
    /**
     * Assigned in onCreateView; onResume and the list observers call it, so nothing may touch it
     * before the view is created.
     */
    private lateinit var mStatePage: StatePage

    //监听显示/隐藏变化
    var onHideChangeInVoke: ((Boolean) -> Unit)? = null

    private fun observerDownloadState() {
        // Bound to viewLifecycleOwner, so updates stop with the view; each update is dropped when
        // DownloadEngine's isActivityActive check fails for this fragment.
        DownloadEngine.liveDataDownloadStatus.observe(viewLifecycleOwner) { task ->
            if (!with(DownloadEngine) { this@CourseVideoListFragment.isActivityActive() }) return@observe
            // All listed states share one refresh path; any other state is ignored.
            when (task.state) {
                HXDownloadStatus.INIT,
                HXDownloadStatus.START,
                HXDownloadStatus.WAITING,
                HXDownloadStatus.ZIP_WAIT,
                HXDownloadStatus.ZIP_ERROR,
                HXDownloadStatus.LOADING,
                HXDownloadStatus.PAUSE,
                HXDownloadStatus.DONE,
                HXDownloadStatus.ERROR -> {
                    //todo 需要优化
                    val currentSutdyUnitVideo = DownloadEngine.findFilesByTaskId(task.taskId)
                        ?.filter { it.trainingPlanStageId == activityViewModel.getTrainingPlanStageId() }
                        ?: emptyList()
                    // An unknown task id or files from other stages give an empty list, which
                    // skips both the row refresh and the footer refresh.
                    if (currentSutdyUnitVideo.isEmpty()) {
                        return@observe
                    }
                    mAdapter?.run {
                        try {
                            // Matching relies on item equality between the engine's files and
                            // adapter items; for example, a match at index 3 calls
                            // notifyItemRangeChanged(3, 1) and redraws only that row.
                            data.forEach {
                                if (currentSutdyUnitVideo.contains(it)) {
                                    val position = data.indexOf(it)
                                    if (position != -1) {
                                        notifyItemRangeChanged(position, 1)
                                    } else {
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure while walking the data falls back to redrawing the whole
                            // list.
                            e.printStackTrace()
                            notifyDataSetChanged()
                        }
                    }
                    refreshBottom()
                }
                else -> {}
            }
        }
        PDFDownloadEngine.liveDataDownloadState.observe(viewLifecycleOwner) { task ->
            //todo 目前对PDF并无处理
            refreshBottom()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBottom() {
        // Only the first value of the pair, the cached size, is shown; free space comes from a
        // separate call.
        val pair = SizeCalHelper.calAllCachedRemain()
        _binding?.apply {
            tvCurrentPhoneMemory.text = "已缓存${pair.first}，剩余${SizeCalHelper.getSdCardAvailable()}"

            val count = SizeCalHelper.getCachingCount()
            // The caching-count badge is hidden when nothing is caching.
            tvCacheVideoCount.isVisible = count > 0
            tvCacheVideoCount.text = count.toString()
        }
    }

    /**
     * Shared with the host activity, so the list, the stage id and the back action use the same
     * model as the rest of the course screen.
     */
    private val activityViewModel: CourseViewModel by activityViewModels()

    fun refreshData() {
        this.activityViewModel.fetchDownloadVideos()
    }

    fun initObserver() {
        //初始化数据
        activityViewModel.getDownloadVideoList().observe(viewLifecycleOwner) {
            // Null or empty shows the empty page with its message; the adapter still receives the
            // value.
            if (it.isNullOrEmpty()) {
                mStatePage.showEmpty()
                mStatePage.setEmptyText(resources.getString(R.string.hx_saas_course_download_empty_list))
                mAdapter?.setNewInstance(it)
            } else {
                mStatePage.showContent()
                mAdapter?.setNewInstance(it)
            }
        }

        // Any error emission switches to the error page, whose retry handler calls refreshData.
        activityViewModel.getDownloadVideoListErr().observe(viewLifecycleOwner) {
            mStatePage.showError()
        }

        // Registered last, once the adapter exists for the row refreshes.
        observerDownloadState()
    }

    fun initView() {
        val videoListLayoutManager = LinearLayoutManager(requireContext())
        // Until this runs, mAdapter is null and the observers' adapter updates do nothing.
        mAdapter = CourseVideoListAdapter(R.layout.item_course_video_download)

        _binding?.apply {
            // Setting a null listener still makes the panel clickable, so taps on it are consumed
            // instead of reaching views behind it.
            layoutVideoList.setOnClickListener(null)

            rvVideoList.apply {
                layoutManager = videoListLayoutManager
                // With no item animator, the frequent single-row change notifications redraw in
                // place without a change animation.
                itemAnimator = null
                adapter = mAdapter
            }
            ivCloseVideoList.setOnClickListener {
                activityViewModel.onBackClicked()
            }
            btnViewCache.setOnClickListener {
                DownloadCenterActivity.startAction(requireContext())
            }
        }
    }

    /*
     * 重写方法修改动画
     **/
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Opening animates only the entering fragment and closing only the exiting one; the other
        // direction of those transits returns null, so it has no animation, and other transits
        // defer to the default.
        when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> {
                if (enter) {
                    return AnimationUtils.loadAnimation(context, R.anim.saas_ui_def_dialog_bottom_in)
                }
            }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> {
                if (!enter) {
                    return AnimationUtils.loadAnimation(context, R.anim.saas_ui_def_dialog_bottom_out)
                }
            }
            else -> {
                return super.onCreateAnimation(transit, enter, nextAnim)
            }
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCourseVideoListBinding.inflate(inflater, container, false)

        val manager = StatePageManager.with(newStdCfg())
        // The state page wraps only the RecyclerView, so the footer and buttons stay visible in
        // the loading, empty and error states.
        mStatePage = manager.wrap(_binding!!.rvVideoList).retry {
            it.ifErrRetry {
                //重试逻辑
                refreshData()
            }
        }
        return _binding?.root
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing a fragment does not resume it, so the footer is refreshed here when
        // the panel is shown again.
        if (!hidden) {
            refreshBottom()
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback gets true on pause and false on resume.
        onHideChangeInVoke?.invoke(true)
    }

    override fun onResume() {
        super.onResume()
        // Loading is shown before every fetch and is replaced when the list or error observer
        // fires.
        mStatePage.showLoading()
        refreshData()
        refreshBottom()
        onHideChangeInVoke?.invoke(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    companion object {
        fun newInstance(): CourseVideoListFragment {
            return CourseVideoListFragment()
        }
    }
}
