/*
 * A two-level picker for a job title. The left list holds first-level dictionary entries, and the
 * right list holds second-level entries for the chosen first-level one; both are loaded through
 * the activity-scoped RegisterViewModel. When selectNature is NON_COAL and the first-level code is
 * TEAM_LEADER or OTHER_EMPLOYEES, the right list is filled by paged keyword search instead. Search
 * results arrive through viewModel.searchedResult as (page, list) pairs: page 1 replaces the list
 * and later pages append to it. When no result matches the typed name exactly, the user can add a
 * custom entry, which confirm creates through the view model before posting it. Confirm posts the
 * chosen (first, second) pair to selectUserJob and closes the dialog.
 */
package com.draremex.saas.user.register

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.base.utils.ExceedInputFilter
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.DialogRegisterChooseTitleBinding
import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val teamLeader: String = "TEAM_LEADER"

const val otherEmployees: String = "OTHER_EMPLOYEES"

/** 自定义字典条目id */
const val customDictionaryId: Long     = Long.MAX_VALUE

class ChooseTitleDialog : DialogFragment() {
    lateinit var binding: DialogRegisterChooseTitleBinding
    private val viewModel by activityViewModels<RegisterViewModel>()
    /**
     * The currently tapped first-level entry. It drives both the second-level request and the
     * search, and the confirm paths need it to be non-null.
     */
    private var firstSelect: DictionaryBean? = null
    private var secondSelect: DictionaryBean? = null
    /**
     * Non-null while a user-defined second-level entry is pending. Confirm then creates it through
     * the view model instead of posting secondSelect, and the page-1 search handler keeps it at
     * the top of fresh results.
     */
    private var createDictionaryBean: DictionaryBean? = null
    /**
     * The last page number applied from search results; scrolling to the end requests the page
     * after it.
     */
    private var searchCurrentPage: Int = 1
    /**
     * Evaluated once, on first access, so a later change to selectNature is not seen by this
     * dialog.
     */
    private val isNonCoal by lazy { viewModel.selectNature.value?.dictionaryCode == "NON_COAL" }

    //搜索结果是否还有下一页
    private var nextPageAvailable = true
    private val firstAdapter by lazy {
        FirstTitleAdapter(
            emptyList()
        ) {
            // Each first-level tap reroutes the right list. In search mode the search box is
            // cleared and page 1 is fetched; otherwise any pending custom entry is dropped and the
            // plain second-level list for the tapped id is loaded.
            firstSelect = it
            //如果员工性质选的非煤，且点击的是标段长或其他，则搜索第二级类目，否则直接请求第二级类目
            if (isNonCoal &&
                (firstSelect?.dictionaryCode == "TEAM_LEADER" || firstSelect?.dictionaryCode == "OTHER_EMPLOYEES")
            ) {
                binding.groupSearch.visibility = View.VISIBLE
                // Clearing the text also fires the search TextWatcher added in initObservers.
                binding.etSearch.setText("")
                searchByKeyword(requestPage = 1)
            } else {
                createDictionaryBean = null
                requestData(it?.dictionaryId, 2)
                binding.groupSearch.visibility = View.GONE
                binding.tvCreateNewCat.visibility = View.GONE
            }

        }
    }

    /**
     * Index 14 is the opening quote that follows the 13-character prompt and its line break, so
     * the span colours only the quoted keyword.
     */
    private fun getNoMatchedSpan(): SpannableString {
        val s = SpannableString("暂无此数据，点击自定义添加\n“${binding.etSearch.text}”")
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6076FF")),
            14,
            s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return s
    }

