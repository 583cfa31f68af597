/*
 * Shows the materials inside one folder and lets the user open a single file or select several and
 * queue them for download. onCreate reads the folder id and name from the intent, builds the
 * views, attaches observers to the view model's LiveData, then requests the list. All list,
 * selection and download data lives in the view model; the activity only redraws from it. The
 * bulk-download button and the bottom bar follow the three-value nowSelectModel state, which the
 * show* methods and refreshMultiTvState set. Opening an item or downloading items first sends a
 * tracking event, then hands off to another activity or the view model.
 */
package com.draremex.saas.course.download.downloadzl

import android.annotation.SuppressLint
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
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.course.activity.PdfActivity
import com.draremex.saas.course.databinding.ActivityZlDownloadBinding
import com.draremex.saas.course.download.activity.RarDownloadActivity
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.coursedownload.CourseDownloadListAdapter
import com.draremex.saas.course.download.fragment.NotWiFiDownloadDialog
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.course.util.StringUtils
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import org.json.JSONObject

/**
 * 文件夹下资料列表Activity
 */
@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
@RouterUri(scheme = "saas", host = "saas", path = ["/app/teachingAidFolderDetail"])
class ZLListUnderMkdirActivity : BaseAppActivity<DownloadZLViewMode>() {

    private lateinit var binding: ActivityZlDownloadBinding
    /**
     * Mirrors the select-all icon. A single-item toggle clears it, and checkIsInSelectedAll
     * recomputes it from the list whenever a single row changes.
     */
    var isInSelectedAll = false
    override val mViewModel: DownloadZLViewMode by viewModels()

    /**
     * Stays -1 when the intent has no folder id, and that value is still sent to getListData and
     * the tracking events.
     */
    private var mkdirId = -1L
    private var mkdirName = ""

    //当前页面多选下载状态
    var nowSelectModel = SELECT_TYPE_NOt_ENABLE_SELECT

    /**
     * Counts onResume calls, so the first resume right after onCreate does not reload data that
     * getData has already requested.
     */
    var resumeTimes = 0

    /**
     * The first callback handles a row's selection toggle and the second handles a tap that opens
     * the item.
     */
    private val listAdapter: CourseDownloadListAdapter by lazy {
        CourseDownloadListAdapter({ hasSelect, item ->
            mViewModel.singleChooseChanged(hasSelect, item)
            // The flag is cleared here rather than recomputed; the upSingleLD observer recomputes
            // it once the view model publishes the changed row.
            isInSelectedAll = false
            binding.ivSelectedAll.isSelected = isInSelectedAll
        }, {

            // getService can return null, and the safe call then skips the event without blocking
            // navigation.
            Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("File_Visit", JSONObject().apply {
                put("fileName", it.name)
                put("fileId", it.fileId.toString())
                put("folderName", mkdirName)
                put("folderId", mkdirId.toString())
            })

            // The numeric code from parseTypeByName picks the screen: 2 and 3 go to
            // RarDownloadActivity with the code passed on as a string, 1 goes to PdfActivity, and
            // any other value only shows a toast.
            val type = ResHandleUtils.parseTypeByName(it.name, it.url)
            when (type) {
                2, 3 -> {
                    RarDownloadActivity.startAction(
                            binding.root.context,
                            it.url,
                            it.name,
                            type.toString(),
                            it.size,
                            downloadTag = PDFDownloadEngine.zlTaskTag,
                            fileId = it.fileId.toString(),
                            folderName = mkdirName,
                            folderId = mkdirId.toString()
                    )
                }
                // isCache is false here, and the zl download tag plus the folder fields are
                // forwarded so the viewer can attribute the file to this folder.
                1 -> {
                    PdfActivity.startAction(
                            binding.root.context,
                            it.url,
                            it.name,
                            fileSize = it.size,
                            isCache = false,
                            downloadTag = PDFDownloadEngine.zlTaskTag,
                            fileId = it.fileId.toString(),
                            folderName = mkdirName,
                            folderId = mkdirId.toString()
                    )

                }
                else -> {
                    "暂不支持".showToast()
                }
            }
        })
    }

