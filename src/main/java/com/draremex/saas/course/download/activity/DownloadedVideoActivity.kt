/*
 * Shows the downloaded videos of one training plan stage, which is chosen by a long id and a name
 * passed as intent extras. onCreate wires the layout, the state page and the adapter, then
 * subscribes to the view model's list and to the download engines' LiveData; onResume shows
 * loading and requests the list again. The isEdit flag is shared state: the edit button, a long
 * click, a finished delete and a folder-delete event all change it and then call
 * switchUIWithEditState, which swaps the bottom controls and pushes the flag into the adapter. The
 * storage line is recomputed after any video or PDF download state change.
 */
package com.draremex.saas.course.download.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ActivityDownloadingCenterBinding
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.adapter.DownloadedVideoAdapter
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.download.widght.FolderItemDecoration
import com.draremex.saas.course.viewmodel.DownloadedVideoViewModel

class DownloadedVideoActivity : BaseAppActivity<DownloadedVideoViewModel>() {
    override val mViewModel: DownloadedVideoViewModel by viewModels()

    private var binding: ActivityDownloadingCenterBinding? = null

    private val mLoadManager: LoadingManager by lazy {
        createLoadingManager(this, lifecycle, false)
    }

    private lateinit var mStatePage: StatePage
    var mAdapter: DownloadedVideoAdapter? = null

    var isEdit = false

    /**
     * Falls back to -1 when the extra is missing; the same id goes to the adapter and to every
     * reqData call.
     */
    private val trainingPlanStageId: Long by lazy {
        intent.getLongExtra(ID, -1)
    }

    /**
     * A null name becomes empty, which makes the title fall back to the fixed text in initView.
     */
    private val trainingPlanStageName: String by lazy {
        intent.getStringExtra(NAME) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadingCenterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)

        // mStatePage is lateinit and must be set here, because onResume, which runs after
        // onCreate, calls showLoading on it.
        mStatePage = StatePageManager.with(newStdCfg())
            .wrap(binding!!.content)
            .retry { it.ifErrRetry { } }

