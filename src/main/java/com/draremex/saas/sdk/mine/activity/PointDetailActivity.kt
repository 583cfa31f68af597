/*
 * Shows a paged list of point flow records in a pull-to-refresh list. initView shows loading and
 * requests page 1, and each response is flattened into one shared list that backs the adapter.
 * currentPage advances only when a response adds rows. Refresh clears the list and restarts from
 * page 1, while load-more asks for the next page. Errors and empty results reveal the no-data view
 * only while nothing is loaded.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.databinding.ActivityPointDetailBinding
import com.draremex.saas.sdk.mine.adapter.PointDetailAdapter
import com.draremex.saas.sdk.mine.bean.PointFlowBean
import com.draremex.saas.sdk.mine.viewmodel.PointViewModel

class PointDetailActivity : BaseAppActivity<PointViewModel>() {
    private val viewModel by viewModels<PointViewModel>()
    private lateinit var _binding: ActivityPointDetailBinding
    /**
     * Passed to the adapter in initView and only mutated in place here, with each change followed
     * by notifyDataSetChanged.
     */
    private var dataList = mutableListOf<Any>()
    private lateinit var _adapter: PointDetailAdapter
    /**
     * Count of pages loaded so far; every request asks for currentPage + 1, so 0 means the next
     * call fetches page 1.
     */
    private var currentPage = 0

    companion object {
        // 每页条数
        const val PAGE_SIZE = 100
        fun startAction(context: Context) {
            val intent = Intent(context, PointDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPointDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        initObserver()
    }

    private fun initObserver() {
        _binding.refreshLayout.isEnabled = true
        _binding.refreshLayout.setOnRefreshListener {
            // Reset before requesting, so the response counts as page 1 and fills an empty list
            // instead of appending to old rows.
            currentPage = 0
            dataList.clear()
            _adapter.notifyDataSetChanged()
            mViewModel.getPointFlow(currentPage + 1, PAGE_SIZE)
        }
        _binding.refreshLayout.setOnLoadmoreListener {// 加载更多
            mViewModel.getPointFlow(currentPage + 1, PAGE_SIZE)
        }
        mViewModel.flowLiveData.observe(this) {
            finishRefresh()
            val list = switchData(it)
            if (list.isNotEmpty()) {
                // Advances only on a non-empty page, so after an empty load-more result the next
                // load-more requests the same page again.
                currentPage++
                _binding.llNoData.changeVisibilityToGone()
                dataList.addAll(list)
                _adapter.notifyDataSetChanged()
            } else {
                // 没数据则显示空页面
                if (dataList.isEmpty()) {
                    _binding.llNoData.changeVisibilityToVisible()
                }
            }
        }
        mViewModel.errorLiveData.observe(this) {
            finishRefresh()

            if (dataList.isEmpty()) {
                _binding.llNoData.changeVisibilityToVisible()
            }
        }
    }

    private fun finishRefresh() {
        hideLoading()
        //结束刷新和加载更多
        _binding.refreshLayout.finishRefresh()
        _binding.refreshLayout.finishLoadmore()
    }

    /**
     * Emits each record followed by its detail rows, setting isEnd only on the last detail of each
     * record; three details get false, false, true. A record with null or empty details adds only
     * itself.
     */
    private fun switchData(pointFlowBean: PointFlowBean): List<Any> {
        val dataList = mutableListOf<Any>()
        if (!pointFlowBean.data.isNullOrEmpty()) {
            pointFlowBean.data.forEach {
                dataList.add(it)
                if (!it.flowDetails.isNullOrEmpty()) {
                    var i = 0
                    it.flowDetails.forEach { flowDetail ->
                        ++i
                        flowDetail.isEnd = i == it.flowDetails.size
                        dataList.add(flowDetail)
                    }
                }
            }
        }
        return dataList
    }

    fun initView() {
        _adapter = PointDetailAdapter(dataList)
        _binding.titleBar.titleName.text = "积分明细"
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        _binding.rvPointDetail.adapter = _adapter
        _binding.rvPointDetail.layoutManager = LinearLayoutManager(this)
        showLoading()
        // Runs before initObserver registers the observers, since onCreate calls initView first.
        mViewModel.getPointFlow(currentPage + 1, PAGE_SIZE)
    }


    override val mViewModel: PointViewModel
        get() = viewModel

}
