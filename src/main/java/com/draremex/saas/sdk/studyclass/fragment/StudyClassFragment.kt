/*
 * Shows the user's course list and handles app upgrades for the screen. On start it refreshes the
 * tenant and then loads the tenant name and courses into a StudyClassAdapter, and pull-to-refresh
 * repeats that load. CheckUpdateViewModel emits update info, which opens an update dialog with
 * this fragment as the UpgradeCallback. A forced upgrade downloads the APK here through the shared
 * "apk" download queue, showing a progress dialog and installing when done. Otherwise the URL is
 * passed to DownloadService. The fragment listens to the queue only between onViewCreated and
 * onDestroyView.
 */
package com.draremex.saas.sdk.studyclass.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.showToast
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.base.utils.InstallApk
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.sdk.databinding.FragmentStudyClassBinding
import com.draremex.saas.sdk.home.update.CheckUpdateViewModel
import com.draremex.saas.sdk.home.update.UpgradeCallback
import com.draremex.saas.sdk.mine.DownloadService
import com.draremex.saas.sdk.mine.ForceUpdateDialog
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.MyPlanNewActivity
import com.draremex.saas.sdk.studyclass.adapter.ISCItemListener
import com.draremex.saas.sdk.studyclass.adapter.StudyClassAdapter
import com.draremex.saas.sdk.studyclass.bean.Data
import com.draremex.saas.sdk.studyclass.viewmodel.StudyClassViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StudyClassFragment : BaseAppFragment<StudyClassViewModel>(), UpgradeCallback,
    HXDownloadTaskListener {
    /**
     * Queue shared under the key "apk", so this fragment is told about every task in it. That is
     * why onTaskChanged filters by taskId.
     */
    private val downloadQueue = com.draremex.lib.download.HXDownloadManager.downloadManager
        .getHXDownloadQueueByKey("apk")

    private var _binding: FragmentStudyClassBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    private var studyAdapter: StudyClassAdapter? = null

    override val mViewModel: StudyClassViewModel by viewModels()
    private var downloadDialog: ForceUpdateDialog? = null

    val checkUpdateViewModel: CheckUpdateViewModel by viewModels()

    /**
     * The task started by the latest downLoadApk call. onTaskChanged ignores every task whose id
     * differs from this one.
     */
    private var hxDownloadTask: HXDownloadTask? = null

    private fun downLoadApk(url: String) {
        hxDownloadTask = getDownloadFileTask(url)
        startDownload()
    }

    private fun getDownloadFileTask(url: String): HXDownloadTask {
        val cacheApk = "${requireContext().filesDir?.absolutePath}/CacheApk"
        return HXDownloadTask(HXHttpResource(url, cacheApk, "apk", "downloadApk", "apk"))
    }

    private fun getUserInfo() {
        mViewModel.getCurrentTenantName().observe(viewLifecycleOwner) {
            binding.titleBar.titleName.text = it
        }
    }

    private fun initListener() {
        binding.listContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is enabled only when the list cannot scroll further up, i.e. it
                // sits at the top. This is re-checked on each scroll state change.
                binding.refreshLayout.setEnableRefresh(!binding.listContainer.canScrollVertically(-1))
            }
        })

        // Relies on studyAdapter being created first in onViewCreated. Types 1 and 2 open
        // CourseActivity with the matching mode and -1, 8 opens the course package, 9 opens the
        // plan, and any other type does nothing.
        studyAdapter?.setListener(object : ISCItemListener {
            override fun onClickByType(type: Int, data: Data) {
                when (type) {
                    1 -> {
                        CourseActivity.startAction(
                            requireContext(),
                            data.courseId,
                            -1,
                            1
                        )
                    }
                    2 -> {
                        CourseActivity.startAction(
                            requireContext(),
                            data.courseId,
                            -1,
                            2
                        )
                    }
                    8 -> {
                        CoursePackageActivity.startAction(
                            requireContext(),
                            data.courseId
                        )
                    }
                    9 -> {
                        MyPlanNewActivity.startAction(requireContext(),data.courseId)
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun initObserve() {
        // The loading indicator shown here is hidden by the course observer in refreshData, so it
        // stays up until the first course list arrives.
        showLoading()
        // refreshData runs whatever the result is. A code other than 200 only adds a toast with
        // the message.
        mViewModel.refreshTenant().observe(viewLifecycleOwner) { message ->
            if (message.code != 200) {
                showToast(message.msg)
            }
            refreshData()
        }

        checkUpdateViewModel.updateLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped. Passing this fragment as the callback is what routes the
            // dialog's choices to onUpgrade and onUpgradeCancel.
            it?.apply {
                checkUpdateViewModel.showUpdateDialog(
                    requireContext() as AppCompatActivity,
                    this,
                    this@StudyClassFragment
                )
            }
        }
    }

    private fun installApk(file: File) {
        //版本检测，并安装新的APK
        InstallApk.detectionVersions(requireContext(), file)
    }

    private fun refreshData() {
        getUserInfo()

        // Each emission both ends the loading state and stops the refresh animation, covering the
        // initial load and pull-to-refresh alike.
        mViewModel.getCourses().observe(viewLifecycleOwner) {
            hideLoading()
            binding.refreshLayout.finishRefresh()
            it.let { list ->
                studyAdapter?.setData(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyClassBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        downloadQueue.removeListener(this)
        _binding = null
    }


    override fun onTaskChanged(task: HXDownloadTask) {
        if (task.taskId == hxDownloadTask?.taskId) {
            Ln.e("${task.state} - ${task.soFarBytes} - ${task.totalBytes}")
            // Only DONE, LOADING and ERROR affect the UI, and all other states are ignored.
            when (task.state) {
                HXDownloadStatus.DONE -> {
                    val localBreakpointInfo = task.getLocalBreakpointInfo()
                    localBreakpointInfo?.apply {
                        // The 500 ms pause on the main dispatcher comes before the dialog is
                        // dismissed and the APK at the breakpoint path is installed.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(500)
                            downloadDialog?.dismiss()
                            installApk(File(path))
                        }
                    }
                }
                HXDownloadStatus.LOADING -> {
                    // An unknown total still shows 1 so the dialog appears. For example, 2,500,000
                    // of 10,000,000 bytes gives 25, while 50,000 of 10,000,000 gives 0 and is
                    // raised to 1. Multiplying before dividing keeps whole-percent precision.
                    if (task.totalBytes <= 0) {
                        showDownloadProgress(1)
                    } else {
                        val p = (task.soFarBytes * 100 / task.totalBytes).toInt()
                        showDownloadProgress(if (p >= 1) p else 1)
                    }
                }
                HXDownloadStatus.ERROR -> {
                    showToast("下载失败请重试")
                }
                else -> {}
            }
        }
    }

    private fun showDownloadProgress(p: Int) {
        // The dialog is created and shown once, and it cannot be cancelled. Later calls only
        // update its progress.
        if (downloadDialog == null) {
            downloadDialog = ForceUpdateDialog()
            downloadDialog?.isCancelable = false
            downloadDialog?.show(requireActivity().supportFragmentManager, "hx")
        }
        downloadDialog?.setProgress(p)
    }


    private fun startDownload() {
        // A finished record whose file still exists installs straight away without downloading. A
        // finished record whose file is missing is deleted so the download can restart. In every
        // other case the task is reset to INIT and queued.
        hxDownloadTask?.asyncBreakpointInfo { info ->
            if (info?.downloadStatus == HXDownloadStatus.DONE && File(info.path).exists()) {
                installApk(File(info.path))
            } else {
                if (info?.downloadStatus == HXDownloadStatus.DONE) {
                    HXDownloadTask.removeBreakpointInfoByKey(info.downloadKey)
                }
                if (hxDownloadTask != null) {
                    hxDownloadTask?.state = HXDownloadStatus.INIT
                    downloadQueue.add(hxDownloadTask!!)
                }
            }
        }
    }

    override fun onUpgrade(url: String?, isForce: Boolean) {
        // A forced upgrade downloads inside the fragment behind the blocking progress dialog. A
        // normal upgrade hands the URL to DownloadService under the "url" extra.
        if (isForce) {
            downLoadApk(url!!)
        } else {
            showToast("正在下载最新版~")
            val intent = Intent(requireContext(), DownloadService::class.java)
            intent.putExtra("url", url)
            requireContext().startService(intent)
        }
    }

    override fun onUpgradeCancel(isForce: Boolean) {
        // Cancelling finishes the host activity whether or not the upgrade was forced.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any download can start, so no task change is missed. The matching
        // removal is in onDestroyView.
        downloadQueue.addListener(this)

        studyAdapter = StudyClassAdapter()
        binding.listContainer.adapter = studyAdapter
        binding.listContainer.layoutManager = LinearLayoutManager(requireContext())
        initListener()
        initObserve()

        // Runs last, after initObserve has attached the updateLiveData observer that reacts to its
        // result.
        checkUpdateViewModel.checkUpdate()
    }

}
