/*
 * Shows a paged list of exam papers, either mock exams or past-year papers depending on an intent
 * extra, filtered by a category picked in a dropdown popup. onCreate builds the preference key
 * from the exam type, sets up views, listeners and observers, then restores a saved category or
 * starts a refresh. Pull-to-refresh and load-more call MockExamListViewModel.requestData, and the
 * examListLiveData observer updates pageNo, the empty state and the adapter. CategoryViewModel
 * LiveData drives the popup. A confirmed category is saved and reloads the list, and onResume
 * reloads the last opened item.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.toResColor
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.utils.UserLoginPreferenceUtil
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.MockExamAdapter
import com.draremex.saas.exam.databinding.ActivityMockExamListBinding
import com.draremex.saas.exam.dialog.CategoryPop
import com.draremex.saas.exam.dialog.CategoryPopCallback
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.exam.viewmodel.CategoryViewModel
import com.draremex.saas.exam.viewmodel.MockExamListViewModel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 模考
 */
@RouterUri(path = ["/app/paperList/MockExamListActivity"])
class MockExamListActivity : BaseAppActivity<MockExamListViewModel>(), OnRefreshListener, OnLoadmoreListener {
    private val TAG = "MockExamListActivity"
    private lateinit var binding: ActivityMockExamListBinding
    private val adapter: MockExamAdapter by lazy { MockExamAdapter() }

