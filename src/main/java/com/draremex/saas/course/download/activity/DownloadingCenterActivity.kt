/*
 * Shows the downloads still in progress, taken from DownloadEngine, with an edit mode for
 * selecting and deleting items and one button that pauses or starts every task. LiveData from the
 * engine (per-task status, file deletion, whether anything is loading) and the view model's
 * start/pause results trigger adapter refreshes and re-enable the button. onCreate must set up
 * binding and mStatePage before initView and initObserver run. onResume then reloads the list and
 * reapplies the edit UI. The isEdit flag is shared state that switchUIWithEditState turns into
 * visible controls and adapter editability.
 */
package com.draremex.saas.course.download.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.DownloadLog
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ActivityDownloadingCenterBinding
import com.draremex.saas.course.download.adapter.DownloadingCenterAdapter
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.course.viewmodel.DownloadingCenterViewModel

class DownloadingCenterActivity : BaseAppActivity<DownloadingCenterViewModel>() {
	override val mViewModel: DownloadingCenterViewModel by viewModels()
	/**
	 * Assigned in onCreate; refreshContentData and onResume read it, so neither may run before
	 * onCreate.
	 */
	private lateinit var mStatePage: StatePage
	private var binding: ActivityDownloadingCenterBinding? = null
	private val mLoadManager by lazy {
		createLoadingManager(this, lifecycle, false)
	}
	private var mAdapter: DownloadingCenterAdapter? = null
	private var isEdit = false
	/**
	 * The pause-all button's current text is compared with these two labels to choose the action
	 * of a tap, and the liveDataHasLoading observer writes one of them back.
	 */
	private val tPauseAll = "全部暂停"
	private val tStartAll = "全部开始"
	
	companion object {
		fun startAction(context: Context) {
			context.startActivity(Intent(context, DownloadingCenterActivity::class.java))
		}
	}
	
	private fun initListener() {
		binding?.apply {
			back.setOnClickListener { finish() }
			btnEdit.setOnClickListener {
				// Edit mode toggles only when the adapter has rows; on an empty list the tap does
				// nothing.
				if (!mAdapter?.data.isNullOrEmpty()) {
					isEdit = !isEdit
					switchUIWithEditState()
				}
			}
			
			cbAll.throttleClick(500L) {
				ivAll.isSelected = !ivAll.isSelected
				mAdapter?.selectAll(ivAll.isSelected)
			}
			tvDelete.throttleClick(500L) {
				// The callback flips edit mode once the adapter reports the delete done.
				mAdapter?.del(mLoadManager) {
					isEdit = !isEdit
					switchUIWithEditState()
				}
			}
			tvPauseAll.throttleClick(500L) {
				//保存当前监听到的状态
				val tvText = tvPauseAll.text.toString().trim()
				//判断关闭开启下载
				if (tvText == tPauseAll) {
					this@DownloadingCenterActivity.showCustomLoading(mLoadManager)
					// The button stays disabled until the liveDataStart or liveDataPauseAll
					// observer re-enables it.
					tvPauseAll.isEnabled = false
					tvPauseAll.isClickable = false
					mViewModel.pauseAll()
				} else if (tvText == tStartAll) {
					// Starting passes the permission check, then network availability, then the
					// Wi-Fi check. If the network is unavailable nothing happens and the button
					// stays enabled.
					DownloadExceptionUtil.permissionCheck(this@DownloadingCenterActivity) {
						if (DownloadExceptionUtil.isNetworkAvailable()) {
							DownloadExceptionUtil.isUseWifi(this@DownloadingCenterActivity) {
								this@DownloadingCenterActivity.showCustomLoading(mLoadManager)
								tvPauseAll.isEnabled = false
								tvPauseAll.isClickable = false
								mViewModel.startAll()
							}
						}
					}
				}
			}
		}
	}
	
	private fun initObserver() {
		observerDownloadState()
		observeDel()
		DownloadEngine.liveDataHasLoading.observe(this) { hasLoading ->
			binding?.tvPauseAll?.text = if (hasLoading) tPauseAll else tStartAll
		}
		mViewModel.liveDataStart.observe(this) {
			hideCustomLoading(mLoadManager)
			binding?.tvPauseAll?.apply {
				isEnabled = true
				isClickable = true
			}
			mAdapter?.checkCheck()
			refreshContentData()
		}
		mViewModel.liveDataPauseAll.observe(this) {
			hideCustomLoading(mLoadManager)
			binding?.tvPauseAll?.apply {
				isEnabled = true
				isClickable = true
			}
			
			// forcePause is reached only while the adapter exists.
			mAdapter?.run {
				DownloadEngine.forcePause()
				checkCheck()
			}
			refreshContentData()
		}
	}
	
