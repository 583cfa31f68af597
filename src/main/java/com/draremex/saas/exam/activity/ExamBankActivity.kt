/*
 * Shows a paged list of question-bank papers inside the shared filter-list screen. The view model
 * sends whole pages through chapterItemLiveData and single updated rows through
 * refreshItemLiveData. Pull-to-refresh asks for page 1 and load-more asks for pageNo + 1, and the
 * observer then takes the page number the response reports. A click stores the item's position
 * before asking for the exam status. On return, onResume re-requests that one paper so the row can
 * be patched and the stored position cleared.
 */
package com.draremex.saas.exam.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.toResColor
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.ExamBankAdapter
import com.draremex.saas.exam.viewmodel.ExamBankViewModel
import com.sankuai.waimai.router.annotation.RouterUri
import com.scwang.smartrefresh.layout.api.RefreshLayout

@RouterUri(path = ["/ExamBankActivity", "/questionBankList"])
class ExamBankActivity : BaseFilterListActivity<ExamBankViewModel>() {
    override val mViewModel: ExamBankViewModel by viewModels()
    lateinit var adapter: ExamBankAdapter

    companion object {
        fun startAction(context: Context?) {
            context?.startActivity(Intent(context, ExamBankActivity::class.java))
        }
    }

    override fun getTitleDes(): String {
        return "题库"
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.chapterItemLiveData.observe(this) {
            it?.let {
                // pageNo is taken from the response rather than the request, so onLoadmore's
                // pageNo + 1 only moves forward once a page has actually arrived.
                pageNo = it.currentPage
                val data = it.data
                // Null data on page 1 hides the whole refresh layout behind the empty view; null
                // data on a later page leaves the current list as it is.
                if (data == null) {
                    if (pageNo == 1) {
                        binding.emptyData.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                    }
                } else {
                    if (pageNo == 1) {
                        if (data.isEmpty()) {
                            binding.emptyData.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            noData()
                        } else {
                            binding.emptyData.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.refreshLayout.visibility = View.VISIBLE
                            // Page 1 replaces the adapter contents, while later pages are appended
                            // in the branch below.
                            adapter.clearAndAddDatas(data)
                        }
                    } else {
                        binding.emptyData.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        adapter.addDatas(data)
                    }
                }
                // For example, currentPage 2 of totalPage 3 keeps load-more on, and 3 of 3 turns
                // it off; a null value skips this and keeps the previous setting.
                binding.refreshLayout.setEnableLoadmore(pageNo < it.totalPage)
            }
            // Both finish calls sit outside the null check, so the refresh or load-more indicator
            // stops even when nothing was emitted.
            binding.refreshLayout.finishLoadmore()
            binding.refreshLayout.finishRefresh()
        }

        mViewModel.refreshItemLiveData.observe(this) {
            if (it != null) {
                adapter.refreshItem(it, lastClickPosition)
                // Clearing the position to -1 stops onResume from requesting the same paper again
                // on the next resume.
                lastClickPosition = -1
            }
        }
    }

    private fun noData() {
        binding.emptyData.text = "您还没有相关题库，去做别的练习吧"
    }

    override fun initView() {
        super.initView()
        // The optional paperIds extra is copied into the view model so later data requests can use
        // it.
        if (intent.hasExtra("paperIds")) {
            mViewModel.paperIds = intent.getStringExtra("paperIds")
        }
        window.statusBarColor = R.color.app_background_color.toResColor()
        // adapter is lateinit, so it has to be created here before any observer callback or
        // onResume reads it.
        adapter = ExamBankAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { _, position ->
            lastClickPosition = position
            adapter.getItem(position)?.let { item ->
                if (item.toast.isNullOrEmpty()) {
                    // The loading indicator is shown only on the exam-status path; an item that
                    // carries a toast message shows that message instead.
                    showLoading()
                    mViewModel.getExamStatus(this, item.paperId)
                } else {
                    item.toast.showToast()
                }
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        pageNo = 1
        mViewModel.requestData(pageSize, pageNo, categoryId)
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        mViewModel.requestData(pageSize, pageNo + 1, categoryId)
    }

    override fun onResume() {
        super.onResume()
        if (lastClickPosition != -1) {
            val item = adapter.getItem(lastClickPosition)
            // If no item is found at the stored position, the request falls back to paperId 0L.
            mViewModel.refreshData(item?.paperId ?: 0L, categoryId)
        }
    }
}
