/*
 * Lists downloadable course handouts for one module and plan stage, lets the user pick several and
 * download them, and opens a single item in a PDF or archive screen. The ids come from string
 * intent extras, and the view model loads the list and publishes it through LiveData. The
 * observers set up in bind() switch the screen among loading, error, empty and content views. A
 * three-value selection mode in nowSelectModel controls the batch button. Adapter callbacks send
 * selection changes to the view model, which publishes per-row updates and selection totals back
 * to the observers here.
 */
package com.draremex.saas.course.download.coursedownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ActivityCourseDownloadBinding
import com.draremex.saas.course.download.activity.RarDownloadActivity
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.downloadzl.CourseDownloadListItemBean
import com.draremex.saas.course.download.fragment.NotWiFiDownloadDialog
import com.draremex.saas.course.activity.PdfActivity
import com.draremex.saas.course.util.StringUtils
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * When opened through this router path, the ids are read from the MODULE_ID and PLAN_STAGE_ID
 * extras as strings; if they are absent, both fall back to -1.
 */
@RouterUri(path = ["/app/jyList"])
class CourseDownloadListActivity : BaseAppActivity<CourseDownloadListViewMode>() {

    /**
     * The view model is obtained through the viewModels() delegate, so it is scoped to this
     * activity.
     */
    override val mViewModel: CourseDownloadListViewMode by viewModels()
    /**
     * Assigned first in onCreate; every view helper below reads it, so none of them may run before
     * that.
     */
    lateinit var binding: ActivityCourseDownloadBinding

    /**
     * Whether the select-all toggle is on. Every show*View method resets it to false, and
     * checkIsInSelectedAll recomputes it from the list.
     */
    var isInSelectedAll = false


    companion object {
        /**
         * The ids are sent as strings because initVarious reads string extras and parses them, so
         * 12L travels as "12" and comes back as 12. A null context starts nothing.
         */
        fun startAction(moduleId: Long, planStageId: Long,context: Context?) {
            if (context != null) {
                var intent = Intent(context, CourseDownloadListActivity::class.java)
                intent.putExtra(MODULE_ID, "$moduleId")
                intent.putExtra(PLAN_STAGE_ID, "$planStageId")
                context.startActivity(intent)
            }
        }

        const val MODULE_ID = "moduleId"
        const val PLAN_STAGE_ID = "trainingPlanStageId"

        // 列表选择的MODE,1,在选择多个时的模式 2.在可以选择多个模式下 3.多选模式不可点击的模式
        const val SELECT_TYPE_IN_SELECTED = 1
        /**
         * nowSelectModel starts at SELECT_TYPE_NOt_ENABLE_SELECT, so the batch button stays
         * disabled until the first list result runs refreshMultiTvState.
         */
        const val SELECT_TYPE_ENABLE_SELECT = 2
        const val SELECT_TYPE_NOt_ENABLE_SELECT = 3
    }

