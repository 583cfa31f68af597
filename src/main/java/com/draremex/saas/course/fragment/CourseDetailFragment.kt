/*
 * Shows a course's detail page inside CourseActivity, driven by the activity-scoped
 * CourseViewModel. onViewCreated switches the special-business branding against the operations
 * bar, observes the collect flag and the detail-load result, then asks the view model for the
 * collect state. A successful load with a detail bean goes to onDetailStatusChanged, which fills
 * the title, description, reward, homework entry and lecture list, wires the collect and download
 * buttons and embeds the Q&A list; any other outcome shows the error tip. Lectures go through an
 * inner adapter whose list is refilled on each load and whose rows open a resource page. Views are
 * reached only through the nullable binding, so calls after onDestroyView touch nothing.
 */
package com.draremex.saas.course.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.R
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseLectureBean
import com.draremex.saas.course.databinding.FragmentCourseDetailBinding
import com.draremex.saas.course.databinding.ItemLectureLayoutBinding
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.QAService
import com.sankuai.waimai.router.Router

class CourseDetailFragment : BaseCourseFragment() {

    private var _binding: FragmentCourseDetailBinding? = null
    /**
     * Read once per fragment instance on first access, so the branding choice stays fixed even if
     * the view model's value changes later.
     */
    private val showBizLogo: Boolean by lazy { _activityViewModel.getHasSpecialBiz() }

    private val qaService by lazy {
        // Looked up by its path key only when the Q&A list is first needed.
        Router.getService(QAService::class.java, "/qa_service")
    }

