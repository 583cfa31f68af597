/*
 * Shows the user's wrong-answer questions grouped by category. A pull-down list of top-level
 * categories selects one title, and the list below shows that title's subcategories. onCreate
 * requests the titles, and handleTitleData checks either the saved title or the first one.
 * titleChecked then requests that title's root content, handleContentRootData fills the header
 * count and rows, and tapping a row loads or toggles its children through handleContentData.
 * mCheckedTitle links replies to the current title, and the checked title's last category id is
 * saved so the same title is restored on the next load.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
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
import com.draremex.saas.exam.databinding.ActivityExamWrongClassifyBinding
import com.draremex.saas.exam.databinding.ItemWrongCategoryHeaderBinding
import com.draremex.saas.exam.net.responsebean.CategoryItem
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Init
import com.draremex.saas.exam.net.responsebean.CategoryNetState.LoadFailed
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Loaded
import com.draremex.saas.exam.net.responsebean.CategoryNetState.Loading
import com.draremex.saas.exam.viewmodel.ExamWrongClassifyViewModel

class ExamWrongClassifyActivity : BaseAppActivity<ExamWrongClassifyViewModel>() {

    companion object {
        /**
         * Starts the screen with no extras. A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ExamWrongClassifyActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityExamWrongClassifyBinding
    /**
     * Created once by getHeaderView and then reused, so the same header view is added to the
     * content adapter only once.
     */
    private var mHeaderBinding: ItemWrongCategoryHeaderBinding? = null
    private var mTitleAdapter: ExamWrongCategoryTitleAdapter? = null
    private var mContentAdapter: ExamWrongContentAdapter? = null
    override val mViewModel: ExamWrongClassifyViewModel by viewModels()
    private lateinit var mStatePage: StatePage

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        initPullTitleLayout()
        initRvContent()
    }

    private fun initListener() {
        mBinding.back.throttleClick { clickListener(it) }
        mBinding.llCenterText.throttleClick(500, clickListener)

        // mStatePage is lateinit and is first assigned here. initListener must therefore run
        // before any showLoading, showError or showEmpty call, which is the order onCreate uses.
        mStatePage = StatePageManager.with(newStdCfg())
            .wrap(mBinding.content)
            .retry {
                it.ifEmptyRetry {}
                // After an error, retry requests the titles again if none have arrived. Otherwise
                // it requests the root content of the checked title again.
                it.ifErrRetry {
                    val value = mViewModel.categoryTitleData.value
                    if (value.isNullOrEmpty()) {
                        mViewModel.obtainTitleCategory()
                    } else {
                        mCheckedTitle?.also { titleChecked(it) }
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun getHeaderView(): View {
        // Returns the cached header root. On the first call it inflates the header and stores the
        // binding before wiring its click and shadow.
        return mHeaderBinding?.root ?: ItemWrongCategoryHeaderBinding.inflate(
            LayoutInflater.from(this)
        ).apply {
            mHeaderBinding = this
            tvWrongCategoryHeadText.paint.isFakeBoldText = true
            rootAll.throttleClick {
                // The header passes the checked title's ids, which are null while no title has
                // been checked.
                mViewModel.getExamStatus(
                    this@ExamWrongClassifyActivity,
                    mCheckedTitle?.category?.ids2str()
                )
            }

            ShadowDrawable.setShadowDrawable(
                ivShadow,
                Color.parseColor("#6076FF"),
                9.dpInt,
                Color.parseColor("#4D5A77CE"),
                9.dpInt,
                0,
                5.dpInt
            )
        }.root
    }

    private fun initPullTitleLayout() {
        mBinding.wrongClassifyLayout.attachTitleView(mBinding.ivTitleRight)
        mTitleAdapter = ExamWrongCategoryTitleAdapter(R.layout.item_dialog_exam_wrong_classify)
            .apply {
                // Marks only the tapped title as checked and refreshes every row so the previous
                // check clears. It then closes the pull-down, loads the new title's content and
                // saves its last category id as the key to restore.
                setOnItemClickListener { _, _, position ->
                    this.data.forEachIndexed { index, categoryItem ->
                        categoryItem.other.check = index == position
                    }
                    this.notifyItemRangeChanged(0, this.data.size)
                    mBinding.wrongClassifyLayout.hide()
                    mBinding.wrongClassifyLayout.switchTitleArrowShowOrHide(false)
                    val item = this.data[position]
                    updateTitleText(item.category.categoryName)
                    titleChecked(item)
                    setKeyOfChecked(item.category.categoryIds?.last())
                }
            }
        // The pull-down layout shows this adapter's rows. The non-null assertion holds because the
        // adapter was assigned just above.
        mBinding.wrongClassifyLayout.setAdapter(mTitleAdapter!!)
    }

    private fun initRvContent() {
        mBinding.rvWrong.apply {
            layoutManager = LinearLayoutManager(this@ExamWrongClassifyActivity)
        }

        mContentAdapter =
            ExamWrongContentAdapter(R.layout.item_wrong_category_content).apply {
                setOnItemClickListener { _, _, position ->

                    val item: CategoryItem = this.data[position]
                    // An expanded row collapses on tap whatever its load state.
                    if (item.other.expand) {
                        this.collapse(item)
                        return@setOnItemClickListener
                    }
                    val netContext = item.other.netContext

                    // Rows in Init or LoadFailed send a request, but only when parentCount is
                    // below 2. For example, a row with parentCount 2 in Init does nothing on tap.
                    // Loaded rows already hold their children, so they just expand.
                    when (netContext.state) {
                        is Init -> {
                            if (item.other.parentCount < 2) {
                                showLoading()
                                mViewModel.obtainContentCategory(item)
                            }
                        }

                        is Loading -> {
                            showToast("正在加载...")
                        }

                        is Loaded -> {
                            this.expand(item)
                        }

                        is LoadFailed -> {
                            if (item.other.parentCount < 2) {
                                showLoading()
                                mViewModel.obtainContentCategory(item)
                            }
                        }
                        else -> {}
                    }
                }
                addChildClickViewIds(R.id.tvQuestionContent, R.id.ivDoExam)
                // Both child views start the same exam flow with the row's own category ids.
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tvQuestionContent, R.id.ivDoExam -> {
                            val item: CategoryItem = this.data[position]
                            mViewModel.getExamStatus(
                                this@ExamWrongClassifyActivity, item.category.ids2str()
                            )
                        }
                    }
                }
            }

        mBinding.rvWrong.apply {
            adapter = mContentAdapter
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }

            R.id.ll_center_text -> {
                // The pull-down opens only when a title is shown and there are at least two titles
                // to choose from. This matches when showOrHideArrow makes the arrow visible.
                if (isTitleTextEmpty()) {
                    return
                }
                val checkSize = mTitleAdapter?.data?.size ?: 0
                if (checkSize < 2) {
                    return
                }
                // preShow runs only when the layout reports that it is about to show.
                mBinding.wrongClassifyLayout.click { isShow, _ ->
                    if (isShow) {
                        preShow()
                    }
                }
            }
        }
    }

    // Re-adds the pull-down layout as the parent's last child so it is drawn above the content
    private fun preShow() {
        try {
            val parent = mBinding.wrongClassifyLayout.parent
            val viewGroup: ViewGroup? = parent as? ViewGroup
            val subChild = mBinding.wrongClassifyLayout
            // Moves the layout only while it sits at index 1 of its parent. It is then added again
            // at the end of the child list with MATCH_PARENT width and height.
            if (viewGroup != null && viewGroup.getChildAt(1) == subChild) {
                viewGroup.removeView(subChild)
                subChild.layoutParams = subChild.layoutParams?.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                viewGroup.addView(subChild)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun reqTitleDataFailed() {
        // Clears the title text, so isTitleTextEmpty blocks the pull-down from opening. It also
        // hides the arrow.
        updateTitleText(null)
        mBinding.wrongClassifyLayout.switchTitleArrowShowOrHide(false)
    }

    private fun handleTitleData(data: MutableList<CategoryItem>?) {
        // Null data counts as a failed request and shows the error page with retry. An empty list
        // means there are no categories and shows the empty page.
        if (data == null) {
            reqTitleDataFailed()
            mStatePage.showError()
            return
        }

        if (data.isEmpty()) {
            reqTitleDataFailed()
            mStatePage.showEmpty()
            return
        }

        // A saved key restores the title the user last picked. With no saved key, read as an empty
        // string, the first title is used. data has at least one item here, which setDef's first()
        // needs.
        val key = getKeyOfChecked()
        if (key.isNullOrEmpty()) {
            setDef(data)
        } else {
            setOld(data, key)
        }

        // The check flags are set on the items before the adapter receives them, so the new rows
        // show the checked title.
        mTitleAdapter?.setNewInstance(data)
        showOrHideArrow()
    }

    private fun handleContentRootData(triple: Triple<Int, CategoryItem, MutableList<CategoryItem>?>) {
        val rootItem = triple.second
        // A reply for a title that is no longer checked is ignored.
        if (rootItem !== mCheckedTitle) {
            return
        }

        // The item's own state decides between the list and the error page. The Int in the triple
        // is passed on as the total count.
        when (rootItem.other.netContext.state) {
            is Loaded -> {
                updateContentRootUI(triple.first, triple.third)
            }

            is LoadFailed -> {
                mStatePage.showError()
            }
            else -> {}
        }
    }

    private fun handleContentData(item: CategoryItem) {
        // Hides the row-click loading whatever the result. Only a Loaded item is expanded, so a
        // failed item stays collapsed and a later tap requests it again.
        hideLoading()
        when (item.other.netContext.state) {
            is Loaded -> {
                mContentAdapter?.expand(item)
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateContentRootUI(count: Int, value: MutableList<CategoryItem>?) {
        // getHeaderView returns the same view each time, so a null parent means the header has not
        // been added yet. The call also leaves mHeaderBinding non-null for the count line below.
        if (getHeaderView().parent == null) {
            mContentAdapter?.addHeaderView(getHeaderView())
        }

        mHeaderBinding!!.tvWrongCategoryHeadCount.text = "${count}道"
        // If the list is empty but the count is positive, old rows are cleared and content is
        // shown, so the header and its count stay visible. A zero count shows the empty page.
        // Otherwise the rows are shown and stored as the checked title's children.
        if (value.isNullOrEmpty()) {
            if (count > 0) {
                mContentAdapter?.setNewInstance(null)
                mStatePage.showContent()
            } else {
                mStatePage.showEmpty()
            }
        } else {
            mStatePage.showContent()
            mContentAdapter?.setNewInstance(value)
            mCheckedTitle?.other?.children = value
        }
    }

    private fun initData() {

        mViewModel.categoryTitleData.observe(this) {
            // Each observer copies the incoming list into a MutableList before handing it on.
            handleTitleData(it?.toMutableList())
        }

        mViewModel.categoryContentRootData
            .observe(this) {
                handleContentRootData(Triple(it.first, it.second, it.third?.toMutableList()))
            }

        mViewModel.categoryContentData
            .observe(this) {
                handleContentData(it!!)
            }
    }

    internal var mCheckedTitle: CategoryItem? = null

    internal fun titleChecked(item: CategoryItem?) {
        if (item == null) {
            return
        }

        // The title is recorded even while its request is still running, so the pending reply
        // passes the identity check in handleContentRootData. Only the duplicate request is
        // skipped.
        mCheckedTitle = item

        if (item.other.netContext.state is Loading) {
            return
        }

        mStatePage.showLoading()
        mViewModel.obtainContentRootCategory(item)
    }

    private fun isTitleTextEmpty(): Boolean {
        return mBinding.titleName.text?.toString()?.trim().isNullOrEmpty()
    }

    private fun showOrHideArrow() {
        val checkSize = mTitleAdapter?.data?.size ?: 0
        mBinding.ivTitleRight.clearAnimation()
        // Clears any running animation on the arrow before setting its visibility. The arrow shows
        // only when there are two or more titles.
        mBinding.ivTitleRight.visibility = if (checkSize > 1) View.VISIBLE else View.GONE
    }

    private fun getKeyOfChecked(): String? {
        // The key is stored under "wrong_category_first" in the "exam_wrong" preferences. A
        // missing value reads as an empty string.
        val sp = SPUtils.getInstance("exam_wrong")
        return sp.getString("wrong_category_first", "")
    }

    private fun setKeyOfChecked(id: String?) {
        val sp = SPUtils.getInstance("exam_wrong")
        // A null id is stored as an empty string, which handleTitleData treats as no saved key.
        sp.put("wrong_category_first", id ?: "")
    }

    private fun setOld(data: MutableList<CategoryItem>, key: String?) {
        // Matches titles whose last category id equals the key. If none match, the first title is
        // checked instead through setDef.
        val savedCategories = data.filter {
            key == it.category.categoryIds?.last()
        }.toMutableList()

        if (savedCategories.isEmpty()) {
            setDef(data)
        } else {
            savedCategories.first().other.check = true
            setKeyOfChecked(savedCategories.first().category.categoryIds?.last())
            mTitleAdapter?.notifyItemRangeChanged(0, data.size)
            updateTitleText(savedCategories.first().category.categoryName)
            titleChecked(savedCategories.first())
        }

        mBinding.wrongClassifyLayout.switchTitleArrowShowOrHide(false)
    }

    private fun setDef(data: MutableList<CategoryItem>) {
        data.first().other.check = true
        updateTitleText(data.first().category.categoryName)
        mTitleAdapter?.notifyItemRangeChanged(0, data.size)
        titleChecked(data.first())
        mBinding.wrongClassifyLayout.switchTitleArrowShowOrHide(false)
        setKeyOfChecked(data.first().category.categoryIds?.last())
    }

    private fun updateTitleText(t: String?) {
        mBinding.titleName.text = t?.trim() ?: ""
        // A name longer than 20 characters shows the dot and is cut. For example, a 25-character
        // name keeps its first 21 characters, followed by the dot.
        mBinding.titleNameDot.isVisible = mBinding.titleName.text.length > 20

        if (mBinding.titleName.text.length > 20) {
            mBinding.titleName.text = mBinding.titleName.text.toString().trim().substring(0, 21)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and adapters are set up first. initListener then creates mStatePage, which
        // showLoading and the observers' handlers use.
        mBinding = ActivityExamWrongClassifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        initListener()
        mStatePage.showLoading()
        mViewModel.obtainTitleCategory()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // If isClicked2Detail is set, the titles are reloaded on return. The flag is cleared on
        // every resume, so each reload happens only once.
        if (mViewModel.isClicked2Detail) {
            mStatePage.showLoading()
            mViewModel.obtainTitleCategory()
        }
        mViewModel.isClicked2Detail = false
    }
}
