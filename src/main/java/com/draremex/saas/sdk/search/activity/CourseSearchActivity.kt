/*
 * Drives a course search screen where text typed in etSearch becomes a query shown by a
 * CourseSearchFragment placed in the search_content container. The keyboard's search action or a
 * tap on a history entry hides the keyboard and shows results. Each edit is copied into
 * mViewModel.editTextChanged, which checkInput and showSearchText read later. History comes from
 * mViewModel.lastList through LastSearchAdapter in a wrapping flexbox row, and observers refresh
 * it and rebuild the selector identifications. onCreate must assign binding before initView,
 * initListener and initObserve run, because all three read it.
 */
package com.draremex.saas.sdk.search.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityCourseSearchBinding
import com.draremex.saas.sdk.databinding.ItemSearchLastBinding
import com.draremex.saas.sdk.search.fragment.CourseSearchFragment
import com.draremex.saas.sdk.search.viewmodel.CourseSearchViewModel
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * 搜索
 * intent 中的 hideFilter 和 method 会原样传给搜索结果 CourseSearchFragment
 */
@RouterUri(path = ["/CourseSearchActivity"])
class CourseSearchActivity : BaseAppActivity<CourseSearchViewModel>() {

    override val mViewModel: CourseSearchViewModel by ViewModelLazy(
        CourseSearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    private lateinit var binding: ActivityCourseSearchBinding

    /**
     * Stays null until the first search; handleListFragment uses that to choose between adding the
     * fragment and asking it to reload.
     */
    private var fragment: CourseSearchFragment? = null

    private val editTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Keeps the view model's query in step with every edit, and shows history only while the
        // box is empty: typing "a" hides it, and deleting back to nothing shows it again.
        override fun afterTextChanged(s: Editable?) {
            mViewModel.editTextChanged = s.toString()
            isShowLastView(TextUtils.isEmpty(s.toString()))
        }
    }

    /**
     * Gaining focus switches back to edit mode, with history shown and the query label and results
     * hidden; losing focus changes nothing.
     */
    private val edSearchFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            isShowLastView(true)
            binding.tvSearchText.visibility = View.GONE
            binding.searchContent.visibility = View.GONE
        }
    }

    private val editTextListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /*隐藏软键盘*/
                if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                    checkInput()
                }
            }
            // Returns true for every action, so the editor never falls back to its default
            // handling, and a search action on empty text does nothing.
            true
        }

    private fun checkInput() {
        // Whitespace such as "  " passes the isEmpty check in editTextListener but is blank, so no
        // search runs and only the history list is refreshed.
        if (mViewModel.editTextChanged.isNotBlank()) {
            /*显示向下搜索的内容*/
            handleListFragment()
            mViewModel.handleLast()
        }
        // Runs even for a blank query, so the history view is redrawn from whatever lastList holds
        // after handleLast.
        lastAdapter.notifyDataSetChanged()
    }

    private fun handleListFragment() {
        binding.searchContent.visibility = View.VISIBLE
        if (fragment == null) {
            fragment = CourseSearchFragment()
            val bundle = Bundle()

            // Each extra is copied only when the intent has it, so the fragment sees a missing key
            // rather than a null value.
            if (intent.hasExtra("hideFilter")) {
                bundle.putString("hideFilter", intent.getStringExtra("hideFilter"))
            }

            if (intent.hasExtra("method")) {
                bundle.putString("method", intent.getStringExtra("method"))
            }

            fragment!!.arguments = bundle

            // commit only schedules the transaction, so the fragment is not yet attached when this
            // method returns.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.search_content, fragment!!
                )
                .commit()
        } else {
            // Later searches keep the attached fragment and only ask it to load data for the new
            // query.
            fragment?.findData()
        }

        showSearchText()
    }

    private fun hideListFragment() {
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it)
        }
    }

    private fun initListener() {
        mViewModel.getLast()
        mViewModel.getSelectors()

        binding.tvCancel.setOnClickListener {

            finish()
        }
        binding.etSearch.setOnEditorActionListener(editTextListener)
        binding.etSearch.addTextChangedListener(editTextChangedListener)
        binding.etSearch.onFocusChangeListener = edSearchFocusChangeListener

        binding.clearLast.setOnClickListener {
            mViewModel.clearHistory()
            isShowLastView(false)
        }
    }

    private fun initObserve() {
        mViewModel.lastLiveData.observe(this) {
            // Shows history when lastList has entries and hides it otherwise, whatever text is in
            // the box.
            isShowLastView(!mViewModel.lastList.isEmpty())
            lastAdapter.notifyDataSetChanged()
        }

        mViewModel.selectorLiveData.observe(this) {
            // Rebuilt on each emission, giving one entry per selector in the same order; a
            // selector with no default item, or no items, adds an empty string.
            mViewModel.identifications.clear()
            it?.forEach { center ->
                val item = center.items?.find { item ->
                    item.defaultChoice == true
                }
                mViewModel.identifications.add(item?.identification ?: "")
            }
        }
    }

    private fun initView() {
        binding.lastSearchList.adapter = lastAdapter
        val flexboxLayoutManager =
            FlexboxLayoutManager(this@CourseSearchActivity, FlexDirection.ROW, FlexWrap.WRAP)
        binding.lastSearchList.layoutManager = flexboxLayoutManager
        // Runs showSearchView 100 ms later on the main thread instead of during onCreate.
        binding.etSearch.postDelayed({
            showSearchView()
        }, 100)
    }

    /**
     * When shown, the list itself is visible even if it is empty, but the clear button and title
     * appear only when there is at least one entry.
     */
    private fun isShowLastView(isShow: Boolean) {
        if (isShow) {
            binding.lastSearchList.changeVisibilityToVisible()
            if (mViewModel.lastList.size > 0) {
                binding.clearLast.changeVisibilityToVisible()
                binding.lastSearchTitle.changeVisibilityToVisible()
            } else {
                binding.clearLast.changeVisibilityToGone()
                binding.lastSearchTitle.changeVisibilityToGone()
            }
        } else {
            binding.lastSearchList.changeVisibilityToGone()
            binding.clearLast.changeVisibilityToGone()
            binding.lastSearchTitle.changeVisibilityToGone()
        }
    }

    /**
     * Replaces the editor with a label of the current query; tapping the label returns to edit
     * mode, hides results and history, and forces the keyboard open.
     */
    private fun showSearchText() {
        with(binding.tvSearchText) {
            visibility = View.VISIBLE
            requestFocus()
            text = mViewModel.editTextChanged
            throttleClick {
                binding.tvSearchText.visibility = View.GONE
                binding.etSearch.requestFocus()
                binding.searchContent.visibility = View.GONE
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED)
                isShowLastView(false)
            }
        }
    }

    private fun showSearchView() {
        binding.etSearch.requestFocus()
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCourseSearchBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()
        initListener()
        initObserve()
    }

    /**
     * Inner so it can reach binding, handleListFragment and the window of the activity.
     */
    inner class LastSearchViewHolder(val viewBinding: ItemSearchLastBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(content: String) {
            viewBinding.tvLastSearch.text = content
            viewBinding.root.setOnClickListener {
                // setText fires editTextChangedListener, which updates editTextChanged before
                // showSearchText reads it and hides history because the text is not empty; unlike
                // checkInput, this path does not call handleLast.
                binding.etSearch.setText(content)
                binding.etSearch.setSelection(content.length)
                handleListFragment()
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
    }

    /**
     * Lazy, so it is first built in initView; it reads this activity's mViewModel on every call.
     */
    private val lastAdapter: LastSearchAdapter by lazy {
        LastSearchAdapter(this)
    }


}
