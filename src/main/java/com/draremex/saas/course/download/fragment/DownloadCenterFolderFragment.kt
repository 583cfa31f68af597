/*
 * Lists the downloaded course folders, shows a summary of videos still caching and of storage use,
 * and offers an edit mode for selecting and deleting folders. The view model is shared with the
 * host activity, so the folder list, the cache sizes and the edit flag all arrive through its
 * LiveData. onViewCreated sets up the list and the observers, and every onResume asks for the
 * folder list again. A delete goes through the adapter with a loading dialog. When DownloadEngine
 * reports it finished, the observer hides the dialog, reloads the list, leaves edit mode and
 * recalculates the sizes.
 */
package com.draremex.saas.course.download.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.FragmentVodDownloadCenterBinding
import com.draremex.saas.course.download.activity.DownloadingCenterActivity
import com.draremex.saas.course.download.adapter.DownloadFolderAdapter
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.download.widght.FolderItemDecoration
import com.draremex.saas.course.viewmodel.DownloadCenterViewModel

/**
 *  @desc：下载主界面
 */
class DownloadCenterFolderFragment : BaseAppFragment<BaseViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through a safe call,
     * so callbacks that arrive after the view is destroyed do nothing.
     */
    private var _binding: FragmentVodDownloadCenterBinding? = null

    /**
     * Scoped to the activity, so the edit flag and the folder data are shared with anything else
     * that uses the same activity's view model.
     */
    override val mViewModel: DownloadCenterViewModel by activityViewModels()
    private var mAdapter: DownloadFolderAdapter? = null
    /**
     * Assigned in onCreateView. The folder observer uses it and is registered afterwards in
     * onViewCreated, so it is always set by the time data arrives.
     */
    private lateinit var mStatePage:StatePage
    /**
     * Built on first use, either on the first delete click or when a delete result arrives.
     * Because it is not cancelable, the user cannot dismiss it while a delete runs.
     */
    private val mLoadManager by lazy { createLoadingManager(requireContext(), lifecycle, cancelable = false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVodDownloadCenterBinding.inflate(inflater, container, false)
        // Wraps only the list container, so the empty and content states replace that area while
        // the header and buttons stay visible.
        mStatePage= StatePageManager.with(newStdCfg())
            .wrap(_binding!!.downloadFolderContent)
            .retry { it.ifErrRetry { } }
        return _binding?.root
    }

    /**
     * Reapplies the current edit mode without clearing checks, so selections made before the
     * fragment paused are kept.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
        changeEditUI(clearChecked = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        initRecycler()

        _binding?.downloadingBg?.setOnClickListener {
            DownloadingCenterActivity.startAction(requireActivity())
        }

        _binding?.run {
            // Flips the select-all icon and passes its new state to the adapter. Clicks within 500
            // ms of each other are throttled.
            cbAll.throttleClick(500L) {
                ivAll.isSelected = !ivAll.isSelected
                mAdapter?.selectAll(ivAll.isSelected)
            }

        }

        _binding?.tvCheckCacheVideos?.let {
            it.throttleClick(500L) {
                // When the adapter's delete callback runs, it leaves edit mode. The list reload is
                // left to the observer on liveDataFolderDel.
                mAdapter?.delete(mLoadManager) {
                    mViewModel.markVideoEdit(false)
                }
            }
        }
    }

    private fun initRecycler() {
        mAdapter = DownloadFolderAdapter(R.layout.item_download_folder).apply {
            // Receives the number of checked items and whether all are checked. For example, with
            // 3 checked out of 5 the button reads "删除(3)" and the select-all label reads "全选".
            checkListener = { cnt, isAllChecked ->
                _binding?.tvAll?.text = if (isAllChecked) "取消全选" else "全选"
                _binding?.ivAll?.isSelected = isAllChecked
                _binding?.tvCheckCacheVideos?.text = if (cnt > 0) "删除($cnt)" else "删除"
            }
            // A long press only sets the edit flag in the view model. observerEditState then
            // switches the UI.
            longClickListener = {
                mViewModel.markVideoEdit(true)
            }
        }
        _binding?.rvFolderList?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(FolderItemDecoration())
            // With no animator, the full-range rebinds done by changeEditUI redraw the items
            // without change animations.
            itemAnimator=null
            adapter = mAdapter
        }
    }

    private fun initData() {
        observeContentData()
        observerDownloadState()
        observerEditState()
        observeDelete()
    }

    private fun observeDelete() {
        DownloadEngine.run {
            liveDataFolderDel.observe(viewLifecycleOwner) {
                (context as? BaseActivity<*>)?.let { activity ->
                    activity.hideCustomLoading(mLoadManager)
                }
                mAdapter?.checkCheck()
                refreshData()
                mViewModel.markVideoEdit(false)
                //删除完毕需要把状态变化同步一下
                mViewModel.calALLCachedSize()
                // Refreshes the downloading summary so the header no longer counts the deleted
                // videos.
                mViewModel.calVideoCachedSize()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun observerDownloadState() {

        mViewModel.run {
            // A DELETE state only updates the adapter. A DONE state also reloads the folder list
            // so the finished video's folder appears. All other states are ignored.
            getLiveDataVideoStatus().observe(viewLifecycleOwner) {
                when (it.state) {
                    HXDownloadStatus.DELETE -> mAdapter?.checkCheck()
                    HXDownloadStatus.DONE -> {
                        mAdapter?.checkCheck()
                        reqFolderList()
                    }
                    else -> {}
                }
            }

            getLiveDataVideoCachedSize().observe(viewLifecycleOwner) {
                _binding?.apply {
                    // first says whether anything is caching, second is the count, and third holds
                    // two size strings. For example, ("12MB", "40MB") shows as "12MB/40MB".
                    if (it.first) {
                        groupDownloading.changeVisibilityToVisible()
                        tvDownloadingCount.text = "${it.second}"
                        tvDownloadingTitle.text = " 个视频正在缓存..."
                        tvDownloadingMemory.text =
                            it.third.first + "/" + it.third.second
                    } else groupDownloading.changeVisibilityToGone()
                }
            }
            // The free space is read at the moment each value arrives, so it reflects the device
            // state only when the cached total changes.
            getLiveDataAllCachedSize().observe(viewLifecycleOwner) {
                _binding?.tvPhoneMemory?.text =
                    "已缓存${it.first}，剩余${SizeCalHelper.getSdCardAvailable()}"
            }

        }
    }

    private fun observeContentData() {
        mViewModel.run {
            getMFolderData().observe(viewLifecycleOwner) {
                // An empty or null list shows the empty page, but it is still handed to the
                // adapter so stale rows are cleared.
                if (it == null || it.isEmpty()) {
                    mStatePage.showEmpty()
                    mStatePage.setEmptyText(resources.getString(R.string.hx_saas_course_download_empty))
                    mAdapter?.setNewInstance(it)
                } else {
                    mStatePage.showContent()
                    mAdapter?.setList(it)
                }
            }
        }
    }

    private fun observerEditState() {
        mViewModel.getVideoEditStatus().observe(viewLifecycleOwner) {
            changeEditUI(isEditable = it)
        }
    }

    private fun refreshData() {
        mViewModel.reqFolderList()
    }

    /**
     * When no flag is passed, the current edit flag is read from the view model, falling back to
     * false if none has been set yet.
     */
    private fun changeEditUI(
        isEditable: Boolean = mViewModel.getVideoEditStatus().value ?: false,
        clearChecked: Boolean = true
    ) {

        // Edit mode shows the select-all and delete controls in place of the storage line.
        if (isEditable) {
            _binding?.let {
                it.cbAll.visibility = View.VISIBLE
                it.tvCheckCacheVideos.visibility = View.VISIBLE
                it.tvPhoneMemory.visibility = View.GONE
            }

        } else _binding?.run {
            cbAll.visibility = View.GONE
            tvCheckCacheVideos.visibility = View.GONE
            tvPhoneMemory.visibility = View.VISIBLE

        }

        // Checks are cleared before the adapter's edit flag changes, and then every row is rebound
        // so checkboxes appear or disappear.
        mAdapter?.let {
            if (clearChecked) it.clearCheckStatus()
            it.isEditable = isEditable
            it.notifyItemRangeChanged(0, it.data.size)
        }
    }

    companion object {
        /**
         * Takes no arguments. All state comes from the activity's view model.
         */
        fun newInstance(): DownloadCenterFolderFragment = DownloadCenterFolderFragment()
    }


}
