/*
 * Shows a paged course list filtered by a completion state taken from the fragment arguments, with
 * pull-to-refresh and load-more. onViewCreated sets up the adapter, resets paging through
 * initData, then calls initObserve to request page currentPage from the view model. Each result is
 * appended to dataList, the whole list is pushed to the adapter, and currentPage moves to the page
 * after the one returned. Refresh clears the list and page before reloading, while load-more
 * reuses the advanced page. Item clicks come back through onClickByType and open an activity based
 * on the item type.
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
import com.draremex.saas.sdk.databinding.FragmentAllCourseBinding
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.adapter.ISCItemListener
import com.draremex.saas.sdk.studyclass.adapter.SCDataAdapter
import com.draremex.saas.sdk.studyclass.bean.Data
import com.draremex.saas.sdk.studyclass.viewmodel.AllCourseViewModel

class AllCourseFragment : BaseAppFragment<AllCourseViewModel>(), ISCItemListener {

    companion object {
        private const val TYPE_INDEX = "TYPE_INDEX"

        /*
         * @param index 0  所有课程  1  学习中  2  已完结
         * */
        fun getInstance(index: Int): Fragment {
            return AllCourseFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_INDEX, index)
                }
            }
        }

    }

    private var _binding: FragmentAllCourseBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Holds every page loaded so far; only initData clears it, on first setup or on refresh.
     */
    private val dataList = ArrayList<Data>()
    override val mViewModel: AllCourseViewModel by viewModels()

    /**
     * Lazy, so the argument is read once; missing arguments count as 0, and index 2 passes true to
     * getCourseByType.
     */
    private val completedState by lazy {
        when (arguments?.getInt(TYPE_INDEX) ?: 0) {
            0 -> null
            1 -> false
            2 -> true
            else -> null
        }
    }

    private val itemSpacing by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // A negative top offset pulls each item 3dp up over the one above it.
                outRect.top = (-3).dp.toInt()
            }

        }
    }

    private var courseAdapter: SCDataAdapter? = null
    /**
     * Captured from the layout so the first-page empty state can restore its text and icons after
     * an error has replaced them.
     */
    private var emptyText: CharSequence? = null
    private var emptyIcons: Array<Drawable?>? = null

    /**
     * Next page to request: reset to 1, then set to the returned page plus one after each
     * non-empty result.
     */
    var currentPage: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAllCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared along with the binding because the adapter keeps this fragment as its listener.
        courseAdapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseAdapter = SCDataAdapter(this)
        // Must run before any result changes emptyData, or the error text would be saved as the
        // default.
        emptyText = binding.emptyData.text
        emptyIcons = binding.emptyData.compoundDrawablesRelative
        binding.recyclerView.adapter = courseAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(itemSpacing)
        initData()
        initObserve()
        initListener()
    }

    private fun initData() {
        binding.refreshLayout.setEnableLoadmore(true)
        dataList.clear()
        currentPage = 1

    }

    private fun initListener() {
        binding.refreshLayout.setEnableLoadmore(true)
        binding.refreshLayout.setOnRefreshListener {
            initData()
            // initData runs first so the request is for page 1 and the old items are cleared
            // before new ones arrive.
            initObserve()
        }
        binding.refreshLayout.setOnLoadmoreListener { initObserve() }
    }

    private fun initObserve() {
        mViewModel.getCourseByType(currentPage, completedState).observe(viewLifecycleOwner) {
            // Both are stopped because the same callback serves refresh and load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadmore()
            it?.let {
                // On error the list is hidden and a network message with its icon is shown;
                // dataList and currentPage are left unchanged.
                if (it.error.isNotEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                    binding.emptyData.text = "请检查网络连接是否正常"
                    binding.emptyData.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.icon_net_error, 0, 0
                    )
                    return@observe
                } else if (it.currentPage == it.totalPage) {
                    binding.refreshLayout.setEnableLoadmore(false)
                }
                if (it.currentPage == 1 && it.data.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                    binding.emptyData.text = emptyText
                    val icons = emptyIcons
                    // Restores the icons in start, top, end, bottom order.
                    binding.emptyData.setCompoundDrawablesRelativeWithIntrinsicBounds(icons?.get(0), icons?.get(1), icons?.get(2), icons?.get(3))
                    return@observe
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                // For example, a response for page 2 makes the next load-more ask for page 3.
                currentPage = it.currentPage + 1
                it.data?.forEach { item ->
                    dataList.add(item)
                }

                // The full list is passed each time and the adapter redraws everything.
                courseAdapter?.setData(dataList)
                courseAdapter?.notifyDataSetChanged()
            } ?: kotlin.run {
                // A null result shows emptyData with whatever text and icon it had last.
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Type 8 opens the package screen; types 1 and 2 open CourseActivity with -1L and that type as
     * the last argument; any other type does nothing.
     */
    override fun onClickByType(type: Int, data: Data) {
        val bodyDTO = data
        when (type) {
            8 -> {
                CoursePackageActivity.startAction(requireContext(), bodyDTO.courseId)
            }
            1 -> {
                CourseActivity.startAction(
                    requireContext(),
                    bodyDTO.courseId,
                    -1L,
                    1
                )
            }
            2 -> {
                CourseActivity.startAction(
                    requireContext(),
                    bodyDTO.courseId,
                    -1L,
                    2
                )
            }
        }
    }


}