    /**
     * A non-null tap enables confirm. The selection is stored even when it is null, but a null tap
     * leaves the button state unchanged.
     */
    private val secondAdapter by lazy {
        SecondTitleAdapter(
            mutableListOf()
        ) {
            if (it != null) setBtnEnable(true)
            secondSelect = it
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRegisterChooseTitleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                // Uses the Material bottom-sheet window animation together with a fixed 492dp
                // height at the screen bottom.
                windowAnimations = R.style.Animation_Design_BottomSheetDialog

                // 1. 修改为 WindowManager.LayoutParams.MATCH_PARENT 就能实现填充整个宽度
                width = ViewGroup.LayoutParams.MATCH_PARENT

                // 2. 设置底部弹出框的高度为 492dp
                height = 492.dpInt

                // 3. 设置对话框弹出位置为屏幕底部
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first-level load starts with the default parent id, taken from selectUserType.
        requestData()
        initViews()
        initObservers()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit restarts the search at page 1 using the full current text.
                searchByKeyword(s.toString(), 1)

            }

        })

        // The paging listener is attached only in the non-coal case, and it pages only while the
        // selected first-level code is one of the two searchable codes.
        if (isNonCoal)
            binding.rvSecondTitle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (firstSelect?.dictionaryCode == "TEAM_LEADER" || firstSelect?.dictionaryCode == "OTHER_EMPLOYEES") {
                        val lastVisibleItemPosition =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                                ?: 0
                        // Asks for the next page once scrolling stops with the last row visible.
                        // For example, after page 1 with 20 rows, stopping on row 19 requests page
                        // 2. An empty list also matches, since both sides are then -1.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == secondAdapter.itemCount - 1 && nextPageAvailable) {
                            searchByKeyword(requestPage = searchCurrentPage + 1)
                        }
                    }
                }
            })
        // it.first is the page number and it.second is the result list. Page 1 resets paging and
        // replaces the list; any other page appends.
        viewModel.searchedResult.observe(viewLifecycleOwner) {
            if (it.first == 1) {
                nextPageAvailable = true
                // Page-1 results are ignored while no first-level entry is selected.
                if (firstSelect != null) {
                    searchCurrentPage = 1
                    //清空原来的
                    secondAdapter.items = it.second.toMutableList()

                    // A pending custom entry is renamed to the current text and put back at the
                    // top. If the text was cleared, the custom entry is dropped and confirm is
                    // disabled.
                    if (createDictionaryBean != null) {
                        if (binding.etSearch.text.toString().isNotEmpty()) {
                            createDictionaryBean!!.dictionaryName = binding.etSearch.text.toString()
                            secondAdapter.items.add(0, createDictionaryBean!!)
                        } else {
                            createDictionaryBean = null
                            setBtnEnable(false)
                        }
                    } else {
                        setBtnEnable(false)
                    }
                    //高亮搜索结果第一个
                    val bean = secondAdapter.items.firstOrNull()
                    // Row 0 is highlighted only on an exact name match, for example when the typed
                    // name equals the first result or the re-added custom entry. Otherwise nothing
                    // is selected, and the add-custom prompt shows for non-empty text.
                    val select =
                        if (bean?.dictionaryName == binding.etSearch.text.toString()) 0 else -1
                    secondAdapter.current = select
                    secondAdapter.notifyDataSetChanged()
                    binding.tvCreateNewCat.visibility =
                        if (select == -1 && !binding.etSearch.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The prompt is rebuilt on every page-1 result so that it quotes the latest
                    // keyword.
                    binding.tvCreateNewCat.text = getNoMatchedSpan()

                }
            } else {
                //追加
                val startInsert = secondAdapter.items.size
                // A page of 20 or more results means more may follow, so the page number advances.
                // A shorter page ends paging and leaves searchCurrentPage unchanged.
                if (it.second.size >= 20) {
                    searchCurrentPage = it.first.toInt()
                    nextPageAvailable = true
                } else
                    nextPageAvailable = false
                secondAdapter.items.addAll(it.second)
                // The inserted range starts at the old size, so only the appended rows are bound.
                secondAdapter.notifyItemRangeInserted(startInsert, it.second.size)
            }
        }
        binding.tvCreateNewCat.setOnClickListener {
            val name = binding.etSearch.text.toString()
            // The id equals customDictionaryId, which marks the entry as user-defined. The entry
            // is inserted as row 0 and selected, and confirm is enabled.
            createDictionaryBean = DictionaryBean(Long.MAX_VALUE, name)
            secondAdapter.items.add(0, createDictionaryBean!!)
            //高亮搜索结果第一个
            secondAdapter.current = 0
            secondAdapter.notifyItemInserted(0)
            binding.tvCreateNewCat.visibility = View.GONE
            setBtnEnable(true)
        }
    }

    private fun initViews() {
        binding.vSearchBar.background = Color.parseColor("#0A000000").getRoundedShape(22.dpInt.toFloat())
        binding.rvFirstTitle.adapter = firstAdapter
        binding.rvSecondTitle.adapter = secondAdapter
        // The filter gets a limit of 20 and a callback that shows the 20-character toast.
        binding.etSearch.filters = arrayOf(ExceedInputFilter(20) {
            showToast("最多输入20字")
        })
        binding.btnConfirm.setOnClickListener {
            // With a pending custom entry, confirm creates it under the first-level id and posts
            // the pair when the created entry is emitted. The callback given to createDictionary
            // dismisses the dialog on the main thread. Nothing happens when the first-level id is
            // missing or the name is empty.
            if (createDictionaryBean != null) {
                val first = firstSelect
                val firstId = first?.dictionaryId
                val secondName = createDictionaryBean?.dictionaryName
                if (firstId != null && !secondName.isNullOrEmpty() && first != null) {
                    lifecycleScope.launchWhenCreated {
                        val flow = viewModel.createDictionary(firstId, secondName) {
                            run {
                                runOnMainThread {
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                        flow.collect {
                            viewModel.selectUserJob.postValue(Pair(first, it))
                        }
                    }
                }

            } else {
                // Without a custom entry, the pair is posted only when both levels are chosen, but
                // the dialog closes either way.
                if (firstSelect != null && secondSelect != null) {
                    viewModel.selectUserJob.postValue(Pair(firstSelect!!, secondSelect!!))
                }
                dismissAllowingStateLoss()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestData(parentId: Long? = viewModel.selectUserType.value?.dictionaryId, level: Int = 1) {
        lifecycleScope.launch {
            val dictionaries = viewModel.requestDictionaries(if (isNonCoal) 3 else 2, parentId)
            dictionaries.collect {
                // Level 1 selects its first row, makes it firstSelect and chains a level-2 load
                // for it. Level 2 replaces the right list with nothing selected.
                if (level == 1) {
                    firstAdapter.items = it
                    firstAdapter.current = 0
                    firstAdapter.notifyDataSetChanged()
                    //设置第二个默认选中parentid
                    firstSelect = it.firstOrNull()
                    // Loading level 1 also loads level 2 for its first item.
                    requestData(it.firstOrNull()?.dictionaryId, 2)
                } else {
                    secondAdapter.items = it.toMutableList()
                    secondAdapter.current = -1
                    secondAdapter.notifyDataSetChanged()
                }
                // Called with its default of false, so every load disables confirm until a
                // second-level row is tapped.
                setBtnEnable()
            }
        }

    }

    /**
     * The defaults reuse the current text and the current page, and requesting page 1 re-enables
     * paging. Nothing is sent without a selected first-level id, and results come back only
     * through viewModel.searchedResult.
     */
    private fun searchByKeyword(
        keyword: String = binding.etSearch.text.toString(),
        requestPage: Int = searchCurrentPage
    ) {
        if (requestPage == 1) {
            nextPageAvailable = true
        }

        lifecycleScope.launchWhenCreated {
            firstSelect?.dictionaryId?.let {
                viewModel.searchByKeywordWithSimilarity(
                    requestPage,
                    keyword,
                    it
                )
            }
        }
    }

    /**
     * The default of false disables confirm and dims its text colour; true restores the active
     * colour.
     */
    private fun setBtnEnable(enable: Boolean = false) {
        binding.btnConfirm.isEnabled = enable
        binding.btnConfirm.setTextColor(Color.parseColor(if (enable) "#6076ff" else "#80272755"))
    }
}