    companion object {
        const val TYPE_EXAM = "type_exam" //模考与真题：1 模考  2 历年真题
        const val MOCK_EXAM = 1
        const val TRUE_EXAM = 2
        /**
         * The type travels as a string extra, and examType parses it back with safeToInt. With a
         * null activity, startActivity is never reached.
         */
        fun startAction(activity: Activity?, type: Int = MOCK_EXAM) {
            val intent = Intent(activity, MockExamListActivity::class.java)
            intent.putExtra(TYPE_EXAM, type.toString())
            activity?.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read only on first use, after the activity has been created.
     */
    private val examType by lazy { intent.getStringExtra(TYPE_EXAM).safeToInt() }
    private val gson by lazy { Gson() }
    private val pageSize = 20
    /**
     * Mirrors the page reported by the last response. Load-more asks for pageNo + 1, and the
     * observer overwrites this value.
     */
    private var pageNo: Int = 1
    /**
     * -1 is used when no category has been confirmed, and it is sent to requestData as it is.
     */
    private var categoryId: Long = -1
    /**
     * -1 means no item is waiting to be reloaded. A click sets it, and the refreshItemBeanLiveData
     * observer clears it after the row is updated.
     */
    private var lastClickPosition: Int = -1
    var categoryPop: CategoryPop? = null
    /**
     * Assigned in onCreate before any read, so each exam type keeps its own saved category.
     */
    private var loginDataKey = ""



    private fun initListener() {
        binding.includeTitleBar.back.throttleClick { finish() }
        binding.includeTitleBar.btnFilter.throttleClick {
            openPop()
        }
        binding.refreshLayout.setOnRefreshListener(this@MockExamListActivity)
        binding.refreshLayout.setOnLoadmoreListener(this@MockExamListActivity)

        categoryViewModel.categories.observe(this) {
            categoryPop?.setDisplayData(list = it ?: listOf())
        }

        categoryViewModel.level.observe(this) {
            categoryPop?.setLevel(level = it)
        }

        categoryViewModel.selectedCategories.observe(this) {
            categoryPop?.setSelectedData(selected = it)
        }

        // A non-null confirmation is saved as JSON. The list reloads when the id changes, and also
        // whenever it is -1, so confirming "all" again still refreshes. categoryId is assigned
        // before autoRefresh because onRefresh reads it for the request.
        categoryViewModel.confirmedCategory.observe(this) { t ->
            if (t != null) {
                UserLoginPreferenceUtil.put(loginDataKey, gson.toJson(t))
            }
            val newCategoryId = t?.categoryId ?: -1
            val categoryChanged = categoryId != newCategoryId
            if (categoryChanged || newCategoryId == -1L) {
                categoryId = newCategoryId
                binding.refreshLayout.autoRefresh()
                // The label comes from the first selected category, not from the confirmed value
                // t.
                val selectedCategory  = (categoryViewModel.selectedCategories.value)?.firstOrNull()
                val name = when {
                    selectedCategory?.categoryId == -1L -> "全部类目"
                    selectedCategory != null -> selectedCategory.categoryName ?: ""
                    else -> ""
                }
                binding.includeTitleBar.btnFilter.text = name
            }
        }

    }

    private fun initObserver() {
        // On page 1, null or empty data shows the empty view. On later pages, null data leaves the
        // list untouched. Load-more stays enabled while pageNo < totalPage: page 2 of 3 allows it,
        // page 3 of 3 turns it off. Both finish calls run so whichever indicator is active stops.
        mViewModel.examListLiveData.observe(this, {
            pageNo = it.currentPage
            if (it.data == null) {
                if (pageNo == 1) {
                    binding.emptyData.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                }
            } else {
                if (pageNo == 1) {
                    if (it.data?.isEmpty() == true) {
                        binding.emptyData.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                    } else {
                        binding.emptyData.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        adapter.clearAndAddDatas(it.data!!)
                    }
                } else {
                    binding.emptyData.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    adapter.addDatas(it.data!!)
                }
            }
            binding.refreshLayout.setEnableLoadmore(
                pageNo < it.totalPage
            )
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadmore()
        })

        // Replaces the row at the stored position, then resets it so later resumes do not request
        // it again.
        mViewModel.refreshItemBeanLiveData.observe(this, {
            if (it != null) {
                adapter.refreshItem(it, lastClickPosition)
                lastClickPosition = -1
            }
        })
    }


    private fun initView() {
        binding.includeTitleBar.titleName.text = when(examType) {
            MOCK_EXAM -> {
                "模拟考试"
            }
            TRUE_EXAM -> {
                "历年真题"
            }
            else -> ""
        }

        binding.includeTitleBar.btnFilter.text = "全部类目"


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Records the position for onResume. An item with an empty toast opens the exercise route
        // with its paperId and businessType 4. Otherwise only its toast is shown.
        adapter.onItemClick = { _, position ->
            lastClickPosition = position
            adapter.getItem(position)?.let {
                if (it.toast.isNullOrEmpty()) {
                    val navUrl =
                        "saas://saas/app/goExercise?businessId=${it.paperId}&businessType=4"
                    AppRouter.open(this@MockExamListActivity, navUrl)
                } else {
                    it.toast.showToast()
                }
            }
        }
    }

    override val mViewModel: MockExamListViewModel by lazy { MockExamListViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same text as the title plus "-category". An unknown type gives just
        // "-category".
        loginDataKey = when (examType) {
            MOCK_EXAM -> {
                "模拟考试"
            }
            TRUE_EXAM -> {
                "历年真题"
            }
            else -> ""
        } + "-category"

        // Set before any request so requestData can use it.
        if (intent.hasExtra("paperIds")) {
            mViewModel.paperIds = intent.getStringExtra("paperIds")
        }
        // The binding must exist before initView, initListener and initObserver touch it.
        binding = ActivityMockExamListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = R.color.app_background_color.toResColor()
        initView()
        initListener()
        initObserver()

        // restore the last confirmed category for this exam type
        val data = UserLoginPreferenceUtil.getString(loginDataKey)
        // With a saved selection, no refresh is started here. The only other place in this class
        // that starts a load is the confirmedCategory observer. Without one, the list loads at
        // once with categoryId -1.
        val selection =
            (if (data.isNullOrBlank()) null else gson.fromJson(data, ScreeningBean::class.java))
        if (selection != null) {
            categoryViewModel.setSelectedCategory(selection)
        } else {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        // pageNo is not advanced here. It changes only when the response reports currentPage.
        mViewModel.requestData(pageSize, pageNo + 1, categoryId, examType)
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        // Resets to the first page so the observer replaces the adapter contents instead of
        // appending.
        pageNo = 1
        mViewModel.requestData(pageSize, pageNo, categoryId, examType)
    }

    override fun onResume() {
        super.onResume()
        // reload the item that was opened last
        if (lastClickPosition != -1) {
            val item = adapter.getItem(lastClickPosition)
            mViewModel.refreshData(item?.paperId ?: 0, categoryId, examType)
        }
    }

    /**
     * Activity-scoped, so the popup callbacks and the observers share one instance.
     */
    val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * The popup is built once and seeded from the current LiveData values, since the observers can
     * only push updates after it exists. Later calls reuse it. Callbacks forward user actions to
     * the view model, onShow and onHide toggle the filter button's selected state, and onConfirm
     * dismisses the popup before confirming.
     */
    fun openPop() {
        if (categoryPop == null) {
            categoryPop = CategoryPop(this@MockExamListActivity)
            categoryPop?.apply {
                setLevel((categoryViewModel.level.value) ?: 0)
                setDisplayData(categoryViewModel.categories.value ?: listOf())
                setSelectedData((categoryViewModel.selectedCategories.value) ?: listOf())
                callback = object : CategoryPopCallback {

                    override fun onClickPath(level: Int) {
                        categoryViewModel.onPressPath(level)
                    }

                    override fun onConfirm() {
                        categoryPop?.dismiss()
                        categoryViewModel.onConfirm()
                    }

                    override fun onHide() {
                        binding.includeTitleBar.btnFilter.isSelected = false
                    }

                    override fun onReset() {
                        categoryViewModel.onReset()
                    }

                    override fun onSelected(category: ScreeningBean) {
                        categoryViewModel.onPressItem(category)
                    }

                    override fun onShow() {
                        binding.includeTitleBar.btnFilter.isSelected = true
                    }
                }
            }
        }
        categoryPop?.showAsDropDown(binding.includeTitleBar.root)
    }
}
