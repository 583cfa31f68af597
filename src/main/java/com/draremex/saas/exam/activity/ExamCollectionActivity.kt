/*
 * Shows the exercises a user has saved, grouped under a chosen top-level category, with a
 * pull-down list for switching categories and an expandable list of subcategories below. The view
 * model loads the category titles first. handleTitleData then picks one title, preferring the one
 * whose first category id was saved in SharedPreferences, and titleChecked asks for its content
 * root. That content fills the header and the list through updateContentRootUI, and tapping a row
 * loads and expands its children on demand. mStatePage is created in initListener, so onCreate
 * must call initListener before it shows any page state.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.view.shadow.ShadowDrawable
import com.draremex.saas.core.ui.view.state.ifEmptyRetry
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.ExamWrongCategoryTitleAdapter
import com.draremex.saas.exam.adapter.ExamWrongContentAdapter
import com.draremex.saas.exam.databinding.ActivityExamCollectionClassifyBinding
import com.draremex.saas.exam.databinding.ItemWrongCategoryHeaderBinding
import com.draremex.saas.exam.net.responsebean.CategoryItem
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Init
import com.draremex.saas.exam.net.responsebean.CategoryNetState.LoadFailed
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Loaded
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Loading
import com.draremex.saas.exam.viewmodel.ExamCollectionViewModel

/**
 * mStatePage switches the wrapped content area between loading, empty, error and content pages. It
 * also carries the retry behaviour set up in initListener.
 */
class ExamCollectionActivity : BaseAppActivity<ExamCollectionViewModel>() {
    private lateinit var mBinding: ActivityExamCollectionClassifyBinding
    private lateinit var mStatePage: StatePage
    private lateinit var mHeaderBinding: ItemWrongCategoryHeaderBinding

    /**
     * The title whose content was last requested. Error retry uses it, and so do the header click
     * and updateContentRootUI, which stores the loaded children on it.
     */
    private var mCheckedTitle: CategoryItem? = null
    private var mTitleAdapter: ExamWrongCategoryTitleAdapter? = null
    private var mContentAdapter: ExamWrongContentAdapter? = null

    override val mViewModel: ExamCollectionViewModel by viewModels()

