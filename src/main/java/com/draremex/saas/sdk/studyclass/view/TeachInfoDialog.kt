/*
 * Shows a course's lecturers in a full-width dialog pinned to the bottom of the screen. Once the
 * view exists, the list is wrapped in a state page, a loading state is shown, and the view model
 * is asked for the lecturers of the given material type and course. Its LiveData result then
 * either switches the page to content and hands the list to the adapter, or shows an error state
 * whose retry repeats the same request.
 */
package com.draremex.saas.sdk.studyclass.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.sdk.databinding.DialogTeacherInfoBinding
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel

class TeachInfoDialog(val materialType: Int = 0, val courseId: Long = 0): DialogFragment() {

    /**
     * Lazy because it wraps binding.rvContent, so it must not be touched before onCreateView has
     * set binding; onViewCreated is its first use.
     */
    private val mState: StatePage by lazy {
        StatePageManager.with(newStdCfg()).wrap(binding.rvContent).retry {
            it.ifErrRetry {
                mViewModel.getCourseLecturers(materialType, courseId)
            }
        }
    }

    private lateinit var binding: DialogTeacherInfoBinding
    private val mViewModel: MyPlanViewModel by viewModels()
    private var mAdapter: TeachersInfoAdapter? = null

    private fun initObserve() {
        mViewModel.mCourseLecture.observe(this){
            // A null or empty list is treated as a failure, so the user is offered the retry path
            // instead of a blank list.
            if(it.isNullOrEmpty()) {
                mState.showError()
                return@observe
            }
            mState.showContent()
            mAdapter?.setData(it)
        }
    }

    fun close() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework recreates fragments through the no-argument constructor, so a restored
        // instance would carry materialType 0 and courseId 0; it is dismissed rather than shown
        // with those defaults.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTeacherInfoBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this@TeachInfoDialog
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        // Full width, height fitted to the content and bottom gravity, with a transparent window
        // background so only the layout's own background is drawn.
        dialog?.window?.let {
            val params = it.attributes
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = TeachersInfoAdapter(view.context)
        binding.rvContent.adapter = mAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mState.showLoading()
        mViewModel.getCourseLecturers(materialType, courseId)
        initObserve()
    }
}
