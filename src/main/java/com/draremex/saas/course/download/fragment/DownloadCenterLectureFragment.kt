/*
 * Shows the cached lecture PDFs in the download center and supports an edit mode for deleting
 * several of them at once. The list, download status, cached-size total and edit flag all come as
 * LiveData from the activity-scoped DownloadCenterViewModel, and the fragment observes them. The
 * fragment asks for the list again on resume, when a download finishes and after a deletion. Edit
 * mode is switched only through markPDFEdit, and the edit-status observer then calls changeEditUI,
 * so the screen follows the view model's flag. The binding exists from onCreateView to
 * onDestroyView, and onViewCreated runs initView and the observers after mStatePage has been
 * built.
 */
package com.draremex.saas.course.download.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.FragmentVodDownloadCenterBinding
import com.draremex.saas.course.download.adapter.DownloadLectureAdapter
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.download.widght.FolderItemDecoration
import com.draremex.saas.course.viewmodel.DownloadCenterViewModel

/**
 * 功 能：视频讲义缓存
 */

class DownloadCenterLectureFragment : BaseAppFragment<BaseViewModel>() {
    private val mLoadManager by lazy {
        createLoadingManager(requireContext(), lifecycle, false)
    }

    private var _binding: FragmentVodDownloadCenterBinding? = null
    private lateinit var mStatePage: StatePage
    private var mAdapter: DownloadLectureAdapter? = null
    /**
     * Scoped to the activity, so the edit flag and the lists outlive this fragment's view and are
     * shared with anything else that uses the same activity scope.
     */
    override val mViewModel: DownloadCenterViewModel by activityViewModels()

    companion object {
        fun newInstance(): DownloadCenterLectureFragment {
            return DownloadCenterLectureFragment()
        }
    }

    /**
     * 列表编辑切换
     */
    private fun changeEditUI(
        isEditable: Boolean = mViewModel.getPdfEditStatus().value ?: false,
        clearChecked: Boolean = true
    ) {
        // By default isEditable reads the view model's current edit value and treats null as
        // false, and it clears the checks. onResume passes clearChecked = false so that existing
        // selections survive.
        _binding?.let {
            //进入编辑状态 顶部文案 全选栏显示
            it.cbAll.isVisible = isEditable
            it.tvCheckCacheVideos.isVisible = isEditable
            it.tvPhoneMemory.isVisible = !isEditable

            mAdapter?.run {
                if (clearChecked) {
                    clearCheckStatus()
                }
                this.isEditable = isEditable
                // Rebinds every row so that each one picks up the new isEditable flag.
                notifyItemRangeChanged(0, data.size)
            }
        }
    }

    private fun initView() {
        mAdapter = DownloadLectureAdapter(R.layout.item_download_lecture).apply {
            // Gets the selected count and whether every item is selected. For example, 3 checked
            // out of 3 shows "取消全选" and "删除(3)", and 0 checked shows "删除".
            checkListener = { checkNuber, isAllChecked ->
                _binding?.tvAll?.text = if (isAllChecked) "取消全选" else "全选"
                _binding?.ivAll?.isSelected = isAllChecked
                _binding?.tvCheckCacheVideos?.text = if (checkNuber > 0) "删除($checkNuber)" else "删除"
            }

            // A long press only sets the flag in the view model; observerEditState then shows the
            // edit UI.
            longClickListener = {
                mViewModel.markPDFEdit(true)
            }
        }

        _binding?.rvFolderList?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.addItemDecoration(FolderItemDecoration())
            // With no item animator, the full-range change notifications rebind rows in place
            // without change animations.
            it.itemAnimator = null
            it.adapter = mAdapter
        }
        _binding?.let { binding ->
            //全选
            binding.cbAll.throttleClick(500L) {
                // Flips the icon's selected state first and passes the new value to selectAll, so
                // the icon and the selection stay in step.
                binding.ivAll.isSelected = (binding.ivAll.isSelected.not())
                mAdapter?.selectAll(binding.ivAll.isSelected)
            }
            //删除
            binding.tvCheckCacheVideos?.throttleClick(500L) {
                // The loading manager is handed to the adapter's delete. The callback leaves edit
                // mode, and the liveDataDel observer in observeDelete handles what follows.
                mAdapter?.delete(mLoadManager) {
                    mViewModel.markPDFEdit(false)
                }
            }
        }
    }

    /**
     * 监听列表数据
     */
    private fun observeData() {
        mViewModel.getMCoursePDFDownloadData().observe(viewLifecycleOwner) { courseBean ->
            if (courseBean.isNullOrEmpty()) {
                // Null or empty data still goes to the adapter so that stale rows are cleared. The
                // empty text is set after showEmpty.
                mAdapter?.setNewInstance(courseBean)
                mStatePage.showEmpty()
                mStatePage.setEmptyText(resources.getString(R.string.hx_saas_course_download_empty))
            } else {
                mStatePage.showContent()
                mAdapter?.setList(courseBean)
            }
        }
    }

    /**
     * 监听删除
     */
    private fun observeDelete() {
        // Runs after each deletion signal: it hides the loading dialog, refreshes the adapter's
        // check state, reloads the list, leaves edit mode and recomputes the total cached size.
        PDFDownloadEngine.liveDataDel.observe(viewLifecycleOwner) {
            ((context as? BaseActivity<*>)?.hideCustomLoading(mLoadManager))
            mAdapter?.checkCheck()
            refreshCourseDownloadData()
            mViewModel.markPDFEdit(false)
            mViewModel.calALLCachedSize()
        }
    }

    /**
     * 监听下载状态
     */
    private fun observerDownloadState() {
        mViewModel.getLiveDataPdfStatus().observe(viewLifecycleOwner) {
            // Only a finished download changes the list; every other status is ignored.
            when (it.state) {
                HXDownloadStatus.DONE -> {
                    mAdapter?.checkCheck()
                    refreshCourseDownloadData()
                }
                else -> Unit
            }
        }
        mViewModel.getLiveDataAllCachedSize().observe(viewLifecycleOwner) {
            // it.first is the cached total, and the free space is read from the SD card each time
            // the total changes.
            _binding?.tvPhoneMemory?.text = "已缓存${it.first}，剩余${SizeCalHelper.getSdCardAvailable()}"
        }
    }

    /**
     * 监听编辑状态
     */
    private fun observerEditState() {
        mViewModel.getPdfEditStatus().observe(viewLifecycleOwner, Observer {
            changeEditUI(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVodDownloadCenterBinding.inflate(inflater, container, false)
        // mStatePage is lateinit and observeData uses it, so it must be created here, before
        // onViewCreated registers the observers.
        mStatePage = StatePageManager.with(newStdCfg())
            .wrap(_binding!!.downloadFolderContent)
            .retry {
                it.ifErrRetry {

                }
            }
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Applies the current edit flag again without clearing selections, then reloads the list
        // each time the page becomes visible.
        changeEditUI(clearChecked = false)
        refreshCourseDownloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerDownloadState()
        observeDelete()
        observeData()
        observerEditState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns later null-safe binding accesses into no-ops once the view is
        // gone.
        _binding = null
    }

    private fun refreshCourseDownloadData() {
        mViewModel.reqCoursePDFDownloadList()
    }
}