    private fun initVarious() {
        // The id arrives as a String extra (startAction writes it as one) and is converted to Long
        // here.
        mkdirId = intent.getStringExtra(MKDIR_ID)?.toLong() ?: -1L
        mkdirName = intent.getStringExtra(MKDIR_NAME) ?: ""
    }

    /**
     *
     * 初始化界面
     *
     */
    private fun initView() {
        // Top padding equals the status bar height, because onCreate makes the window immersive
        // and the title bar would otherwise draw under the status bar.
        viewScope(binding.llTitle) {
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        viewScope(binding.titleName) {
            // An empty folder name, including a missing extra, falls back to the title "资料".
            text = if (mkdirName.isEmpty()) "资料" else mkdirName
        }
        binding.back.throttleClick {
            finish()
        }
        // Retry first switches to the blank loading layout and then requests the same folder
        // again.
        viewScope(binding.btnStateStdNetErr) {
            throttleClick {
                whenLoading()
                mViewModel.getListData(mkdirId)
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
        // In selected mode this button acts as "取消" and returns to normal mode, then chooses the
        // enabled or disabled look from canChangeSelectedModel. In NOT_ENABLE mode nothing
        // happens, because that state disables the button.
        viewScope(binding.tvMulDownload) {
            throttleClick {
                when (nowSelectModel) {
                    SELECT_TYPE_IN_SELECTED -> {
                        if (mViewModel.canChangeSelectedModel()) {
                            mViewModel.selectToNormalModel()
                            showCanSelectMultiView()
                        } else {
                            mViewModel.selectToNormalModel()
                            showCanNotSelectMultiModelView()
                        }
                    }
                    SELECT_TYPE_ENABLE_SELECT -> {
                        mViewModel.normalToSelectModel()
                        showInMultiSelectedModelView()
                    }
                }
            }
        }
        viewScope(binding.tvDownLoad) {
            throttleClick {
                // An empty result only shows a prompt; nothing is tracked or downloaded.
                val needDownload = mViewModel.getNeedDownloadList()

                if (needDownload.isEmpty()) {
                    "请选择要下载的内容".showToast()
                } else {
                    // One File_Download event is sent per item before the network check, so events
                    // are recorded even if the user then declines on the non-WiFi dialog.
                    for (i in needDownload) {
                        Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("File_Download", JSONObject().apply {
                            put("fileName", i.name)
                            put("fileId", i.fileId.toString())
                            put("folderName", mkdirName)
                            put("folderId", mkdirId.toString())
                        })
                    }
                    checkWifi(needDownload)
                }

            }
        }
        viewScope(binding.rvDownList) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
    }

    /**
     *
     * 检测网络状态
     *
     */
    fun checkWifi(needDownload: List<CourseDownloadListItemBean>) {

        // Off WiFi, the dialog callback gets true when the user agrees and only then starts the
        // download. In both cases the page returns to normal mode and redraws the bulk button.
        if (!NetworkUtils.isWifiConnected()) {
            val dialog = NotWiFiDownloadDialog {
                if (it) {
                    mViewModel.whenSelectedDownToDownload(needDownload)
                    mViewModel.selectToNormalModel()
                    "${needDownload.size}个讲义缓存中，请稍后查看".showToast()
                }
                mViewModel.selectToNormalModel()
                if (mViewModel.canChangeSelectedModel()) {
                    showCanSelectMultiView()
                } else {
                    showCanNotSelectMultiModelView()
                }
            }
            dialog.show(supportFragmentManager)
        } else {
            // On WiFi the download starts at once with the same follow-up steps as the confirmed
            // dialog path.
            mViewModel.whenSelectedDownToDownload(needDownload)
            mViewModel.selectToNormalModel()
            "${needDownload.size}个讲义缓存中，请稍后查看".showToast()
            if (mViewModel.canChangeSelectedModel()) {
                showCanSelectMultiView()
            } else {
                showCanNotSelectMultiModelView()
            }
        }
    }

    /**
     *
     * 检测是否全选
     *
     */
    private fun checkIsInSelectedAll() {
        // The result is true only in selected mode. A null list counts as all selected. An item
        // blocks select-all only if it can be chosen, is in select mode and is unselected. For
        // example, with three rows where one cannot be downloaded and the other two are selected,
        // the result is true.
        isInSelectedAll = if (nowSelectModel == SELECT_TYPE_IN_SELECTED) {
            val tmp = mViewModel.listLD.value
            if (tmp == null) {
                true
            } else {
                var mTmp = true
                for (i in tmp) {
                    if (i.canBeChooseToDownload() && i.isInSelectedModel && !i.isSelected) {
                        mTmp = false
                    }
                }
                mTmp
            }
        } else {
            false
        }
        binding.ivSelectedAll.isSelected = isInSelectedAll
        binding.tvIsSelectedAll.text = if (isInSelectedAll) "取消全选" else "全选"
    }

    private fun checkHaveAllType(data: List<CourseDownloadListItemBean>) {
        for (i in data) {
            val itemType = i.mainType
        }
    }

    /**
     * The list request and the download observer registration both go to the view model, with this
     * activity passed to the observer.
     */
    private fun getData() {
        mViewModel.getListData(mkdirId)
        mViewModel.addDownloadObserver(this)
    }

    private fun refreshData() {
        mViewModel.refreshData()
    }

    /**
     *
     * 不允许多选下载时的界面
     *
     */
    internal fun showCanNotSelectMultiModelView() {
        // The "#80" prefix is the alpha byte in Color.parseColor's #AARRGGBB form, so the label is
        // drawn half transparent to look disabled.
        nowSelectModel = SELECT_TYPE_NOt_ENABLE_SELECT
        binding.tvMulDownload.setTextColor(Color.parseColor("#80272755"))
        binding.tvMulDownload.text = "批量下载"
        binding.tvMulDownload.isEnabled = false
        binding.selectedInfo.isVisible = false
        isInSelectedAll = false
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(com.draremex.saas.course.R.drawable.shape_common_green_15_undone)
    }

    /**
     *
     * 更新批量下载按钮状态
     *
     */
    private fun refreshMultiTvState() {
        // Selected mode is left alone, so a list or download-state update does not drop the user
        // out of multi-select while they are choosing.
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
     *
     * 允许多选下载时的界面
     *
     */
    internal fun showCanSelectMultiView() {
        // This matches the disabled view except that the bulk button stays enabled; the selection
        // bar is hidden and the download button is reset.
        nowSelectModel = SELECT_TYPE_ENABLE_SELECT
        binding.tvMulDownload.setTextColor(Color.parseColor("#272755"))
        binding.tvMulDownload.text = "批量下载"
        binding.tvMulDownload.isEnabled = true
        binding.selectedInfo.isVisible = false
        isInSelectedAll = false
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(com.draremex.saas.course.R.drawable.shape_common_green_15_undone)
    }

    /**
     *
     * 进入多选状态
     *
     */
    internal fun showInMultiSelectedModelView() {
        // The bulk button turns into "取消" and the selection bar appears. The download button stays
        // disabled until chooseInfoLD reports at least one chosen file.
        nowSelectModel = SELECT_TYPE_IN_SELECTED
        binding.tvMulDownload.setTextColor(Color.parseColor("#272755"))
        binding.tvMulDownload.text = "取消"
        binding.tvMulDownload.isEnabled = true
        binding.selectedInfo.isVisible = true
        isInSelectedAll = false
        binding.tvIsSelectedAll.text = "全选"
        binding.tvChooseSize.text = empty
        binding.ivSelectedAll.isSelected = false
        binding.tvDownLoad.isEnabled = false
        binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDownLoad.setBackgroundResource(com.draremex.saas.course.R.drawable.shape_common_green_15_undone)
    }

    /**
     *
     * 取消全选
     *
     */
    internal fun whenCancelSelectedAll() {
        // The UI is updated before the view model clears the selections; the resulting
        // chooseInfoLD update then disables the download button.
        isInSelectedAll = false
        binding.ivSelectedAll.isSelected = isInSelectedAll
        binding.tvIsSelectedAll.text = "全选"
        mViewModel.cancelSelectedAll()
    }

    /**
     *
     * 全选
     *
     */
    internal fun whenSelectedAll() {
        // The view model decides which rows can really be selected; the icon is set to selected
        // right away.
        isInSelectedAll = true
        binding.ivSelectedAll.isSelected = isInSelectedAll
        binding.tvIsSelectedAll.text = "取消全选"
        mViewModel.selectedAll()
    }

    /**
     * The four layout helpers keep error, content and empty mutually exclusive. The bulk button is
     * visible only in the content state.
     */
    internal fun whenLoading() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = false
    }

    private fun whenError() {
        binding.llError.isVisible = true
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = false
    }

    private fun whenEmpty() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = false
        binding.emptyView.isVisible = true
        binding.tvMulDownload.isVisible = false
    }

    private fun whenContent() {
        binding.llError.isVisible = false
        binding.llContent.isVisible = true
        binding.emptyView.isVisible = false
        binding.tvMulDownload.isVisible = true
    }

    fun bind() {
        // FinishSuccess only hides the indicator; the listLD observer decides between the content
        // and empty layouts.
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

        // refreshMultiTvState runs for empty lists too, so the bulk button state always tracks the
        // latest list.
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
        // Select-all is recomputed before the row is redrawn, so the icon and the row reflect the
        // same update.
        bind(mViewModel.upSingleLD) {
            checkIsInSelectedAll()
            listAdapter.upSingleItem(it)
        }
        // The pair is (chosen file count, total size). For example, (3, n) shows "已选择 3 个文件，共 "
        // plus formatFileSize(n) and enables the blue download button, while a count of 0 clears
        // the text and restores the disabled style with "#4D" alpha text.
        bind(mViewModel.chooseInfoLD) {
            val chooseSizeStr = if (it.first > 0) {
                "已选择 ${it.first} 个文件，共 ${StringUtils.formatFileSize(it.second)}"
            } else {
                empty
            }
            binding.tvChooseSize.text = chooseSizeStr

            if (it.first > 0) {
                binding.tvDownLoad.isEnabled = true
                binding.tvDownLoad.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDownLoad.setBackgroundResource(com.draremex.saas.course.R.drawable.shape_common_blue_15_undone)
            } else {
                binding.tvDownLoad.isEnabled = false
                binding.tvDownLoad.setTextColor(Color.parseColor("#4D272755"))
                binding.tvDownLoad.setBackgroundResource(com.draremex.saas.course.R.drawable.shape_common_green_15_undone)
            }
        }
    }

    /**
     * The binding must exist before any view work. initVarious runs before initView because the
     * title uses mkdirName. bind runs before getData so the observers are attached before results
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZlDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolStatusBar.immersive(window, false)
        initVarious()
        initView()
        bind()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first refreshes, so returning from a viewer or download screen
        // shows current states.
        if (resumeTimes > 0) refreshData()
        resumeTimes++
    }

    companion object {

        /**
         *
         * 进入页面根据的id
         *
         */
        const val MKDIR_ID = "folderId"

        /**
         *
         * 进入页面根据的name
         *
         */
        const val MKDIR_NAME = "folderName"

        /**
         *
         * 正在多选状态
         *
         */
        const val SELECT_TYPE_IN_SELECTED = 1

        /**
         *
         * 允许多选下载
         *
         */
        const val SELECT_TYPE_ENABLE_SELECT = 2

        /**
         *
         * 不允许多选下载
         *
         */
        const val SELECT_TYPE_NOt_ENABLE_SELECT = 3

        /**
         * A null context does nothing. The id is written as a String and parsed back to Long in
         * initVarious.
         */
        fun startAction(mkdirId: String, mkdirName: String, context: Context?) {
            context?.let {
                val intent = Intent(context, ZLListUnderMkdirActivity::class.java).apply {
                    putExtra(MKDIR_ID, mkdirId)
                    putExtra(MKDIR_NAME, mkdirName)
                }
                context.startActivity(intent)
            }
        }

    }
}
