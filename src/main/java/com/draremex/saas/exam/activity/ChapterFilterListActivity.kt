/*
 * Shows a paged list of chapter-practice papers by filling the adapter from the view model's page
 * results and switching an empty-state message on or off. Tapping an item either opens the chapter
 * list route for that paper or shows the item's toast text. The tapped position is kept, so that
 * on returning onResume asks the view model to reload that one paper, and the refresh observer
 * then updates that row. Refresh starts again from page one, and load-more asks for the page after
 * the last one received.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.toResColor
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.ChapterAdapter
import com.draremex.saas.exam.net.responsebean.ChapterBriefBean
import com.draremex.saas.exam.viewmodel.ChapterFilterListViewModel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 *@desc: 章节精炼 页面
 */
@RouterUri(
    path = ["/app/paperList/chapter"],
)
class ChapterFilterListActivity : BaseFilterListActivity<ChapterFilterListViewModel>() {
    companion object {
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, ChapterFilterListActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private val adapter: ChapterAdapter by lazy { ChapterAdapter() }

    override val mViewModel: ChapterFilterListViewModel by lazy { ChapterFilterListViewModel() }

    private fun noData() {
        binding.emptyData.text = "您还没有相关题库，去做别的练习吧"
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.chapterItemLiveData.observe(this) {
            it?.let {
                // pageNo is taken from the response, so load-more continues from the page that
                // actually came back, not from the page that was asked for.
                pageNo = it.currentPage
                it.data?.let { list ->
                    if (pageNo == 1) {
                        if (list.isEmpty()) {
                            binding.emptyData.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            noData()
                        } else {
                            binding.emptyData.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.refreshLayout.visibility = View.VISIBLE
                            adapter.clearAndAddDatas(list)
                        }
                    } else {
                        binding.emptyData.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        adapter.addDatas(list)
                    }
                } ?: kotlin.run {
                    if (pageNo == 1) {
                        binding.emptyData.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                    }
                }
                // Example: currentPage 2 of totalPage 3 keeps load-more on, while 3 of 3 turns it
                // off.
                binding.refreshLayout.setEnableLoadmore(pageNo < it.totalPage)
            }
            // Both finish calls run on every emission, null included, so neither spinner is left
            // running.
            binding.refreshLayout.finishLoadmore()
            binding.refreshLayout.finishRefresh()
        }

        mViewModel.refreshItemLiveData.observe(this) {
            it?.let {
                adapter.refreshItem(it, lastClickPosition)
                // Resetting to -1 stops onResume from requesting the same item again.
                lastClickPosition = -1
            }
        }
    }

    override fun initView() {
        super.initView()
        // paperIds is set only when the extra is present; otherwise the view model keeps its own
        // value.
        if (intent.hasExtra("paperIds")) {
            mViewModel.paperIds = intent.getStringExtra("paperIds")
        }
        window.statusBarColor = R.color.app_background_color.toResColor()

        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { _, position ->
            lastClickPosition = position
            val item: ChapterBriefBean? = adapter.getItem(position)
            item?.let {
                if (it.toast.isNullOrEmpty()) {
                    // The title is URI-encoded because it goes into a query string.
                    AppRouter.open(this, "/app/chapterList?paperId=" + it.paperId + "&title=" + Uri.encode(it.title))
                } else {
                    it.toast.showToast()
                }
            }
        }
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        mViewModel.requestData(pageSize, pageNo + 1, categoryId)
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        pageNo = 1
        mViewModel.requestData(pageSize, pageNo, categoryId)
    }

    override fun onResume() {
        super.onResume()
        // A position other than -1 exists only after an item tap. If no item is found at that
        // position, paperId 0 is sent.
        if (lastClickPosition != -1) {
            val item: ChapterBriefBean? =
                adapter.getItem(lastClickPosition)
            mViewModel.refreshData(item?.paperId ?: 0L, categoryId)
        }
    }

    override fun getTitleDes(): String {
        return "章节精炼"
    }
}
