/*
 * A FrameLayout that shows the user's point total, the points earned today and a list of point
 * tasks. It loads this data through a PointViewModel scoped to the hosting AppCompatActivity. Each
 * time the view is attached, it sets up click handlers and the adapter, registers LiveData
 * observers once, and then requests task info. The task observer fills taskList and toggles views
 * through initData and changeViewByData. Rules are fetched on the first tap and shown in a dialog,
 * and the context must be an AppCompatActivity because every ViewModel, observer and dialog call
 * casts it.
 */
package com.draremex.saas.sdk.point.pointrange

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.layoutInflater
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
import com.draremex.saas.sdk.taro.utils.rnSetupLayoutHook

/**
 * describe 学习任务view
 */
class RankDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, val style: Int = 0
) : FrameLayout(context, attrs, style) {

    private val binding: FragmentStudyPointBinding =
        FragmentStudyPointBinding.inflate((context).layoutInflater)
    /**
     * viewModels() returns a Lazy, so call sites read mViewModel.value, and the view shares the
     * activity's ViewModel instance.
     */
    private val mViewModel by lazy { (context as AppCompatActivity).viewModels<PointViewModel>() }
    private val versionManager: VersionManager by lazy {
        // Building the manager also calls requestOptionalUpdate, so that request happens only when
        // a task row first fires onUpgrade.
        VersionManager(context as AppCompatActivity).apply { this.requestOptionalUpdate() }
    }
    private val taskList = mutableListOf<TaskInfo>()
    private var ruleList: List<PointRuleBean>? = null
    private lateinit var adapter: PointObtainAdapter
    /**
     * onAttachedToWindow can run more than once, and this flag stops a second set of observers
     * from being registered on the same activity.
     */
    private var observersBound = false

    init {
        addView(binding.root, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * For example, a total of 0 with no tasks hides the rule area and my-points and shows no-data.
     * A total of 0 with tasks only hides no-data. A nonzero total with tasks shows the arrow.
     */
    private fun changeViewByData(total: Int? = 0, taskList: List<TaskInfo>?) {
        when {
            total == 0 -> {
                binding.ivPointNext.changeVisibilityToGone()
                if (taskList.isNullOrEmpty()) {
                    // 隐藏积分规则
                    binding.clPointRule.changeVisibilityToGone()
                    // 隐藏我的积分 视图
                    binding.llMyPoints.changeVisibilityToGone()
                    // 无数据 显示条目
                    binding.llNoData.changeVisibilityToVisible()
                    binding.tvPointRule.changeVisibilityToGone()

                } else {
                    binding.llNoData.changeVisibilityToGone()
                }

            }
            taskList.isNullOrEmpty() -> {
                // 无数据 显示状态
                binding.llNoData.changeVisibilityToVisible()
                binding.tvPointRule.changeVisibilityToGone()
            }
            else -> binding.ivPointNext.changeVisibilityToVisible()

        }
    }

    /**
     * describe:[initData 赋值]
     *
     */
    private fun initData(pointTaskInfo: PointTaskInfo) {
        changeViewByData(pointTaskInfo.totalPoint, pointTaskInfo.taskInfos)

        binding.tvPointNum.text = pointTaskInfo.totalPoint.toString()
        //判断是否达到当日上限
        if (pointTaskInfo.dailyLimit == true) {
            binding.ivIsLimit.changeVisibilityToVisible()
        }
        binding.tvPointDay.text =
            context.getString(R.string.point_day_get, pointTaskInfo.dailyTotalPoint)
        pointTaskInfo.taskInfos?.let {
            this.taskList.clear()
            this.taskList.addAll(it)
            // taskList is the same instance passed to the adapter, so it is refilled in place and
            // the adapter is notified.
            adapter.notifyDataSetChanged()
            requestLayout()
        }

        binding.root.rnSetupLayoutHook()
    }

    private fun initObserver() {
        if (observersBound) return
        observersBound = true
        mViewModel.value.run {
            errorLiveData.observe(context as AppCompatActivity) {
                it.showToast()
            }
            taskErrorLiveData.observe(context as AppCompatActivity) {
                binding.llNetError.changeVisibilityToVisible()
            }
            ruleLiveData.observe(context as AppCompatActivity) {
                ruleList = it
                showRuleDialog()
            }
            taskInfoLiveData.observe(context as AppCompatActivity) {
                binding.llNetError.changeVisibilityToGone()
                initData(it)
            }
        }
    }

    private fun initViews() {
        // 点击到积分明细
        binding.llAllPoint.setOnClickListener {
            // The arrow is hidden when the total is 0, so this row then ignores taps, while
            // tapping the number still opens the details.
            if (binding.ivPointNext.isGone) {
                return@setOnClickListener
            }
            PointDetailActivity.startAction(context)
        }
        binding.tvPointNum.setOnClickListener {
            PointDetailActivity.startAction(context)
        }
        // This runs on every attach, so each attach builds a new adapter over the same taskList.
        adapter = PointObtainAdapter(taskList).apply {
            onUpgrade = {
                versionManager.checkUpdate(true)
            }
        }
        binding.rvPointDetail.adapter = adapter
        binding.rvPointDetail.layoutManager = LinearLayoutManager(context)

        binding.tvPointRule.setOnClickListener {
            // The first tap only requests rules, and the ruleLiveData observer then stores them
            // and opens the dialog. Later taps reuse the cached list.
            if (ruleList.isNullOrEmpty()) {
                mViewModel.value.getPointRule()
            } else {
                showRuleDialog()
            }
        }
    }

    private fun showRuleDialog() {
        // This relies on ruleList having been set by the observer or checked as non-empty by the
        // click handler.
        PointRuleDialog(ruleList!!).show(
            ((context) as AppCompatActivity).supportFragmentManager,
            "hx"
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Views come first so that the adapter exists before the task observer's initData can
        // notify it, and data is requested last.
        initViews()
        initObserver()
        mViewModel.value.getTaskInfo()
    }
}
