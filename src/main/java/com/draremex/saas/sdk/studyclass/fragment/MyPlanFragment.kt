/*
 * Shows a paged list of study plans filtered by completion state, with pull-to-refresh and
 * load-more. The index given to getInstance becomes completedState, which is sent with currentPage
 * to the view model. Each result either shows an error or empty state, or appends its items to
 * dataList and hands the whole list to SCDataAdapter. Refresh resets the page and list before
 * requesting, while load-more requests currentPage, which advances after each loaded page. Item
 * clicks open a course, course package or plan screen depending on the item's type code.
 */
package com.draremex.saas.sdk.studyclass.fragment

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.ui.dp
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentMyPlanListBinding
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.MyPlanNewActivity
import com.draremex.saas.sdk.studyclass.adapter.ISCItemListener
import com.draremex.saas.sdk.studyclass.adapter.SCDataAdapter
import com.draremex.saas.sdk.studyclass.bean.Data
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanListViewModel

/**
 *  学习计划列表页面，按 TYPE_INDEX 区分计划的完成状态
 */
class MyPlanFragment : BaseAppFragment<MyPlanListViewModel>(), ISCItemListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMyPlanListBinding? = null
    private val binding get() = _binding!!
    private var courseAdapter: SCDataAdapter? = null
    /**
     * emptyText and emptyIcons hold the layout's default empty view, captured so the no-data state
     * can be restored after the network-error text and icon have replaced it.
     */
    private var emptyText: CharSequence? = null
    private var emptyIcons: Array<Drawable?>? = null
    override val mViewModel: MyPlanListViewModel by viewModels()
    private val dataList = ArrayList<Data>()
    /**
     * A missing argument reads as 0; index 0 or any unknown index gives null, 1 gives false and 2
     * gives true.
     */
    private val completedState: Boolean? by lazy {
        val typeIndex = arguments?.getInt(TYPE_INDEX) ?: 0
        when (typeIndex) {
            0 -> null
            1 -> false
            2 -> true
            else -> null
        }
    }
    private val itemSpacing by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // A negative top offset pulls each item up by 3dp, so neighbouring items overlap
                // rather than being spaced apart.
                val space = (-3).dp.toInt()
                outRect.top = space
            }
        }
    }

    /**
     * Starts at 1 and is set to the returned page plus one after each loaded page.
     */
    private var currentPage: Int = 1


    /**
     * Load-more is re-enabled here because it is switched off once the last page arrives.
     */
    private fun initData() {
        binding.refreshLayout.setEnableLoadmore(true)
        dataList.clear()
        currentPage = 1
    }

    private fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false only at the top, so pull-to-refresh is allowed
                // only there.
                val isCanNotScrollVertical = !recyclerView.canScrollVertically(-1)
                binding.refreshLayout.setEnableRefresh(isCanNotScrollVertical)//判断列表滑动到顶部开启下拉刷新
            }
        })
        binding.refreshLayout.setEnableLoadmore(true)
        // Clearing the list and page first makes page 1 replace the shown items instead of
        // appending to them.
        binding.refreshLayout.setOnRefreshListener {
            initData()
            initObserve()
        }
        binding.refreshLayout.setOnLoadmoreListener {
            initObserve()
        }
    }

    private fun initObserve() {
        mViewModel.getPlanByType(currentPage, completedState).observe(viewLifecycleOwner) {
            // Both indicators are stopped on every result, since either refresh or load-more may
            // have started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadmore()
            it?.let { vo ->
                if (vo.error.isNotEmpty()) {
                    // dataList and currentPage stay unchanged on error, so the next attempt asks
                    // for the same page.
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                    binding.emptyData.text = "请检查网络连接是否正常"
                    binding.emptyData.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_net_error, 0, 0)
                    return@observe
                }
                // Equality only: page 3 of 3 turns load-more off, while page 2 of 3 leaves it on.
                if (vo.currentPage == vo.totalPage) {
                    binding.refreshLayout.setEnableLoadmore(false) //true表示有数据,false没有数据了
                }
                // Only an empty first page shows the empty state; an empty later page falls
                // through and just advances currentPage.
                if (vo.currentPage == 1 && vo.data.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                    binding.emptyData.text = emptyText
                    val icons = emptyIcons
                    binding.emptyData.setCompoundDrawablesRelativeWithIntrinsicBounds(icons?.get(0), icons?.get(1), icons?.get(2), icons?.get(3))

                    return@observe
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                // Uses the page number from the response, e.g. a returned page 2 makes the next
                // request ask for page 3.
                currentPage = vo.currentPage + 1
                vo.data?.forEach { data ->
                    dataList.add(data)
                }
                // The adapter receives the whole accumulated list each time, followed by a full
                // redraw.
                courseAdapter?.setData(dataList)
                courseAdapter?.notifyDataSetChanged()
            } ?: run {
                // A null result shows the empty view with whatever text and icon it currently
                // holds.
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyPlanListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        courseAdapter = null
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseAdapter = SCDataAdapter(this)
        // Captured before the first result arrives, while the view still shows the layout's
        // defaults.
        emptyText = binding.emptyData.text
        emptyIcons = binding.emptyData.compoundDrawablesRelative
        binding.recyclerView.adapter = courseAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(itemSpacing)
        initData()
        initObserve()
        initListener()
    }

    /**
     * Only type codes 1, 8 and 9 start a screen; any other code is ignored.
     */
    override fun onClickByType(type: Int, data: Data) {
        when (type) {
            1 -> {
                CourseActivity.startAction(requireContext(), data.courseId, -1L, 1)
            }

            8 -> {
                CoursePackageActivity.startAction(requireContext(), data.courseId)
            }

            9 -> {
                MyPlanNewActivity.startAction(requireContext(), data.courseId)
            }
        }
    }

    companion object {
        private const val TYPE_INDEX = "TYPE_INDEX"
        /**
         * The index is stored under TYPE_INDEX and read lazily by completedState.
         */
        fun getInstance(index: Int): Fragment {
            return MyPlanFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_INDEX, index)
                }
            }
        }
    }
}
