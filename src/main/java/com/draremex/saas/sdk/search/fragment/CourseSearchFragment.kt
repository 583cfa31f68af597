/*
 * Shows paged course search results in a list, with three dropdown filters above it, for the
 * search keyword held in a view model shared with the host activity. findData, pull-to-refresh and
 * each filter choice reset paging and request page 1; load-more requests the next page. Each
 * response arrives through the searchResult observer, which either shows an error or empty state
 * or appends the page to the list and advances currentPage. The filter choices come from
 * selectorLiveData, and indexes 0, 1 and 2 feed the status, content and situation dropdowns.
 */
package com.draremex.saas.sdk.search.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.saas.core.Center
import com.draremex.saas.core.Item
import com.draremex.saas.core.ui.view.custom.MyLinearLayoutManager
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.FragmentCourseSearchBinding
import com.draremex.saas.sdk.databinding.ItemSearchCourseBinding
import com.draremex.saas.sdk.search.bean.SearchInfoBean
import com.draremex.saas.sdk.search.viewmodel.CourseSearchViewModel

@SuppressLint("NotifyDataSetChanged")
class CourseSearchFragment: BaseFragment<CourseSearchViewModel>() {
    private var _binding: FragmentCourseSearchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so editTextChanged, mMethod and the results are shared with other
     * users of the same activity's view model.
     */
    override val mViewModel : CourseSearchViewModel by activityViewModels()
    /**
     * Stays null until selectorLiveData emits, so dropdown taps before then do nothing.
     */
    private var selectorList: List<Center>? = null
    /**
     * Next page to request: clearData sets it to 1 and each non-empty response sets it to the
     * returned page plus one.
     */
    var currentPage = 1
    /**
     * Each dropdown has its own popup; the popup is null when no activity is attached, and showPop
     * then does nothing.
     */
    private val statusPop by lazy { activity?.run { CourseSearchPop(this) } }
    private val contentPop by lazy { activity?.run { CourseSearchPop(this) } }
    private val situationPop by lazy { activity?.run { CourseSearchPop(this) } }

