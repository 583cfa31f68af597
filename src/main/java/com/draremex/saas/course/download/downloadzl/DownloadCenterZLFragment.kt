/*
 * Shows the downloaded lecture PDFs and offers an edit mode for selecting and deleting several at
 * once. The list comes from an activity-scoped view model. onResume and several observers ask it
 * to reload, and its LiveData fills the adapter and switches a state page between empty and
 * content. The edit flag also lives in the view model, so a long press or a finished delete flips
 * it, and the observer redraws the bottom bar and the rows. Deletion runs through the adapter with
 * a loading manager; the engine's delete LiveData then hides the loading, reloads the list and
 * recomputes the cached size.
 */
package com.draremex.saas.course.download.downloadzl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.arch.LoadingManager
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
import com.draremex.saas.course.download.adapter.DownloadCenterZLAdapter
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.download.widght.FolderItemDecoration
import com.draremex.saas.course.viewmodel.DownloadCenterViewModel

class DownloadCenterZLFragment : BaseAppFragment<BaseViewModel>() {

    companion object {
        fun newInstance() = DownloadCenterZLFragment()
    }

    private var _binding: FragmentVodDownloadCenterBinding? = null
    /**
     * Scoped to the host activity through activityViewModels, so the edit flag and list data come
     * from the activity's instance rather than one owned by this fragment.
     */
    override val mViewModel: DownloadCenterViewModel by activityViewModels()
    var mAdapter: DownloadCenterZLAdapter? = null

    private lateinit var mStatePage: StatePage

    /**
     * Built lazily on first use, which happens inside click handlers after the view exists, so
     * requireContext() is valid by then.
     */
    private val mLoadManager: LoadingManager by lazy {
        createLoadingManager(requireContext(), lifecycle, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVodDownloadCenterBinding.inflate(inflater, container, false)

        // The state page wraps the folder content container, and the block handed to ifErrRetry is
        // empty.
        mStatePage =
            StatePageManager.with(newStdCfg())
                .wrap(_binding!!.downloadFolderContent)
                .retry { view -> view.ifErrRetry {} }


        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current edit flag without clearing checks, so selections made before
        // pausing stay, then reloads the list in case downloads changed meanwhile.
        changeEditUI(clearChecked = false)
        refreshZLDownloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes every later safe call on _binding skip its view work once the
        // view is gone.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observerDownloadState()
        observeDelete()
        observeData()
        observerEditState()

    }

    private fun initView() {

        val lectureAdapter = DownloadCenterZLAdapter(R.layout.item_download_lecture)
        // Gets the checked count and whether all rows are checked; with 3 checked the delete
        // button reads "删除(3)", and with 0 it reads plain "删除".
        lectureAdapter.checkListener = { delSize, isAllCheck ->
            _binding?.tvAll?.text = if (isAllCheck) "取消全选" else "全选"
            _binding?.ivAll?.isSelected = isAllCheck
            _binding?.tvCheckCacheVideos?.text = if (delSize > 0) "删除(${delSize})" else "删除"
        }
        lectureAdapter.longClickListener = {
            mViewModel.markPDFEdit(true)
        }
        mAdapter = lectureAdapter

        _binding?.rvFolderList?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(FolderItemDecoration())
            // With no item animator, the full-range change notifications in changeEditUI rebind
            // rows without change animations.
            itemAnimator = null
            adapter = mAdapter
        }

        _binding?.run {
            cbAll.throttleClick(500L) {
                // The icon is toggled first and its new state is passed to the adapter, so the
                // icon decides whether all rows are selected or cleared.
                ivAll.isSelected = !ivAll.isSelected
                mAdapter?.selectAll(ivAll.isSelected)
            }
        }
        _binding?.tvCheckCacheVideos?.throttleClick(500L) {
            // Edit mode ends once the adapter's delete calls back; observeDelete also ends it when
            // the engine posts.
            mAdapter?.delete(mLoadManager) {
                mViewModel.markPDFEdit(false)
            }
        }
    }

    private fun observeData() {
        mViewModel.getMZLPDFDownloadData().observe(viewLifecycleOwner) {

            // A null or empty result still goes to the adapter so old rows are replaced before the
            // empty page shows.
            if (it.isNullOrEmpty()) {
                mAdapter?.setNewInstance(it)
                mStatePage.showEmpty()
                mStatePage.setEmptyText(
                    resources.getString(R.string.hx_saas_course_download_empty)
                )
            } else {
                mStatePage.showContent()
                mAdapter?.setList(it)
            }

        }
    }

    private fun observeDelete() {
        PDFDownloadEngine.liveDataDel.observe(viewLifecycleOwner) {
            (context as? BaseActivity<*>)?.let { activity ->
                activity.hideCustomLoading(mLoadManager)
            }

            // Hides the loading first, then reloads the list and leaves edit mode after the engine
            // reports a delete.
            mAdapter?.checkCheck()
            refreshZLDownloadData()

            mViewModel.markPDFEdit(false)
            mViewModel.calALLCachedSize() //重新计算
        }
    }

    private fun observerDownloadState() {
        // Only DONE triggers a reload, so a finished download appears in the list; other states
        // are ignored.
        mViewModel.getLiveDataPdfStatus().observe(viewLifecycleOwner) { task ->
            when (task.state) {
                HXDownloadStatus.DONE -> {
                    mAdapter?.checkCheck()
                    refreshZLDownloadData()
                }
                else -> {
                }
            }
        }
        mViewModel.getLiveDataAllCachedSize().observe(viewLifecycleOwner) {
            // Shows the first element of the cached-size pair followed by the storage space still
            // free.
            _binding?.tvPhoneMemory?.text = "已缓存" + it.first + "，剩余" + SizeCalHelper.getSdCardAvailable()
        }

    }

    private fun observerEditState() {
        mViewModel.getPdfEditStatus().observe(viewLifecycleOwner) { isEdit ->
            changeEditUI(isEdit)
        }
    }

    /**
     * By default it reads the view model's edit flag, falling back to false when unset, and clears
     * checks; onResume passes clearChecked false.
     */
    private fun changeEditUI(
        isEdit: Boolean = mViewModel.getPdfEditStatus().value ?: false,
        clearChecked: Boolean = true
    ) {
        // Returns early when the view is destroyed, since observers or onResume can call this
        // without a binding.
        val binding = _binding ?: return
        binding.apply {
            if (isEdit) {
                cbAll.visibility = View.VISIBLE
                tvCheckCacheVideos.visibility = View.VISIBLE
                tvPhoneMemory.visibility = View.GONE
            } else {
                cbAll.visibility = View.GONE
                tvCheckCacheVideos.visibility = View.GONE
                tvPhoneMemory.visibility = View.VISIBLE
            }
        }

        mAdapter?.apply {

            if (clearChecked) {
                clearCheckStatus()
            }

            isEditable = isEdit
            // Rebinds every row so each one redraws with the new isEditable value and the cleared
            // checks.
            notifyItemRangeChanged(0, data.size)
        }
    }


    private fun refreshZLDownloadData() {
        mViewModel.reqZLPDFDownloadList()
    }


}
