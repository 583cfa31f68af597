/*
 * An abstract base for screens that show a pull-to-refresh, paged list filtered by a category
 * picked from a drop-down popup. onCreate inflates the layout, runs the initListener, initView and
 * initObserver hooks, then restores a saved category or starts a refresh. CategoryViewModel holds
 * the category data, and its LiveData observers copy it into the popup while it exists. Confirming
 * a new category saves it, updates categoryId and auto-refreshes the list. This class leaves the
 * OnRefreshListener and OnLoadmoreListener callbacks to subclasses, which load pages using pageNo,
 * pageSize and categoryId.
 */
package com.draremex.saas.exam.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.UserLoginPreferenceUtil
import com.draremex.saas.exam.databinding.ActivityBaseFitlerListBinding
import com.draremex.saas.exam.dialog.CategoryPop
import com.draremex.saas.exam.dialog.CategoryPopCallback
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.exam.viewmodel.CategoryViewModel
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

abstract class BaseFilterListActivity<T: BaseViewModel>: BaseAppActivity<T>(), OnRefreshListener,
    OnLoadmoreListener {

    private val TAG = "BaseFilterListActivity"

    lateinit var binding: ActivityBaseFitlerListBinding

    var categoryPop: CategoryPop? = null

    var pageSize = 10

    var pageNo = 1

    /**
     * -1 means no confirmed category; the confirm observer also falls back to it when the
     * confirmed value is null.
     */
    var categoryId = -1L

    private lateinit var loginDataKey: String

    var lastClickPosition = -1

    val categoryViewModel: CategoryViewModel by viewModels()

    private val gson : Gson by lazy { Gson() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseFitlerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        initView()
        initObserver()
        // restore the category last confirmed on this screen
        loginDataKey = getTitleDes() + "-category"
        val userLoginPreferenceData = UserLoginPreferenceUtil.getString(loginDataKey)
        var categoryData : ScreeningBean?= null
        if(!userLoginPreferenceData.isNullOrBlank()){
            categoryData = gson.fromJson(userLoginPreferenceData, ScreeningBean::class.java)
        }
        // With nothing saved, the list loads at once with categoryId still -1.
        if(categoryData!=null){
            categoryViewModel.setSelectedCategory(categoryData)
        }else{
            binding.refreshLayout.autoRefresh()
        }
    }

    open fun initObserver() {}

    open fun initView() {
        binding.includeTitleBar.titleName.text = getTitleDes()

        binding.includeTitleBar.btnFilter.text = "全部类目"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    open fun getTitleDes(): String {
        return "筛选"
    }

    open fun initListener() {
        binding.includeTitleBar.back.throttleClick {
            finish()
        }
        binding.includeTitleBar.btnFilter.throttleClick {
            openPop()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadmoreListener(this)

        categoryViewModel.run {
            categories.observe(this@BaseFilterListActivity){
                categoryPop?.setDisplayData(it ?: emptyList())
            }
            level.observe(this@BaseFilterListActivity){
                categoryPop?.setLevel(it)
            }
            selectedCategories.observe(this@BaseFilterListActivity){
                categoryPop?.setSelectedData(it)
            }
            confirmedCategory.observe(this@BaseFilterListActivity){
                it?.let {
                    // Only a non-null confirmation is saved, so a null confirmation leaves the
                    // earlier saved category in place.
                    UserLoginPreferenceUtil.put(loginDataKey, gson.toJson(it))
                }
                val newCategoryId = it?.categoryId ?: -1L
                // This reloads when the id changes, and always reloads for -1. For example,
                // confirming id 5 while categoryId is 5 does nothing, but confirming "all" twice
                // refreshes both times.
                if(categoryId != newCategoryId || newCategoryId==-1L){
                    categoryId = newCategoryId
                    binding.refreshLayout.autoRefresh()
                    // The label comes from the last entry of the selected path: an entry with id
                    // -1 shows the all-categories text, and an empty or null path shows an empty
                    // string.
                    binding.includeTitleBar.btnFilter.text = categoryViewModel.selectedCategories.value?.let { list ->
                        if (list.isNotEmpty()) {
                            list.last().let {
                                if (it.categoryId == -1L) {
                                    "全部类目"
                                } else {
                                    it.categoryName
                                }
                            }
                        } else {
                            null
                        }
                    } ?: ""
                }
            }
        }

    }

    open fun openPop() {
        // The popup is built only once. It is seeded from the current view model values because
        // the observers skip their updates while categoryPop is null.
        if (categoryPop == null) {
            categoryPop = CategoryPop(this)
            categoryPop?.setLevel(categoryViewModel.level.value ?: 0)
            categoryPop?.setDisplayData(categoryViewModel.categories.value ?: emptyList())
            categoryPop?.setSelectedData(categoryViewModel.selectedCategories.value ?: emptyList())
            categoryPop?.callback = object : CategoryPopCallback {
                override fun onShow() {
                    binding.includeTitleBar.btnFilter.isSelected = true
                }

                override fun onHide() {
                    binding.includeTitleBar.btnFilter.isSelected = false
                }

                override fun onConfirm() {
                    // The popup is dismissed before the view model confirms, so the refresh that
                    // follows runs with the popup already closed.
                    categoryPop?.dismiss()
                    categoryViewModel.onConfirm()
                }

                override fun onReset() {
                    categoryViewModel.onReset()
                }

                override fun onClickPath(level: Int) {
                    categoryViewModel.onPressPath(level)
                }

                override fun onSelected(category: ScreeningBean) {
                    categoryViewModel.onPressItem(category)
                }
            }
        }
        categoryPop?.showAsDropDown(binding.includeTitleBar.root)
    }
}