    /**
     * Order matters here: the ids must be parsed before getData uses them, and the adapter must be
     * attached in initView before list results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolStatusBar.immersive(window, false)
        initVarious()
        initView()
        bind()
        getData()
    }

    private fun refreshData() {
        mViewModel.refreshData()
    }


    private fun getData() {
        mViewModel.getListData(mModuleId, mPlanStageId)
        // Download observation is registered only after the list request has been issued.
        mViewModel.addDownloadObserver(this)
    }

    private fun initVarious() {
        // Passes -1 as the fallback, which matches the default of the fields below.
        mModuleId = intent.getStringExtra(MODULE_ID).safeToLong(-1)
        mPlanStageId = intent.getStringExtra(PLAN_STAGE_ID).safeToLong(-1)
    }

    private fun initView() {
        viewScope(binding.llTitle) {
            // Pads the title bar by the status bar height, because the immersive call in onCreate
            // lets content reach the top edge.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        binding.back.throttleClick {
            finish()
        }
        // Retry hides all state views, then repeats the same list request with the stored ids.
        viewScope(binding.btnStateStdNetErr) {
            throttleClick {
                whenLoading()
                mViewModel.getListData(mModuleId, mPlanStageId)
            }
        }
        viewScope(binding.ivSelectedAll) {
            throttleClick {
                if (isInSelectedAll) {
                    whenCancelSelectedAll()
                } else {
                    whenSelectedAll()
                }
            }
        }

        viewScope(binding.tvMulDownload) {
            throttleClick {
                // No branch handles SELECT_TYPE_NOt_ENABLE_SELECT; in that mode the button is
                // disabled by the show and refresh methods anyway.
                when (nowSelectModel) {
                    SELECT_TYPE_ENABLE_SELECT -> {
                        mViewModel.normalToSelectModel()
                        showInMultiSelectedModelView()
                    }
                    SELECT_TYPE_IN_SELECTED -> {
                        // Both branches leave multi-select. canChangeSelectedModel only decides
                        // whether the batch button comes back enabled or disabled.
                        if (mViewModel.canChangeSelectedModel()) {
                            mViewModel.selectToNormalModel()
                            showCanSelectMultiView()
                        } else {
                            mViewModel.selectToNormalModel()
                            showCanNotSelectMultiModelView()
                        }

                    }
                }
            }
        }

        viewScope(binding.tvDownLoad) {
            throttleClick {
                // An empty selection shows a toast and stops before any network check.
                val needDownloadList = mViewModel.getNeedDownloadList()
                if (needDownloadList.isEmpty()) {
                    showToast("请选择要下载的内容")
                    return@throttleClick
                }
                checkWifi(needDownloadList)

            }
        }

        viewScope(binding.rvDownList) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
    }

    /**
     * Off Wi-Fi, a dialog is shown first, and its boolean callback decides whether to download.
     * Whatever the answer, the view model returns to normal mode and the batch button is rebuilt.
     * On Wi-Fi the download starts at once.
     */
    fun checkWifi(needDownloadList: List<CourseDownloadListItemBean>) {
        if (!NetworkUtils.isWifiConnected()) {
            var notWiFiDownloadDialog = NotWiFiDownloadDialog {
                if (it) {
                    mViewModel.whenSelectedDownToDownload(needDownloadList)
                    mViewModel.selectToNormalModel()
                    // The toast reports the count, e.g. 3 chosen items give "3个讲义缓存中，请稍后查看".
                    showToast("${needDownloadList.size}个讲义缓存中，请稍后查看")
                }
                mViewModel.selectToNormalModel()
                if (mViewModel.canChangeSelectedModel()) {
                    showCanSelectMultiView()
                } else {
                    showCanNotSelectMultiModelView()
                }
            }
            notWiFiDownloadDialog.show(supportFragmentManager)
        } else {
            mViewModel.whenSelectedDownToDownload(needDownloadList)
            mViewModel.selectToNormalModel()
            showToast("${needDownloadList.size}个讲义缓存中，请稍后查看")
            if (mViewModel.canChangeSelectedModel()) {
                showCanSelectMultiView()
            } else {
                showCanNotSelectMultiModelView()
            }
        }
    }

    /**
     * 当前的选择状态
     */
    var nowSelectModel = SELECT_TYPE_NOt_ENABLE_SELECT

    /**
     * Both ids stay -1 until initVarious parses the extras.
     */
    var mModuleId = -1L
    var mPlanStageId = -1L

    /**
     * 从外部进入回到页面的情况下，刷新
     */
    var resumeTimes = 0
    /**
     * The first onResume follows the load started in onCreate, so only later resumes refresh.
     * Trace: resumeTimes 0 skips the refresh and becomes 1; returning from PdfActivity then finds
     * 1 and refreshes.
     */
    override fun onResume() {
        super.onResume()
        if (resumeTimes > 0) {
            refreshData()
        }
        resumeTimes++
    }


    /**
     * 显示可以批量操作的封面样式
     */
    fun showCanSelectMultiView() {
        nowSelectModel = SELECT_TYPE_ENABLE_SELECT
        // parseColor reads #RRGGBB or #AARRGGBB, so this is the opaque form of the disabled colour
        // used below.
        binding.tvMulDownload.setTextColor(Color.parseColor("#272755"))
        binding.tvMulDownload.text = "批量下载"
        binding.tvMulDownload.isEnabled = true

        binding.selectedInfo.isVisible = false
        isInSelectedAll = false
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        // The download button stays disabled until chooseInfoLD reports a positive count.
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(R.drawable.shape_common_green_15_undone)
    }