	private fun initRecyclerView() {
		mAdapter = DownloadingCenterAdapter(R.layout.item_downloading_video).apply {
			// For example, checkCount 3 makes the delete label "删除(3)", and isAll also syncs the
			// select-all icon.
			checkListener = { checkCount, isAll ->
				binding?.tvAll?.text = if (isAll) "取消全选" else "全选"
				binding?.ivAll?.isSelected = isAll
				binding?.tvDelete?.text = if (checkCount > 0) "删除($checkCount)" else "删除"
			}
			longClickListener = {
				isEdit = true
				switchUIWithEditState()
			}
			btnClickedWhenStartOrPause = {
				mViewModel.checkDownloading()
			}
		}
		binding?.rvDownloading?.apply {
			layoutManager = LinearLayoutManager(this@DownloadingCenterActivity)
			// With no item animator, the frequent single-row change notifications are applied
			// without animation.
			itemAnimator = null
			adapter = mAdapter
		}
	}
	
	private fun initView() {
		initRecyclerView()
		initListener()
	}
	
	private fun observeDel() {
		// After a file deletion the list reloads and edit mode is forced off.
		DownloadEngine.liveDataFileDel.observe(this) {
			hideCustomLoading(mLoadManager)
			mAdapter?.checkCheck()
			refreshContentData()
			
			// 要退回去
			isEdit = false
			switchUIWithEditState()
		}
	}
	
	
	private fun observerDownloadState() {
		DownloadEngine.liveDataDownloadStatus.observe(this) { task ->
			if (!with(DownloadEngine) { this@DownloadingCenterActivity.isActivityActive() }) return@observe
			DownloadLog.log("liveDataDownloadStatus called state = ${task.state}.........")
			when (task.state) {
				HXDownloadStatus.INIT,
				HXDownloadStatus.START,
				HXDownloadStatus.WAITING,
				HXDownloadStatus.LOADING,
				HXDownloadStatus.PAUSE,
				HXDownloadStatus.ERROR,
				HXDownloadStatus.ZIP_ERROR,
				HXDownloadStatus.ZIP_WAIT -> {
					try {
						// indexOf depends on the files' equality. A match redraws one row; no
						// match redraws the whole list. If anything throws, the list is reloaded
						// from the engine.
						DownloadEngine.findFilesByTaskId(task.taskId)?.forEach { file ->
							val index = mAdapter?.data?.indexOf(file) ?: -1
							if (index != -1) mAdapter?.notifyItemRangeChanged(index, 1)
							else mAdapter?.notifyDataSetChanged()
						}
					} catch (e: Exception) {
						e.printStackTrace()
						refreshContentData()
					}
				}
				HXDownloadStatus.DELETE -> {
					mAdapter?.checkCheck()
				}
				HXDownloadStatus.DONE -> {
					mAdapter?.run {
						// Each finished file's unique id goes to containCheck before the check
						// state is recounted and the list reloaded.
						DownloadEngine.findFilesByTaskId(task.taskId)?.forEach {
							containCheck(it.getUniqueId())
						}
						checkCheck()
						refreshContentData()
					}
				}
				else -> mAdapter?.checkCheck()
			}
			// Runs after every status, whatever branch was taken.
			mViewModel.checkDownloading()
		}
	}
	
	private fun refreshContentData() {
		val list = DownloadEngine.mDownloadingList
		// A null or empty list is still handed to the adapter so that old rows are cleared, and
		// the empty page with its text is shown.
		if (list.isNullOrEmpty()) {
			mAdapter?.setNewInstance(list)
			mStatePage.showEmpty()
			mStatePage.setEmptyText(resources.getString(R.string.hx_saas_course_download_empty))
		} else {
			mStatePage.showContent()
			mAdapter?.setList(list)
		}
	}
	
	private fun switchUIWithEditState() {
		if (isEdit) {
			binding?.apply {
				btnEdit.text =
					resources.getString(R.string.hx_saas_course_download_edit_cancel)
				cbAll.isVisible = true
				tvDelete.isVisible = true
				tvPauseAll.isGone = true
			}
		} else {
			binding?.apply {
				btnEdit.text =
					resources.getString(R.string.hx_saas_course_download_edit_sure)
				cbAll.isGone = true
				tvDelete.isGone = true
				tvPauseAll.isVisible = true
			}
		}
		// Every switch clears the current selection, in either direction. The full notify redraws
		// each row with the new editable flag.
		mAdapter?.apply {
			clearCheckStatus()
			isEditable = isEdit
			notifyDataSetChanged()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDownloadingCenterBinding.inflate(LayoutInflater.from(this))
		setContentView(binding?.root)
		mStatePage = StatePageManager.with(newStdCfg())
			.wrap(binding!!.content)
			.retry { it.ifErrRetry { } }
		initView()
		initObserver()
	}
	
	override fun onResume() {
		super.onResume()
		// The loading page lasts only until refreshContentData immediately shows either the empty
		// page or the content.
		mStatePage.showLoading()
		refreshContentData()
		switchUIWithEditState()
		mViewModel.checkDownloading()
	}
	
}
