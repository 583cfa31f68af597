/*
 * Hands the quiz layout's views to BaseCoursePracticeFragment through getter overrides, shows the
 * view model's timer text, and shows or hides the whole root view. Visibility is rechecked after
 * either page is filled and on every configuration change. It depends on the landscape flag and on
 * the view model's user-close value. The statistics list also gets its own bottom spacing.
 */
package com.draremex.saas.course.fragment

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.draremex.lib.live.base.message.IPracticeStaticsInfo
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.course.databinding.FragmentCoursePracticeDialogBinding
import com.draremex.saas.course.vo.PracticeOptionVo

/**
 *desc   : 直播随堂测dialog
 */
class CoursePracticeDialogFragment : BaseCoursePracticeFragment() {

    private var _binding: FragmentCoursePracticeDialogBinding? = null
    /**
     * Set only in onConfigurationChanged, so it stays false, and the root stays hidden, until a
     * configuration change reports landscape.
     */
    private var _isFullScreen = false

    /**
     * Lazy, so one observer instance is reused. It is tied to viewLifecycleOwner, so timer updates
     * stop with the view.
     */
    private val _timerObserver by lazy {
        Observer<String> { it ->
            _binding?.tvTime?.text = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCoursePracticeDialogBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coursePracticeViewModel.timerLiveData.observe(viewLifecycleOwner, _timerObserver)
    }

    /**
     * Each getter returns null until onCreateView has set the binding.
     */
    override fun getOptionView(): RecyclerView? {
        return _binding?.rvOption
    }

    override fun getCorrectAnswer(): TextView? {
        return _binding?.tvCorrectAnswer
    }

    override fun getMyAnswerView(): TextView? {
        return _binding?.tvMyAnswer
    }

    override fun getAnswerNumView(): TextView? {
        return _binding?.tvAnswerNum
    }

    override fun getPracticePage(): View? {
        return _binding?.llPractice
    }

    override fun getResultView(): TextView? {
        return _binding?.tvResult
    }


    override fun getStaticsView(): RecyclerView? {
        return _binding?.rvStatics
    }


    override fun getCloseBtnView(): View? {
        return _binding?.ivClose
    }

    override fun getPracticeView(): TextView? {
        return _binding?.tvPracticeType
    }

    override fun getSubmitBtn(): TextView? {
        return _binding?.btnSubmit
    }

    override fun getStatisticsPage(): View? {
        return _binding?.llAnswerResult
    }

    override fun getPageView(): View? {
        return _binding?.flLayout
    }

    /**
     * Rechecked after the base class fills the page, so the root follows the current orientation
     * and close state.
     */
    override fun initPracticePage(list: List<PracticeOptionVo>) {
        super.initPracticePage(list)
        checkPageVisibilityStatus()
    }

    override fun initStatisticsPage(s: IPracticeStaticsInfo) {
        super.initStatisticsPage(s)
        checkPageVisibilityStatus()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        _isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        checkPageVisibilityStatus()
    }

    /**
     * VISIBLE only when in landscape and userCloseLiveData holds exactly false. A value of true,
     * or null before any value is posted, gives GONE.
     */
    private fun checkPageVisibilityStatus() {
        when {
            _isFullScreen && coursePracticeViewModel.userCloseLiveData.value == false -> {
                _binding?.root?.visibility = View.VISIBLE
            }
            else -> {
                _binding?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * With 3 items, position 2 gets 24dp of bottom space and positions 0 and 1 get 14dp.
     */
    override val statisticsItemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A null adapter falls back to a count of 1, so position 0 is then treated as the last
            // row.
            val itemCount = parent.adapter?.itemCount ?: 1
            if (parent.getChildAdapterPosition(view) == itemCount - 1)
                outRect.bottom = 24.dpToPix(resources)
            else
                outRect.bottom = 14.dpToPix(resources)
        }
    }
}