    /**
     * 显示进入多选时的样式
     */
    fun showInMultiSelectedModelView() {
        nowSelectModel = SELECT_TYPE_IN_SELECTED
        binding.tvMulDownload.setTextColor(Color.parseColor("#272755"))
        binding.tvMulDownload.text = "取消"
        binding.tvMulDownload.isEnabled = true

        binding.selectedInfo.isVisible = true
        isInSelectedAll = false
        // Entering multi-select always starts with nothing marked as all-selected.
        binding.tvIsSelectedAll.text = "全选"
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(R.drawable.shape_common_green_15_undone)
    }

    /**
     * 显示不可以批量操作的样式
     */
    fun showCanNotSelectMultiModelView() {
        //显示不可以多选的样式
        nowSelectModel = SELECT_TYPE_NOt_ENABLE_SELECT
        // Same colour as the enabled state, with 0x80 alpha, marking the button as disabled.
        binding.tvMulDownload.setTextColor(Color.parseColor("#80272755"))
        binding.tvMulDownload.text = "批量下载"
        binding.tvMulDownload.isEnabled = false

        binding.selectedInfo.isVisible = false
        isInSelectedAll = false
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(R.drawable.shape_common_green_15_undone)
    }

    /**
     * 当接收到单选发生变更的时候 重新检查状态
     */
    private fun refreshMultiTvState() {
        // While in multi-select the button reads "取消" and must keep working, so only the other two
        // modes are recomputed.
        if (nowSelectModel != SELECT_TYPE_IN_SELECTED) {
            if (mViewModel.canChangeSelectedModel()) {
                nowSelectModel = SELECT_TYPE_ENABLE_SELECT
                binding.tvMulDownload.setTextColor(Color.parseColor("#272755"))
                binding.tvMulDownload.text = "批量下载"
                binding.tvMulDownload.isEnabled = true
            } else {
                nowSelectModel = SELECT_TYPE_NOt_ENABLE_SELECT
                binding.tvMulDownload.setTextColor(Color.parseColor("#80272755"))
                binding.tvMulDownload.text = "批量下载"
                binding.tvMulDownload.isEnabled = false
            }
        }
    }