        // initView must run first because it creates mAdapter, which the observers set up in
        // initData fill with setList.
        initView()
        initData()
        switchUIWithEditState()
    }

    override fun onResume() {
        super.onResume()
        // Loading is shown on every resume; the liveDataResult observer later replaces it with the
        // content or the empty page.
        mStatePage.showLoading()
        refreshData()
        refreshBottomInfo()
    }

    private fun initView() {
        initRecyclerView()
        binding?.titleName?.text = if (trainingPlanStageName.isEmpty()) "其他视频" else trainingPlanStageName
        binding?.back?.setOnClickListener {
            finish()
        }
        binding?.btnEdit?.setOnClickListener {
            // Taps are ignored while the adapter list is null or empty, so the button cannot enter
            // edit mode with nothing to select.
            if (!mAdapter?.data.isNullOrEmpty()) {
                isEdit = !isEdit
                switchUIWithEditState()
            }
        }
        binding?.run {
            cbAll.throttleClick(500L) {
                ivAll.isSelected = !ivAll.isSelected
                mAdapter?.selectAll(ivAll.isSelected)
            }
        }
        binding?.tvDelete?.throttleClick(500L) {
            // The callback flips isEdit, so after a delete from edit mode the screen returns to
            // normal mode.
            mAdapter?.del(mLoadManager) {
                isEdit = !isEdit
                switchUIWithEditState()
            }
        }
    }

    private fun initRecyclerView() {
        mAdapter = DownloadedVideoAdapter(
            R.layout.item_downloaded_video
        ).also {
            it.trainingPlanStageId = trainingPlanStageId
            // Keeps the select-all row and the delete label in sync with the adapter; for example
            // total 3 with isCheckedAll false gives "删除(3)" and "全选".
            it.checkListener = { total, isCheckedAll ->
                binding?.tvAll?.text = if (isCheckedAll) "取消全选" else "全选"
                binding?.ivAll?.isSelected = isCheckedAll
                binding?.tvDelete?.text = if (total > 0) "删除($total)" else "删除"
            }
            it.longClickListener = {
                isEdit = true
                switchUIWithEditState()
            }
        }
        binding?.rvDownloading?.apply {
            layoutManager = LinearLayoutManager(this@DownloadedVideoActivity)
            addItemDecoration(FolderItemDecoration())
            // With no item animator, the full-range change notified by switchUIWithEditState
            // redraws rows without change animations.
            itemAnimator = null
            adapter = mAdapter
        }
    }

    private fun initData() {
        mViewModel.liveDataResult.observe(this) {
            when {
                // A null or empty result clears the adapter and shows the empty page; its text is
                // set after showEmpty from a string resource.
                it.isNullOrEmpty() -> {
                    mAdapter?.setNewInstance(null)
                    mStatePage.showEmpty()
                    mStatePage.setEmptyText(this@DownloadedVideoActivity.resources.getString(R.string.hx_saas_course_download_empty))
                }
                else -> {
                    mStatePage.showContent()
                    mAdapter?.setList(it)
                }
            }
        }

        observerDownloadState()

        observeDel()
    }

    private fun observeDel() {
        // Hides the loading that the delete showed, reloads the list, and forces isEdit to false
        // instead of toggling it.
        DownloadEngine.liveDataFolderFileDel.observe(this) {
            hideCustomLoading(mLoadManager)
            mAdapter?.checkCheck()
            refreshData()
            isEdit = false
            switchUIWithEditState()
            refreshBottomInfo()
        }
    }

    private fun observerDownloadState() {
        DownloadEngine.liveDataDownloadStatus.observe(this) {
            refreshBottomInfo()

            when (it.state) {
                // A deletion only re-evaluates the check state and does not request the list
                // again.
                HXDownloadStatus.DELETE -> {
                    this@DownloadedVideoActivity.mAdapter?.checkCheck()

                }
                HXDownloadStatus.DONE -> {
                    // Only refresh when the finished task belongs to a folder of this stage
                    DownloadEngine.findFoldersByTaskId(it.taskId)?.let { list ->
                        if (!list.none { folder -> folder.trainingPlanStageId == trainingPlanStageId }) {
                            this@DownloadedVideoActivity.mAdapter?.checkCheck()
                            refreshData()
                        }
                    }
                }
                else -> {}
            }
        }
        // PDF download changes only affect the storage text, not the list.
        PDFDownloadEngine.liveDataDownloadState.observe(this) {
            refreshBottomInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBottomInfo() {
        // Only the first value of the returned pair, the cached size, is shown here.
        SizeCalHelper.calAllCachedRemain().let {
            binding?.tvPhoneMemory?.text = "已缓存${it.first}，剩余${SizeCalHelper.getSdCardAvailable()}"
        }
    }

    private fun refreshData() {
        mViewModel.reqData(trainingPlanStageId)
    }

    fun switchUIWithEditState() {
        if (isEdit) {
            binding?.apply {
                btnEdit.text = this@DownloadedVideoActivity.resources.getString(R.string.hx_saas_course_download_edit_cancel)
                cbAll.visibility = View.VISIBLE
                tvDelete.visibility = View.VISIBLE
                tvPhoneMemory.visibility = View.GONE
            }
        } else {
            binding?.apply {
                btnEdit.text = this@DownloadedVideoActivity.resources.getString(R.string.hx_saas_course_download_edit_sure)
                cbAll.visibility = View.GONE
                tvDelete.visibility = View.GONE
                tvPhoneMemory.visibility = View.VISIBLE
            }
        }
        // Each switch clears every check, so a selection is lost whenever edit mode is entered or
        // left; all rows are then redrawn with the new isEditable flag.
        mAdapter?.apply {
            clearCheckStatus()
            isEditable = isEdit
            notifyItemRangeChanged(0, data.size)
        }
    }

    companion object {
        const val ID = "trainingPlanStageId"
        const val NAME = "trainingPlanStageName"

        /**
         * Passing a null name stores a null extra, which the NAME lazy property turns into an
         * empty string.
         */
        fun startAction(context: Context, trainingPlanStageId: Long, trainingPlanStageName: String? = "") {
            Intent(context, DownloadedVideoActivity::class.java).apply {
                putExtra(ID, trainingPlanStageId)
                putExtra(NAME, trainingPlanStageName)
                context.startActivity(this)
            }
        }
    }
}
