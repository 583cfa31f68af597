/*
 * Shows the user's study points and the tasks that earn them, and reloads the data from
 * PointViewModel on every resume. Each observer hides the loading indicator and then shows a
 * toast, a network-error view, the rule dialog, or the filled-in screen. taskList is the same list
 * instance the adapter displays, so initData refills it in place and notifies the adapter. Point
 * rules are fetched only on the first tap of the rule link and cached in ruleList. onCreate calls
 * initView before initObserver so the adapter exists before any task data arrives.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityObtainPointBinding
import com.draremex.saas.sdk.home.update.VersionManager
import com.draremex.saas.sdk.mine.PointRuleDialog
import com.draremex.saas.sdk.mine.adapter.PointObtainAdapter
import com.draremex.saas.sdk.mine.bean.PointRuleBean
import com.draremex.saas.sdk.mine.bean.PointTaskInfo
import com.draremex.saas.sdk.mine.bean.TaskInfo
import com.draremex.saas.sdk.mine.viewmodel.PointViewModel
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/credit"])
class PointObtainActivity : BaseAppActivity<PointViewModel>() {

    /**
     * Set in onCreate before any other member reads it.
     */
    private lateinit var _binding: ActivityObtainPointBinding

    override val mViewModel: PointViewModel by viewModels()

    companion object {
        /**
         * 开启积分获取的 Activity
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PointObtainActivity::class.java))
        }
    }

    /**
     * Stays null until ruleLiveData first emits; later taps reuse this cached list instead of
     * fetching again.
     */
    private var ruleList: List<PointRuleBean>? = null

    private lateinit var adapter: PointObtainAdapter

    /**
     * Owned by this activity but shared with the adapter, so it is cleared and refilled rather
     * than replaced.
     */
    private val taskList = mutableListOf<TaskInfo>()

    /**
     * Lazy, so the manager is created and requestOptionalUpdate runs only when an item first
     * triggers onUpgrade.
     */
    private val versionManager: VersionManager by lazy {
        VersionManager(this).apply {
            this.requestOptionalUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityObtainPointBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        initView()
        initObserver()
    }

    /**
     * Reloading here also refreshes the points after returning from PointDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.getTaskInfo()
    }

    /**
     * A null points value is not equal to 0, so it takes the else branch. For example, 0 points
     * with no tasks shows only the no-data view, while 5 points with tasks shows the rule, totals
     * and arrow.
     */
    private fun changeViewByData(points: Int? = 0, taskInfos: List<TaskInfo>?) {
        // Hiding the arrow also disables the click on llAllPoint in initView.
        if (points == 0) {
            _binding.ivPointNext.changeVisibilityToGone()
            if (taskInfos.isNullOrEmpty()) {
                _binding.clPointRule.changeVisibilityToGone()
                _binding.llMyPoints.changeVisibilityToGone()
                _binding.llNoData.changeVisibilityToVisible()
                _binding.tvPointRule.changeVisibilityToGone()
            } else {
                _binding.llNoData.changeVisibilityToGone()
            }
        } else {
            if (taskInfos.isNullOrEmpty()) {
                _binding.llNoData.changeVisibilityToVisible()
                _binding.tvPointRule.changeVisibilityToGone()
            } else {
                _binding.clPointRule.changeVisibilityToVisible()
                _binding.llMyPoints.changeVisibilityToVisible()
                _binding.llNoData.changeVisibilityToGone()
                _binding.tvPointRule.changeVisibilityToVisible()
                _binding.ivPointNext.changeVisibilityToVisible()
            }
        }
    }

    private fun initData(pointTaskInfo: PointTaskInfo) {
        changeViewByData(pointTaskInfo.totalPoint, pointTaskInfo.taskInfos)
        _binding.tvPointNum.text = "${pointTaskInfo.totalPoint}"
        // The icon is only ever made visible here, so a later load with no limit leaves it as it
        // was.
        if (pointTaskInfo.dailyLimit == true) {
            _binding.ivIsLimit.changeVisibilityToVisible()
        }
        _binding.tvPointDay.text = getString(
            R.string.point_day_get,
            pointTaskInfo.dailyTotalPoint
        )
        // A null task list leaves the previously shown tasks unchanged.
        pointTaskInfo.taskInfos?.let {
            taskList.clear()
            taskList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        // Every observer hides loading first, to pair with the showLoading in onResume or in the
        // rule tap.
        mViewModel.errorLiveData.observe(this) {
            hideLoading()
            it.showToast()
        }
        mViewModel.taskErrorLiveData.observe(this) {
            hideLoading()
            _binding.llNetError.changeVisibilityToVisible()
        }
        mViewModel.ruleLiveData.observe(this) {
            hideLoading()
            ruleList = it
            // Shows the dialog as soon as the rules that a tap requested arrive.
            showRuleDialog()
        }
        mViewModel.taskInfoLiveData.observe(this) {
            hideLoading()
            _binding.llNetError.changeVisibilityToGone()
            initData(it)
        }
    }

    private fun initView() {
        _binding.titleBar.titleName.text = "学习积分"
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        _binding.llAllPoint.setOnClickListener {
            // The arrow's visibility acts as the flag for whether a detail screen is available.
            if (_binding.ivPointNext.isGone) {
                return@setOnClickListener
            }
            PointDetailActivity.startAction(this)
        }

        adapter = PointObtainAdapter(taskList).apply {
            this.onUpgrade = {
                versionManager.checkUpdate(true)
            }
        }

        _binding.rvPointDetail.adapter = adapter
        _binding.rvPointDetail.layoutManager = LinearLayoutManager(this)

        _binding.tvPointRule.setOnClickListener {
            // An empty cached list also triggers a fetch, and the dialog then opens from the
            // ruleLiveData observer.
            if (ruleList.isNullOrEmpty()) {
                showLoading()
                mViewModel.getPointRule()
            } else {
                showRuleDialog()
            }
        }
    }

    private fun showRuleDialog() {
        // The non-null assertion relies on callers: the observer sets ruleList first, and the tap
        // handler checks that it is non-empty.
        ruleList!!.apply {
            val dialog = PointRuleDialog(this)
            dialog.show(supportFragmentManager, "hx")
        }
    }
}
