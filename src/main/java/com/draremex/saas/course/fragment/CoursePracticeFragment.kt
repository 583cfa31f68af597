/*
 * Hands a quiz layout's views to BaseCoursePracticeFragment through getter overrides and shows the
 * view model's timer text in tvTime. Unlike the dialog variant, it never changes its root
 * visibility and keeps the base statistics item decoration.
 */
package com.draremex.saas.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.databinding.FragmentCoursePracticeBinding

class CoursePracticeFragment : BaseCoursePracticeFragment() {
    private var _binding: FragmentCoursePracticeBinding? = null

    /**
     * Lazy, so one observer instance is reused. It is registered against viewLifecycleOwner in
     * onViewCreated, so updates stop with the view, and the safe call ignores them once the
     * binding is null.
     */
    private val _timerObserver by lazy {
        Observer<String> { it ->
            _binding?.tvTime?.text = it
        }
    }


    /**
     * The binding set here is the only source every getter below reads.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCoursePracticeBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coursePracticeViewModel.timerLiveData.observe(viewLifecycleOwner, _timerObserver)
    }

    /**
     * Every getter returns null until onCreateView has run, because the binding starts null.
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
        return _binding?.llStatistics
    }

    override fun getPageView(): View? {
        return _binding?.llPage
    }
}
