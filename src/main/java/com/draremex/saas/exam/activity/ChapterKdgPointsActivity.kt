/*
 * Shows a paper's chapter outline as a refreshable, expandable list, loads child chapters on
 * demand and opens an exercise page for a tapped chapter. Pull-to-refresh asks the view model for
 * the top-level categories, and the adapter's load-children callback asks for one node's children.
 * Results come back through LiveData observers that switch the empty view, expand nodes or redraw
 * a single row. The tapped position is remembered so that onResume can ask the view model to
 * refresh that row once.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.getPaperId
import com.draremex.saas.exam.putPaperId
import com.draremex.saas.exam.adapter.ChapterOutlineAdapter
import com.draremex.saas.exam.adapter.ItemLevel
import com.draremex.saas.exam.databinding.ActivityChapterKdgPointsBinding
import com.draremex.saas.exam.net.responsebean.ChapterCategoryBean
import com.draremex.saas.exam.viewmodel.ChapterKdgPointsViewModel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@RouterUri(path = ["/ChapterKdgPoints"])
class ChapterKdgPointsActivity : BaseAppActivity<ChapterKdgPointsViewModel>(), OnRefreshListener {
    override val mViewModel: ChapterKdgPointsViewModel by lazy {
        ChapterKdgPointsViewModel()
    }
    private val adapter: ChapterOutlineAdapter by lazy { ChapterOutlineAdapter() }
    private lateinit var binding: ActivityChapterKdgPointsBinding
    /**
     * Read lazily from the launching intent, which startAction fills through putPaperId.
     */
    private val paperId: Long by lazy {
        intent.getPaperId()
    }
    private val paperTitle: String? by lazy {
        intent.getStringExtra(PAPER_TITLE)
    }
    /**
     * -1 means no tap is pending; onResume consumes the value and resets it.
     */
    private var lastClickPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChapterKdgPointsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initListener()
        initObserve()
        // initView has already registered this activity as the refresh listener, so autoRefresh
        // reaches onRefresh and loads the top-level outline, while the title request runs
        // alongside it.
        binding.refreshLayout.autoRefresh()
        mViewModel.queryQuestionBankDetail(paperId)
    }

    private fun initListener() {
        adapter.apply {
            // 子目录加载回调
            onLoadChildrenListener = { _, position, data ->
                showLoading()
                mViewModel.queryChildChapterOutlineCategory(paperId, data, position)
            }
            // 点击子目录
            onItemClick = { _, position ->
                lastClickPosition = position
                (getItem(position) as? ItemLevel<*>)?.apply {
                    // The position is recorded before this check, so onResume refreshes the row
                    // even when the item data is not a ChapterCategoryBean and nothing opens.
                    when(this.itemData) {
                        is ChapterCategoryBean -> {
                            // The item's paperId becomes businessId and its categoryId becomes
                            // businessParam, with businessType fixed at 5.
                            AppRouter.open(
                                context = this@ChapterKdgPointsActivity,
                                uri = "saas://saas/app/goExercise" +
                                        "?businessId=${(this.itemData as ChapterCategoryBean).paperId}" +
                                        "&businessType=5&businessParam=${(this.itemData as ChapterCategoryBean).categoryId}"
                            )
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        mViewModel.queryChapterOutlineCategory(paperId)
    }

    private fun initObserve() {
        mViewModel.chapterOutlineLiveData.observe(this) {
            // A null list shows the load-failure text and an empty list shows the no-data text;
            // either way the list is hidden.
            if (it.isNullOrEmpty()){
                // 根据返回的list是否为空展示不同状态的UI
                binding.emptyData.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                if (it == null) {
                    binding.emptyData.text = "数据加载失败"
                } else {
                    binding.emptyData.text = "暂无数据"
                }
            } else {
                binding.emptyData.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                adapter.clearAndAddDatas(it)
            }
            // Called on every branch, so the refresh indicator also stops after a failure or an
            // empty result.
            binding.refreshLayout.finishRefresh()
        }

        mViewModel.loadChildrenOutlineLiveData.observe(this) {
                // The loading dialog opened by onLoadChildrenListener is closed for every result,
                // including status values other than 3 and 4, which are otherwise ignored.
                hideLoading()
                when {
                    // The pair carries the loaded node and its adapter position.
                    it.first.loadStatus == 3 -> {
                        // 加载成功
                        if (it.first.children?.isEmpty() == true) {
                            if (it.first.level == 2) {
                                // 第3级目录没有子节点，隐藏展开收起箭头 并在点击事件中跳转到做题页面
                                it.first.canExpandAndCollapse = false
                                // Marking the node expanded and sending only the
                                // updateIndicatorImg payload redraws that row's arrow without
                                // inserting any children.
                                it.first.isExpanded = true
                                adapter.notifyItemChanged(it.second, adapter.updateIndicatorImg)
                            } else {
                                // 第2级目录没有子节点，隐藏展开收起箭头
                                it.first.canExpandAndCollapse = false
                                adapter.expandItem(it.first, it.second)
                            }
                        } else {
                            // 子节点不是空列表，展开子节点
                            adapter.expandItem(it.first, it.second)
                        }
                    }
                    it.first.loadStatus == 4 -> {
                        showToast("加载失败")
                    }
                }
        }

        mViewModel.refreshItemLiveData.observe(this) {
            // The range check skips a position that no longer exists, for example after a refresh
            // has replaced the list.
            if (it in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(it)
            }
        }

        mViewModel.questionBankDetail.observe(this) {
            binding.titleBar.titleName.text = it.title
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            finish()
        }
        binding.titleBar.titleName.text = paperTitle
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setEnableLoadmore(false)
    }

    override fun onResume() {
        super.onResume()
        if (lastClickPosition != -1) {
            adapter.getItem(lastClickPosition)?.apply {
                // The row's item is cast to ItemLevel<ChapterCategoryBean> and refreshed together
                // with its position.
                mViewModel.refreshChapterOutline(paperId, this as ItemLevel<ChapterCategoryBean>, lastClickPosition)
            }
            // Resetting here means each tap causes at most one refresh, not one on every later
            // resume.
            lastClickPosition = -1
        }
    }

    companion object {
        const val PAPER_TITLE = "PAPER_TITLE"
        /**
         * A null activity builds the intent but launches nothing.
         */
        fun startAction(activity: Activity?, paperId: Long, title: String) {
            val intent = Intent(activity, ChapterKdgPointsActivity::class.java).apply {
                putPaperId(paperId)
                putExtra(PAPER_TITLE, title)
            }
            activity?.startActivity(intent)
        }
    }
}