    /**
     * The batch button is visible only in the content state; whenEmpty, whenError and whenLoading
     * all hide it.
     */
    private fun whenEmpty() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = true
        binding.tvMulDownload.isVisible = false

    }

    private fun whenError() {
        binding.llError.isVisible = true
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = false
    }

    private fun whenContent() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = true
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = true
    }

    /**
     * Hides every state view; the loading indicator itself is shown separately in bind().
     */
    fun whenLoading() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = false
    }

    /**
     * 全部取消的时候
     */
    fun whenCancelSelectedAll() {
        // Updates the toggle UI first, then asks the view model to clear every selection.
        isInSelectedAll = false
        binding.ivSelectedAll.isSelected = false
        binding.tvIsSelectedAll.text = "全选"
        mViewModel.cancelSelectedAll()
    }

    /**
     * 全部选中的时候
     */
    fun whenSelectedAll() {
        isInSelectedAll = true
        binding.ivSelectedAll.isSelected = true
        binding.tvIsSelectedAll.text = "取消全选"
        mViewModel.selectedAll()
    }

    // 检查列表中的所有的项目是否选中了
    private fun checkIsInSelectedAll() {

        // Outside multi-select the result is always false. Inside it, the result is true unless
        // some row that can be chosen and is in selection mode is still unselected. For example, A
        // selected, B not choosable and C unselected gives false. A null or empty list gives true.
        var isInSelected = false
        if (nowSelectModel == SELECT_TYPE_IN_SELECTED) {
            isInSelected = true
            var list: List<CourseDownloadListItemBean>? =
                mViewModel.listLD.value

            if (list != null) {
                for (item in list) {
                    if (item.canBeChooseToDownload() && item.isInSelectedModel && !item.isSelected) {
                        isInSelected = false
                    }
                }
            }
        }

        binding.ivSelectedAll.isSelected = isInSelected
        this.isInSelectedAll = isInSelected
        binding.tvIsSelectedAll.text = if (isInSelected) "取消全选" else "全选"
    }

    /**
     * 多选并且下载全部讲义 进行权限判断
     */
    private fun checkHaveAllType(list: List<CourseDownloadListItemBean>) {
        // The llNoAllCourse banner shows only when no item has mainType 1. The loop does not stop
        // early, but the result is the same either way.
        var hitType = false
        for (item in list) {
            if (item.mainType == 1) {
                hitType = true
            }
        }
        binding.llNoAllCourse.isVisible = !hitType
    }

    /**
     * Built lazily on first access in initView. The first callback forwards a row toggle and
     * clears the select-all visuals at once; upSingleLD later recomputes them. The second callback
     * opens the row.
     */
    private val listAdapter by lazy {
        CourseDownloadListAdapter({ isSelected, item ->
            mViewModel.singleChooseChanged(isSelected, item)
            isInSelectedAll = false
            binding.ivSelectedAll.isSelected = false
        }, {
            // Any URL containing ".pdf" (case-sensitive, since ignoreCase is false) opens
            // PdfActivity. Everything else opens RarDownloadActivity.
            if (it.url.contains(".pdf", false)) {
                PdfActivity.startAction(
                    binding.root.context,
                    it.url,
                    it.name,
                    null,
                    it.size,
                    false,
                    PDFDownloadEngine.defTaskTag
                )
            } else {
                // The extension code defaults to 2, stays 2 for ".rar" and becomes 3 for ".zip".
                // It is passed as a string, e.g. "3".
                var extension: Int = 2
                if (it.url.contains(".rar", false)) {
                    extension = 2
                } else if (it.url.contains(".zip", false)) {
                    extension = 3
                }
                RarDownloadActivity.startAction(
                    binding.root.context,
                    it.url,
                    it.name,
                    "$extension",
                    it.size,
                    it.name,
                    PDFDownloadEngine.defTaskTag
                )
            }
        })
    }


    fun bind() {
        // FinishSuccess only hides the indicator; listLD decides between the content and empty
        // views.
        bind(mViewModel.statusLD) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    showLoadingIndicator()
                    whenLoading()
                }
                is NormalUiStateData.FinishSuccess -> {
                    hideLoadingIndicator()
                }
                is NormalUiStateData.FinishFailure -> {
                    hideLoadingIndicator()
                    whenError()
                }
            }
        }
        // An empty result does not clear the adapter, because setList runs only for non-empty
        // lists. refreshMultiTvState runs in both cases.
        bind(mViewModel.listLD) {
            if (it.isEmpty()) {
                whenEmpty()
            } else {
                whenContent()
                checkHaveAllType(it)
                listAdapter.setList(it)
            }
            refreshMultiTvState()
        }
        bind(mViewModel.topMultiDownloadStateLD) {
            refreshMultiTvState()
        }

        // The select-all state is checked before the single changed row is redrawn.
        bind(mViewModel.upSingleLD) {
            checkIsInSelectedAll()
            listAdapter.upSingleItem(it)
        }

        bind(mViewModel.chooseInfoLD) {
            // The pair holds a file count and a size for formatFileSize. For example, (2, size)
            // shows "已选择 2 个文件，共 " followed by the formatted size, and a count of 0 leaves the
            // text empty.
            binding.tvChooseSize.text = if (it.first > 0) ("已选择 " + it.first + " 个文件，共 " + StringUtils.formatFileSize(it.second)) else empty
            if (it.first > 0) {
                binding.tvDownLoad.isEnabled = true
                binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDownLoad.setBackgroundResource(R.drawable.shape_common_blue_15_undone)
            } else {
                // This disabled colour differs from the white text set by the show*View methods.
                binding.tvDownLoad.isEnabled = false
                binding.tvDownLoad.setTextColor(Color.parseColor("#4D272755"))
                binding.tvDownLoad.setBackgroundResource(R.drawable.shape_common_green_15_undone)
            }

        }

    }
}