    /**
     * Accumulates every loaded page in order; the adapter reads it directly.
     */
    val list = mutableListOf<SearchInfoBean>()
    private val adapter by lazy {
        object : RecyclerView.Adapter<CourseViewHolder>() {
            override fun getItemCount(): Int = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
                val binding: ItemSearchCourseBinding =
                    ItemSearchCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CourseViewHolder(binding)
            }

            override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
                holder.bind(list[position])
            }
        }
    }

    /**
     * Run before every new search so that the next results replace the old rows instead of
     * following them.
     */
    fun clearData(){
        currentPage = 1
        list.clear()
        adapter.notifyDataSetChanged()
    }
    private fun initListener() {
        binding.refreshLayout.setEnableLoadmore(true)
        // Refresh starts again from page 1, while load-more keeps the current currentPage; both
        // ask for 10 items.
        binding.refreshLayout.setOnRefreshListener {
            clearData()
            mViewModel.searchKeyWord(currentPage,10,mViewModel.editTextChanged)
        }
        binding.refreshLayout.setOnLoadmoreListener {
            mViewModel.searchKeyWord(currentPage,10,mViewModel.editTextChanged)
        }
        binding.status.throttleClick(onClick = {
            selectorList?.get(0)?.let {
                showPop(statusPop,it,binding.ivStatus,binding.tvStatus,0)
            }
        })
        binding.content.throttleClick(onClick = {
            selectorList?.get(1)?.let {
                showPop(contentPop,it,binding.ivContent,binding.tvContent, 1)
            }
        })
         binding.situation.throttleClick(onClick = {
             selectorList?.get(2)?.let {
                 showPop(situationPop,it,binding.ivSituation,binding.tvSituation, 2)
             }
        })
    }

    private fun initObserve() {
        findData()
        // Both refresh and load-more are finished because the response does not say which one
        // started the request.
        mViewModel.searchResult.observe(viewLifecycleOwner) {
            hideLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadmore()
            // A null result is the failure case; the retry button runs findData again from page 1.
            if(it == null) {
                binding.refreshLayout.isVisible = false
                binding.layoutEmpty.isVisible = true
                requireActivity().resources.getDrawable(R.drawable.ic_net_error).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    binding.emptyData.setCompoundDrawables(null, this, null, null)
                }
                binding.emptyData.text = "网络错误，请稍后重试"
                binding.refreshBtnGroup.isVisible = true
                binding.btnRefresh.setOnClickListener {
                    findData()
                }
                return@observe
            }
            // Load-more is turned off on the last page, for example when currentPage 3 equals
            // totalPage 3.
            binding.refreshLayout.setEnableLoadmore(!(it.currentPage == it.totalPage))
            // Only an empty first page shows the empty state; an empty later page appends nothing
            // but still advances currentPage.
            if( it.currentPage == 1 &&  (it.data.isNullOrEmpty())) {
                binding.refreshLayout.isVisible = false
                binding.layoutEmpty.isVisible = true
                requireActivity().resources.getDrawable(R.drawable.icon_data_empty).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    binding.emptyData.setCompoundDrawables(null, this, null, null)
                }
                binding.emptyData.text = "暂无课程"
                binding.refreshBtnGroup.isVisible = false
                return@observe
            }
            binding.refreshLayout.isVisible = true
            binding.layoutEmpty.isVisible = false
            // A null page counts as 1, so the next request is for page 2.
            currentPage = (it.currentPage?:1) + 1
            list.addAll(it.data ?: listOf())
            adapter.notifyDataSetChanged()
        }
        mViewModel.selectorLiveData.observe(viewLifecycleOwner) {
            selectorList = it
        }
    }

    private fun initView() {
        binding.courseList.adapter = adapter
        binding.courseList.layoutManager = MyLinearLayoutManager(requireContext())
    }

    /**
     * The listener is replaced on every call, so it always holds the center, icon view and label
     * of the dropdown just tapped.
     */
    private fun showPop(pop: CourseSearchPop?, center: Center, view: View, textView: TextView, listPosition: Int) {
        pop?.apply {
            listener = (object : ISearchCallBack{
                override fun onShow() {
                    view.isSelected = true
                }

                override fun onHidden() {
                    view.isSelected = false
                }

                override fun onSelected(bean: Item) {
                    // The two "all" choices put back the dropdown's generic title instead of the
                    // item name.
                    val name = when {
                        bean.identification == "learn_all" -> "学习形式"
                        bean.identification == "enroll_all" -> "报名情况"
                        else -> bean.name
                    }
                    textView.text = name
                    mViewModel.handleSelect(bean, center)
                    clearData()
                    // Marks only the chosen item as defaultChoice so that the popup shows it as
                    // selected next time.
                    selectorList?.get(listPosition)?.run {
                        for (item in items ?: listOf()){
                            item.defaultChoice = (bean.identification == item.identification)
                        }
                    }
                    // clearData has just reset currentPage, so the filtered search starts at page
                    // 1.
                    mViewModel.searchKeyWord(currentPage,10,mViewModel.editTextChanged)
                    pop?.dismiss()
                }

            })
        }
        pop?.setData(center)
        // The data is refreshed even when the popup is already open, but it is shown only when
        // closed.
        if(pop?.isShowing == false) {
            pop?.showAsDropDown(binding.line)
        }
    }

    /**
     * Used for the first load and for retry; the loading indicator is hidden in the searchResult
     * observer.
     */
    fun findData(){
        showLoading()
        clearData()
        mViewModel.searchKeyWord(currentPage,10,mViewModel.editTextChanged)
    }

    inner class CourseViewHolder(val viewBinding: ItemSearchCourseBinding): RecyclerView.ViewHolder(viewBinding.root){
        @SuppressLint("SetTextI18n")
        fun bind(bean: SearchInfoBean){
            val s = SpannableString(bean.title ?: "")
            bean.keywordRanges?.forEach{
                // Ranges are clamped to the title. For a 5-character title, a range of 3..9
                // becomes 3..5 and a start of -2 becomes 0; end never comes before start.
                val start = (it.startIndex?:0).coerceIn(0, s.length)
                val end = (it.endIndex?:0).coerceIn(start, s.length)
                s.setSpan(
                    ForegroundColorSpan(Color.parseColor(bean.keywordColor?:"#272755")),start, end,
                    1
                )
            }
            viewBinding.tvCourseName.text = s
            // Reordering example: "#11223344" becomes "#44112233". A value that fails to parse
            // falls back to the resource color, and a null value falls back below.
            val color = try {
                bean.typeColor?.run {
                    // Move a trailing alpha (#RRGGBBAA) to the front (#AARRGGBB) for Color.parseColor
                    if (this.length > 7) "#" + this.substring(this.length - 2 , this.length) + this.substring(1, this.length - 2)
                    else this
                }?.let { Color.parseColor(it) }
            } catch (e: Exception){
                R.color.home_page_question.toResColor()
            }
            viewBinding.tvStatusLeft.setBgColor(color?: R.color.home_page_question.toResColor())
            viewBinding.tvStatusLeft.text = bean.typeText ?: ""
            // Expired rows get a grey background and the right-hand tag.
            if(bean.expired == true){
                viewBinding.llStatusRight.isVisible = true
                viewBinding.tvStatusRight.text = "已过期"
                viewBinding.contentPanel.setBackgroundColor(Color.parseColor("#F0F0F0"))
            }else{
                viewBinding.llStatusRight.isVisible = false
                viewBinding.contentPanel.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            // Runs after the expired branch, so an empty status hides the right-hand tag even on
            // expired rows, and a non-empty status replaces its text.
            if(bean.status.isNullOrEmpty()) viewBinding.llStatusRight.isVisible = false
            else {
                viewBinding.llStatusRight.isVisible = true
                viewBinding.tvStatusRight.text = bean.status ?: ""
            }
            // Rows without a link show the bean's toast message instead of opening a route.
            viewBinding.root.throttleClick(onClick = {
                if(TextUtils.isEmpty(bean.linkUrl ?: "")) bean.toast.showToast()
                else AppRouter.open(requireContext(),bean.linkUrl ?: "")
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseSearchBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initObserve, whose findData starts the first search.
        mViewModel.mMethod = arguments?.getString("method")
        initView()

        val hideFilter = arguments?.getString("hideFilter")
        // Only the exact string "true" hides the filter tabs.
        _binding?.llTabs?.isVisible = hideFilter != "true"

        initListener()
        // Calls findData before it subscribes, so each view creation starts a fresh page-1 search.
        initObserve()
    }
}