    companion object {
        /** need Intent param: void */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ExamCollectionActivity::class.java))
        }
    }

    private fun initView() {
        initPullTitleLayout()

        initRvContent()
    }

    private fun initPullTitleLayout() {
        mBinding.layout2.attachTitleView(mBinding.ivTitleRight)

        mTitleAdapter = ExamWrongCategoryTitleAdapter(R.layout.item_dialog_exam_wrong_classify)
        // Marks only the tapped row as checked and redraws every row so the old check mark clears.
        // It then closes the pull-down, shows the new title, requests its content and saves its
        // first category id for the next visit.
        mTitleAdapter!!.setOnItemClickListener { _, _, position ->
            mTitleAdapter?.data?.forEachIndexed { index, categoryItem ->
                categoryItem.other.check = index == position
            }
            mTitleAdapter?.notifyItemRangeChanged(0, mTitleAdapter!!.data.size)

            mBinding.layout2.hide()
            mBinding.layout2.switchTitleArrowShowOrHide(false)

            val categoryItem = mTitleAdapter!!.data[position]
            updateTitleText(categoryItem.category?.categoryName)

            titleChecked(categoryItem)

            setKeyOfChecked(categoryItem.category?.categoryIds?.firstOrNull())
        }
        mBinding.layout2.setAdapter(mTitleAdapter!!)
    }

    private fun setKeyOfChecked(categoryId: String?) {
        // A null id is saved as an empty string. getKeyOfChecked then returns an empty key, so
        // handleTitleData falls back to setDef.
        SPUtils.getInstance("exam_collection").put("collection_category_first", categoryId ?: "")
    }

    private fun initRvContent() {
        mBinding.rvWrong.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mContentAdapter = ExamWrongContentAdapter(R.layout.item_wrong_category_content)
        // A tap on an expanded row collapses it. Otherwise the row's network state decides: Init
        // or LoadFailed sends a request, Loading only shows a toast, and Loaded expands the row
        // from data already fetched.
        mContentAdapter!!.setOnItemClickListener { _, _, position ->

            val categoryItem = mContentAdapter!!.data[position]
            if (categoryItem.other.expand) {
                mContentAdapter!!.collapse(categoryItem)
                return@setOnItemClickListener
            }

            when (categoryItem.other.netContext.state) {
                is Init, is LoadFailed -> {

                    // Children are requested only when parentCount is below 2. For other rows in
                    // Init or LoadFailed state, the tap does nothing.
                    if (categoryItem.other.parentCount < 2) {
                        showLoading()
                        mViewModel.obtainContentCategory(categoryItem)
                    }
                }
                is Loading -> {
                    showToast("正在加载...")
                }
                is Loaded -> {
                    mContentAdapter!!.expand(categoryItem)
                }
                else -> {}
            }
        }
        mContentAdapter!!.addChildClickViewIds(R.id.tvQuestionContent, R.id.ivDoExam)
        // Both registered child views lead to the same action: asking the view model for the exam
        // status of this row's category ids joined by ids2str. The id check lets any other view
        // pass through unused.
        mContentAdapter!!.setOnItemChildClickListener { _, view, position ->

            if (view.id != R.id.tvQuestionContent && view.id != R.id.ivDoExam) {
                return@setOnItemChildClickListener
            }
            val categoryItem = mContentAdapter!!.data[position]
            mViewModel.getExamStatus(this, categoryItem.category.ids2str())

        }

        mBinding.rvWrong.adapter = mContentAdapter!!
    }

    private fun initListener() {
        mBinding.back.throttleClick { clickListener(it) }
        mBinding.llCenterText.throttleClick(500, clickListener)

        // An empty-page retry does nothing. An error retry reloads the titles if none were loaded;
        // otherwise it requests the content of the last checked title again.
        mStatePage = StatePageManager.with(newStdCfg()).wrap(mBinding.content).retry {
            it.ifEmptyRetry { }
            it.ifErrRetry {
                val titleCategory = mViewModel.categoryTitleData.value
                if (titleCategory.isNullOrEmpty()) {
                    mViewModel.obtainTitleCategory()
                } else {
                    mCheckedTitle?.let { titleChecked(it) }
                }
            }
        }

    }

    /**
     * 使用默认的分类title
     */
    private fun setDef(categories: List<CategoryItem>) {

        // Callers pass a non-empty list. handleTitleData handles the empty case before this is
        // reached, and setOld only calls this with the same list.
        val categoryItem = categories.first()
        categoryItem.other.check = true
        updateTitleText(categoryItem.category?.categoryName)
        mTitleAdapter?.notifyItemRangeChanged(0, categories.size)
        titleChecked(categoryItem)
        mBinding.layout2.switchTitleArrowShowOrHide(false)

        setKeyOfChecked(categoryItem.category?.categoryIds?.firstOrNull())
    }

    /**
     * 设置上一次点击的title分类
     */
    private fun setOld(categories: List<CategoryItem>, key: String) {

        // The saved key is matched against each title's first category id. If no title matches,
        // for example because that category was removed, the first title is used instead.
        val needCategories = categories.filter { categoryItem ->
            categoryItem.category?.categoryIds?.firstOrNull() == key
        }

        if (needCategories.isEmpty()) { // categoryId在title中找不到
            setDef(categories)
        } else { // 找到
            val categoryItem = needCategories.first()
            categoryItem.other.check = true
            setKeyOfChecked(categoryItem.category?.categoryIds?.firstOrNull())

            mTitleAdapter?.notifyItemRangeChanged(0, categories.size)
            // default size > 0
            updateTitleText(needCategories.first().category?.categoryName)
            titleChecked(categoryItem)
        }

        mBinding.layout2.switchTitleArrowShowOrHide(false)
    }

    /**
     * 选中title分类并请求其内容数据
     */
    private fun titleChecked(categoryItem: CategoryItem?) {
        if (categoryItem == null) {
            return
        }
        // The title is recorded before the Loading check, so a retry or a header click still
        // targets it while its request is in flight.
        mCheckedTitle = categoryItem
        if (categoryItem.other.netContext.state is Loading) {
            return
        }
        mStatePage.showLoading()
        mViewModel.obtainContentRootCategory(categoryItem)
    }

    private fun initData() {
        // LiveData sends the latest value when an observer is registered. Observing after
        // obtainTitleCategory in onCreate therefore still receives the result.
        mViewModel.categoryTitleData.observe(this) { handleTitleData(it) }
        mViewModel.categoryContentRootData.observe(this) { handleContentRootData(it) }
        mViewModel.categoryContentData.observe(this) { handleContentData(it) }
    }

    private fun handleContentData(it: CategoryItem) {
        // This hides the loading view shown by the row click, which is separate from mStatePage. A
        // failed load leaves the row collapsed with a LoadFailed state, so the next tap sends the
        // request again.
        hideLoading()

        when (it.other.netContext.state) {
            is Loaded -> {
                mContentAdapter?.expand(it)
            }
            else -> {

            }
        }
    }

    /**
     * The triple holds the total exercise count, the title item that was requested, and the
     * subcategory list shown under the header.
     */
    private fun handleContentRootData(params: Triple<Int, CategoryItem, List<CategoryItem>?>) {

        when (params.second.other.netContext.state) {
            is Loaded -> {
                updateContentRootUI(params.first, params.third)
            }
            is LoadFailed -> {
                mStatePage.showError()
            }
            else -> {

            }
        }

    }

    private fun handleTitleData(it: List<CategoryItem>?) {
        when {
            null == it -> {
                reqTitleDataFailed()
                mStatePage.showError()
            }
            it.isEmpty() -> {
                reqTitleDataFailed()
                mStatePage.showEmpty()
            }
            else -> {
                // The check flags are set on the list before it is handed to the title adapter, so
                // the new rows draw with the selection already in place.
                val keyOfChecked = getKeyOfChecked()
                if (keyOfChecked.isNullOrEmpty()) {
                    setDef(it)
                } else {
                    setOld(it, keyOfChecked)
                }
                mTitleAdapter?.setNewInstance(it)
                showOrHideArrow()
            }
        }
    }

    private fun getKeyOfChecked(): String? {
        return SPUtils.getInstance("exam_collection").getString("collection_category_first", "")
    }

    private fun reqTitleDataFailed() {
        updateTitleText(null)
        mBinding.layout2.switchTitleArrowShowOrHide(false)
    }

    private fun showOrHideArrow() {
        // With fewer than two titles there is nothing to switch to, so the arrow is hidden. Any
        // running arrow animation is stopped first.
        val size = mTitleAdapter?.data?.size ?: 0
        mBinding.ivTitleRight.clearAnimation()
        mBinding.ivTitleRight.visibility = if (size < 2) View.GONE else View.VISIBLE
    }

    /**
     * 更新内容列表的头部及内容数据
     */
    @SuppressLint("SetTextI18n")
    private fun updateContentRootUI(count: Int, list: List<CategoryItem>?) {

        // The header is created once and added only while it has no parent. Later loads just
        // update its text and count.
        if (getHeaderView().parent == null) {
            mContentAdapter?.addHeaderView(getHeaderView())
        }

        mHeaderBinding.tvWrongCategoryHeadText.text = "全部收藏习题"
        mHeaderBinding.ivWrongCategoryHeadLogo.setImageResource(R.drawable.ic_exam_collection_list_icon)
        mHeaderBinding.tvWrongCategoryHeadCount.text = "${count}道"

        // An empty list with a count above 0, such as count 5 with no subcategories, clears the
        // rows but still shows the content page with the header. A count of 0 shows the empty
        // page.
        if (list.isNullOrEmpty()) {
            if (count > 0) {
                mContentAdapter?.setNewInstance(null)
                mStatePage.showContent()
            } else {
                mStatePage.showEmpty()
            }
        } else {
            mStatePage.showContent()
            mContentAdapter?.setNewInstance(list)
            mCheckedTitle?.other?.children = list
        }
    }

    private fun getHeaderView(): View {
        if (!::mHeaderBinding.isInitialized) {
            mHeaderBinding = ItemWrongCategoryHeaderBinding.inflate(LayoutInflater.from(this))

            mHeaderBinding.tvWrongCategoryHeadText.paint.isFakeBoldText = true
            // Tapping the header asks for the exam status of every id in the checked title.
            mHeaderBinding.rootAll.throttleClick {
                mViewModel.getExamStatus(
                    this,
                    mCheckedTitle?.category?.ids2str()
                )
            }

            ShadowDrawable.setShadowDrawable(
                mHeaderBinding.ivShadow,
                Color.parseColor("#6076FF"),
                9.dpInt,
                Color.parseColor("#4D5A77CE"),
                9.dpInt,
                0,
                5.dpInt
            )
        }

        return mHeaderBinding.root
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the GrowingIO SDK before it is handled.
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.back -> finish()

            R.id.ll_center_text -> {

                // The pull-down opens only when a title is showing and there are at least two
                // titles to choose from.
                if (isTitleTextEmpty()) return

                val size: Int = mTitleAdapter?.data?.size ?: 0
                if (size < 2) {
                    return
                }
                mBinding.layout2.click { isShow, _ ->
                    if (isShow) {
                        preShow()
                    }
                }
            }
        }
    }

    private fun isTitleTextEmpty(): Boolean {
        val trim = mBinding.titleName.text?.toString()?.trim()
        return trim.isNullOrEmpty()
    }

    /**
     * 弹出前将分类布局移出父布局，设为全屏尺寸后再重新添加
     */
    private fun preShow() {
        try {
            val parent = mBinding.layout2.parent

            if (parent is ViewGroup) {
                val layout2: ViewGroup = mBinding.layout2
                // Only when layout2 is the parent's second child is it removed, resized to fill
                // the parent and added back. addView without an index appends it as the last
                // child, so it draws above its siblings. Any exception here is ignored and the
                // layout stays as it was.
                if (parent.getChildAt(1) === layout2) {
                    parent.removeView(layout2)

                    val layoutParams = layout2.layoutParams
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    layout2.layoutParams = layoutParams

                    parent.addView(layout2)
                }
            }
        } catch (ignored: Exception) {
        }
    }


    private fun updateTitleText(t: String?) {
        mBinding.titleName.text = t?.trim() ?: ""
        // Titles longer than 20 characters are cut to their first 21 and the dot view is shown.
        // For example, a 25-character name keeps 21 characters plus the dot, while a 20-character
        // name is shown whole with no dot.
        val dotVisibility = if (mBinding.titleName.text.length > 20) View.VISIBLE else View.GONE

        if (mBinding.titleName.text.length > 20) {
            mBinding.titleName.text = mBinding.titleName.text.toString().trim().substring(0, 21)
        }
        mBinding.titleNameDot.visibility = dotVisibility
        VdsAgent.onSetViewVisibility(mBinding.titleNameDot, dotVisibility)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityExamCollectionClassifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()

        initListener()

        // The titles are loaded here. The content request follows from handleTitleData once a
        // title has been chosen.
        mStatePage.showLoading()
        mViewModel.obtainTitleCategory()
        initData()
    }

    override fun onResume() {
        super.onResume()

        // 从详情页返回时重新请求分类数据
        if (mViewModel.isClicked2Detail) {
            // The flag lives in the view model and is cleared after every resume, so the titles
            // reload at most once per return.
            mStatePage.showLoading()
            mViewModel.obtainTitleCategory()
        }
        mViewModel.isClicked2Detail = false
    }
}
