/*
 * Shows the user's point total, today's earned points and an earnable-task list, all driven by
 * PointViewModel LiveData. Each onResume shows loading and requests task info, and the task
 * observer hides the network-error view, fills the header and refills the task list. Rules load on
 * demand: the first tap on the rule link requests them, and the rule observer caches them and
 * opens the dialog. onCreateView must inflate the binding before onViewCreated runs initView and
 * initObserver.
 */
package com.draremex.saas.sdk.point.pointDetal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentStudyPointBinding
import com.draremex.saas.sdk.home.update.VersionManager
import com.draremex.saas.sdk.mine.PointRuleDialog
import com.draremex.saas.sdk.mine.activity.PointDetailActivity
import com.draremex.saas.sdk.mine.adapter.PointObtainAdapter
import com.draremex.saas.sdk.mine.bean.PointRuleBean
import com.draremex.saas.sdk.mine.bean.PointTaskInfo
import com.draremex.saas.sdk.mine.bean.TaskInfo
import com.draremex.saas.sdk.mine.viewmodel.PointViewModel
import com.draremex.saas.sdk.point.PointMainActivity

class StudyPointFragment : BaseAppFragment<PointViewModel>() {

    private val viewModel: PointViewModel by viewModels()
    private lateinit var _binding: FragmentStudyPointBinding
    private var ruleList: List<PointRuleBean>? = null
    private lateinit var adapter: PointObtainAdapter
    /**
     * Handed to the adapter in initView and refilled in place by initData, followed by
     * notifyDataSetChanged.
     */
    private val taskList = mutableListOf<TaskInfo>()

    /**
     * Lazy, so the VersionManager and its optional update request are created only when the
     * adapter's upgrade callback first fires.
     */
    private val versionManager by lazy {
        VersionManager(this.requireActivity() as AppCompatActivity).also { it.requestOptionalUpdate() }
    }

    companion object {
        /**
         * Opens PointMainActivity, not this fragment directly.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PointMainActivity::class.java))
        }
    }

    /**
     * Shows or hides the point views depending on the total points and whether tasks exist.
     */
    private fun changeViewByData(
        userPoint: Int? = 0,
        tasks: List<TaskInfo>?,
    ) {
        // A null total takes the first branch, like any nonzero total. For example, total 0 with
        // no tasks hides the rule area, the points block and the rule link, and shows the no-data
        // view. Total 5 with tasks shows the detail arrow. No branch resets views set by an
        // earlier call.
        if (userPoint == null || userPoint != 0) {
            if (tasks.isNullOrEmpty()) {
                _binding.llNoData.changeVisibilityToVisible()
                _binding.tvPointRule.changeVisibilityToGone()
            } else {
                _binding.ivPointNext.changeVisibilityToVisible()
            }
        } else {
            _binding.ivPointNext.changeVisibilityToGone()
            if (tasks.isNullOrEmpty()) {
                _binding.clPointRule.changeVisibilityToGone()
                _binding.llMyPoints.changeVisibilityToGone()
                _binding.llNoData.changeVisibilityToVisible()
                _binding.tvPointRule.changeVisibilityToGone()
            } else {
                _binding.llNoData.changeVisibilityToGone()
            }
        }
    }

    private fun initData(it: PointTaskInfo) {
        changeViewByData(it.totalPoint, it.taskInfos)
        _binding.tvPointNum.text = it.totalPoint.toString()
        // A null or false dailyLimit leaves the icon's visibility as it was.
        if (it.dailyLimit == true) {
            _binding.ivIsLimit.changeVisibilityToVisible()
        }
        _binding.tvPointDay.text =
            getString(R.string.point_day_get, it.dailyTotalPoint)

        // Null taskInfos leaves the old rows in place, while an empty list clears them.
        it.taskInfos?.let { list ->
            taskList.apply {
                clear()
                addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        bind(mViewModel.errorLiveData) {
            hideLoading()
            showToast(it)
        }
        // Failure to load tasks shows the network-error view; other errors only toast.
        bind(mViewModel.taskErrorLiveData) {
            hideLoading()
            _binding.llNetError.changeVisibilityToVisible()
        }

        bind(mViewModel.ruleLiveData) {
            hideLoading()
            ruleList = it
            showRuleDialog()
        }

        bind(mViewModel.taskInfoLiveData) {
            hideLoading()
            _binding.llNetError.changeVisibilityToGone()
            initData(it)
        }
    }

    private fun initView() {
        _binding.llAllPoint.setOnClickListener {
            // The arrow's visibility gates navigation: it is gone when the total is 0, so the
            // detail screen cannot be opened then.
            if (_binding.ivPointNext.visibility == View.GONE) {
                return@setOnClickListener
            }
            PointDetailActivity.startAction(requireContext())
        }

        adapter = PointObtainAdapter(taskList).apply {
            onUpgrade = {
                versionManager.checkUpdate(true)
            }
        }
        _binding.rvPointDetail.adapter = adapter
        _binding.rvPointDetail.layoutManager = LinearLayoutManager(context)

        _binding.tvPointRule.setOnClickListener {
            // Snapshot of the property; a null or empty cache fetches again, and the rule observer
            // opens the dialog once rules arrive.
            val ruleList = ruleList
            when {
                ruleList.isNullOrEmpty() -> {
                    showLoading()
                    mViewModel.getPointRule()
                }
                else -> {
                    showRuleDialog()
                }
            }
        }
    }

    private fun showRuleDialog() {
        // Callers reach this only after ruleList was checked non-empty or just assigned from
        // ruleLiveData; a null value would throw here.
        PointRuleDialog(ruleList!!).show(parentFragmentManager, "hx")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyPointBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so points and tasks refresh after returning from another
        // screen.
        showLoading()
        mViewModel.getTaskInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()
    }

    /**
     * Supplies the base class with the viewModels()-scoped instance that the observers bind to.
     */
    override val mViewModel: PointViewModel
        get() = viewModel
}