    // Non-live courses always show Q&A; live courses only when playback is available
    private fun showQAFragment(detail: CourseDetailBean) {
        if (_activityViewModel.getCourseType() == 1 ||
            (detail.liveCoursePlayInfoResp?.hasPlayback == true &&
                    detail.liveCoursePlayInfoResp?.playbackList.isNullOrEmpty().not())
        ) {
            // replace, not add, so each later successful load swaps the Q&A fragment instead of
            // stacking another one; a null courseId or categoryId is passed as 0.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.qa_content,
                    qaService.toQAListFragment(detail.courseId ?: 0, 0, 1, detail.categoryId ?: 0)
                )
                .commit()
        }
    }

    /**
     * Shared with the host activity, which is why the lazy showBizLogo above can read it even
     * though it is declared later.
     */
    private val _activityViewModel: CourseViewModel by activityViewModels()

    companion object {
        fun newInstance(): CourseDetailFragment {
            return CourseDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.ivBizLogo?.visibility = if (showBizLogo) View.VISIBLE else View.GONE
        _binding?.tvBizCopyRight?.isVisible = showBizLogo
        _binding?.llOp?.isVisible = !showBizLogo

        _activityViewModel.isVideoCollected().observe(viewLifecycleOwner) { isVideoCollected ->
            onCollectStatusChanged(isVideoCollected)
        }
        // The cast requires the host to be CourseActivity, otherwise this throws
        // ClassCastException.
        _activityViewModel.fetchCollectStatus((requireActivity() as CourseActivity)._courseType)

        // The Triple carries the success flag, a message and the detail bean, in that order.
        _activityViewModel.getLoadDetailStatusLiveData().observe(viewLifecycleOwner) {
            onDetailStatusChanged(it)
        }

    }

    private fun onCollectStatusChanged(flag: Boolean) {
        // true shows the collected icon and label; false shows the not-collected ones, both placed
        // on the start side of the button.
        if (flag) {
            _binding?.btnCollectVideo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_video_collected,
                0,
                0,
                0
            )
            _binding?.btnCollectVideo?.text = "已收藏"
        } else {
            _binding?.btnCollectVideo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_video_not_collect,
                0,
                0,
                0
            )
            _binding?.btnCollectVideo?.text = "收藏"
        }
    }

    private fun onDetailStatusChanged(it: Triple<Boolean, String?, CourseDetailBean?>) {
        Ln.e("courseDetail page status = ${it.first} msg = ${it.second}")
        // This becomes true only at the download-button step below, so a successful result with a
        // null detail, or a layout without that button, still ends on the error page.
        var success = false
        if (it.first) {
            val detail = it.third
            if (detail != null) {
                showQAFragment(detail)
                _binding?.tvErrorTip?.visibility = View.GONE
                _binding?.nestScrollView?.visibility = View.VISIBLE
                _binding?.tvCourseTitle?.text = detail.courseName
                if (detail.courseDesc.isNullOrEmpty()) {
                    _binding?.tvCourseDes?.visibility = View.GONE
                    _binding?.tvCourseDesTitle?.visibility = View.GONE
                } else {
                    _binding?.tvCourseDes?.visibility = View.VISIBLE
                    _binding?.tvCourseDesTitle?.visibility = View.VISIBLE
                    _binding?.tvCourseDes?.text = detail.courseDesc
                }
                if (detail.qualifiedRewardDesc.isNullOrEmpty()) {
                    _binding?.tvScoreAward?.visibility = View.GONE
                } else {
                    _binding?.tvScoreAward?.visibility = View.VISIBLE
                    _binding?.tvScoreAward?.text = detail.qualifiedRewardDesc
                }

                // With no homework the entry is hidden. Otherwise a click opens the exercise route
                // using homeworkId, or 0 when it is null.
                if (detail.courseHomework == null) {
                    _binding?.khzyLay?.visibility = View.GONE
                } else {
                    _binding?.khzyLay?.throttleClick {
                        AppRouter.open(
                            requireActivity(),
                            "saas://saas/app/goExercise?businessId=${detail.courseHomework?.homeworkId.orZero()}&businessType=23&courseType=9"
                        )
                    }
                    _binding?.khzyLay?.visibility = View.VISIBLE
                    // For example, questionNum 12 gives "共12道题"; null gives 0.
                    _binding?.questionNum?.text = "共${detail.courseHomework?.questionNum.orZero()}道题"
                    // A submitted homework offers a redo label instead of the start label.
                    if (detail.courseHomework?.submitted.orFalse()) {
                        _binding?.tvKHZYStart?.text = "再做一遍"
                    } else {
                        _binding?.tvKHZYStart?.text = "开始作答"
                    }
                }


                if (detail.lectureList.isNullOrEmpty()) {
                    _binding?.rvLecture?.visibility = View.GONE
                    _binding?.tvLectureTitle?.visibility = View.GONE
                } else {
                    _binding?.rvLecture?.visibility = View.VISIBLE
                    _binding?.tvLectureTitle?.visibility = View.VISIBLE
                    // The layout manager and adapter are set again on every load, and reassigning
                    // the adapter makes the list rebind from the contents just refilled.
                    _binding?.rvLecture?.run {
                        layoutManager = LinearLayoutManager(this@CourseDetailFragment.context)
                        isNestedScrollingEnabled = false
                        _lectureAdapter.courseLectureBeans.clear()
                        _lectureAdapter.courseLectureBeans.addAll(detail.lectureList ?: arrayListOf())
                        adapter = _lectureAdapter
                        // The count guard keeps repeated loads from stacking more decorations on
                        // the same RecyclerView.
                        if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Views that are being removed report a negative position and get
                                // no offsets.
                                val position = parent.getChildAdapterPosition(view)
                                if (position < 0) {
                                    return
                                }
                                if (position == 0) {
                                    outRect.top = 5.dpToPix(this@CourseDetailFragment.resources)
                                }
                                // Negative bottom offsets make rows overlap by 8dp. With 3 items,
                                // row 0 gets 5dp on top and -8dp below, row 1 gets -8dp below, and
                                // row 2 gets 0.
                                if (position < _lectureAdapter.itemCount - 1) {
                                    outRect.bottom = (-8).dpToPix(this@CourseDetailFragment.resources)
                                } else {
                                    outRect.bottom = 0
                                }
                            }
                        })
                    }
                }

                // Whether to collect or uncollect is decided at click time from the current
                // LiveData value, so the button follows the latest status.
                _binding?.btnCollectVideo?.setOnClickListener {
                    if (_activityViewModel.isVideoCollected().value == true) {
                        _activityViewModel.unCollectVideo(
                            (requireActivity() as CourseActivity)._courseType,
                            listOf(detail.courseId.toString())
                        )
                    } else {
                        _activityViewModel.collectVideo(
                            (requireActivity() as CourseActivity)._courseType,
                            listOf(detail.courseId.toString())
                        )
                    }
                }
                // The download click only forwards to the view model, which handles what follows.
                _binding?.btnDownloadVideo?.let { btnDownloadVideo ->
                    btnDownloadVideo.setOnClickListener {
                        _activityViewModel.onClickedDownloadBtn()
                    }
                    success = true
                }
            }
        }

        if (!success) {
            showErrorPage()
        }

    }

    /**
     * Hides the content scroll view so the error tip is the only thing visible.
     */
    private fun showErrorPage() {
        _binding?.tvErrorTip?.visibility = View.VISIBLE
        _binding?.nestScrollView?.visibility = View.GONE
        Ln.e("courseDetail error page")
    }

    /**
     * Lazy and held by the fragment, so the same adapter and its list persist across loads.
     */
    private val _lectureAdapter: LectureAdapter by lazy { LectureAdapter() }

    inner class LectureViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val binding: ItemLectureLayoutBinding = ItemLectureLayoutBinding.bind(itemView)

        @SuppressLint("UseCompatLoadingForDrawables")
        fun setData(itemBean: CourseLectureBean) {
            // The tag hands the bound bean to the click listener set in onCreateViewHolder. That
            // listener is created once per view, while the bean changes on every bind.
            itemView.tag = itemBean
            binding.lectureVo = itemBean
            // Applies the data-bound fields now rather than on the next frame, so the row is
            // complete before the icon is set.
            binding.executePendingBindings()
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant used for the collect
            // button, draws the icon at whatever bounds the drawable already carries.
            binding.tvLectureName.setCompoundDrawables(
                ResHandleUtils.getLogo(itemBean.name),
                null,
                null,
                null
            )

        }
    }

    inner class LectureAdapter() : RecyclerView.Adapter<LectureViewHolder>() {
        /**
         * Owned by the fragment's detail handler, which clears and refills it on each successful
         * load.
         */
        val courseLectureBeans = arrayListOf<CourseLectureBean>()
        override fun getItemCount(): Int {
            return courseLectureBeans.size
        }

        override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
            val itemBean = courseLectureBeans[position]
            holder.setData(itemBean)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureViewHolder {
            // context here is the enclosing fragment's context, since this is an inner class.
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_lecture_layout, parent, false)
            // Reads the tag that setData stored, and a null file size is passed as 0.
            view.setOnClickListener {
                val itemBean = it.tag as CourseLectureBean
                ResHandleUtils.goResPage(
                    requireActivity(),
                    itemBean.url,
                    itemBean.name,
                    itemBean.fileSize ?: 0
                )
            }
            return LectureViewHolder(view)
        }
    }


}
