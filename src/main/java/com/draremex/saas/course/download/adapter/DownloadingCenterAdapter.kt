/*
 * Binds entries of the downloading list into rows that show the file name, downloaded and total
 * size, a percent progress bar and an action button whose icon, color and label follow the task
 * state. Taps on the action button pause or restart the task through DownloadEngine and report the
 * task to btnClickedWhenStartOrPause. In edit mode, the same taps and taps on the whole row only
 * toggle selection. Selection is held in the inherited checkedList, keyed by getUniqueId; convert
 * reads it to draw the check mark, and del reads it to gather the entries to remove.
 */
package com.draremex.saas.course.download.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.ext.dpInt
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.course.R
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.delDownloading
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.course.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *  desc  ：下载管理 -- 正在下载列表
 */
class DownloadingCenterAdapter(@LayoutRes layoutId: Int) : AbsDownloadBaseAdapter<DownloadVideoBean>(layoutId) {

    init {
        // The listeners are registered once per adapter and read isEditable and data only when a
        // click happens, so later changes to either need no re-registration.
        initSth()
    }

    /**
     * 开始或暂停 按钮点击
     */
    var btnClickedWhenStartOrPause: ((HXDownloadTask) -> Unit)? = null

    /**
     * Each drawable is loaded from the context's resources on first use and then shared by every
     * row.
     */
    private val drawableIng by lazy {
        getDrawable(R.drawable.img_video_cache_download_status_ing)
    }
    private val drawableWaiting by lazy {
        getDrawable(R.drawable.img_video_cache_download_status_wait)
    }
    private val drawablePause by lazy {
        getDrawable(R.drawable.img_video_cache_download_status_pause)
    }
    private val drawableErr by lazy {
        getDrawable(R.drawable.img_video_cache_download_status_err)
    }
    private val drawableFailed by lazy {
        getDrawable(R.drawable.img_video_cache_download_status_failed)
    }
    /**
     * Parsed once; blue is used for every normal state and red only for the error label.
     */
    private val colorBlue by lazy {
        Color.parseColor("#6076FF")
    }
    private val colorRed by lazy {
        Color.parseColor("#F5222D")
    }


    /**
     * Gives the drawable square bounds of 23.dpInt because setCompoundDrawables draws with the
     * bounds already set; it yields null when the resource cannot be loaded.
     */
    private fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, resId, null)?.let {
            it.setBounds(0, 0, 23.dpInt, 23.dpInt)
            it
        }
    }

    //初始化一些点击事件
    private fun initSth() {
        // A tap on the row body does something only in edit mode, where it flips that row's
        // selection.
        setOnItemClickListener { _, _, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
            }
        }

        // Child views must be registered here before the child click listener below receives their
        // taps.
        addChildClickViewIds(R.id.ivEditSelect, R.id.tvDownloadAction)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivEditSelect -> {
                    switchCheckStateSingle(position)
                }
                R.id.tvDownloadAction -> {
                    if (isEditable) {
                        switchCheckStateSingle(position)
                        return@setOnItemChildClickListener
                    }
                    if (position < 0 || position > data.size) {
                        return@setOnItemChildClickListener
                    }
                    // The bean supplies fileSize for the storage check, while its task, which may
                    // be null, supplies the state; a null task falls to the empty else branch.
                    val mDataLength = data[position]
                    val item = mDataLength.task
                    if (view.id == R.id.tvDownloadAction) {
                        when (item?.state) {
                            // A waiting or running task is paused first and then reported to the
                            // callback.
                            HXDownloadStatus.WAITING, HXDownloadStatus.LOADING -> {
                                DownloadEngine.pause(item)
                                btnClickedWhenStartOrPause?.invoke(item)
                            }
                            // A restart happens only after the permission check passes, the
                            // network is available, the Wi-Fi callback runs and storage holds
                            // fileSize. If any of these fails, the task is left as it is. If
                            // context is not a FragmentActivity, nothing happens at all.
                            HXDownloadStatus.ERROR, HXDownloadStatus.ZIP_ERROR -> {
                                (context as? FragmentActivity)?.let {
                                    DownloadExceptionUtil.permissionCheck(it) {
                                        if (DownloadExceptionUtil.isNetworkAvailable()) {
                                            DownloadExceptionUtil.isUseWifi(context) {
                                                if (DownloadExceptionUtil.ifStorageEnough(mDataLength.fileSize)) {
                                                    btnClickedWhenStartOrPause?.invoke(item)
                                                    DownloadEngine.restart(item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A paused task goes through the same gate as the error states before
                            // it restarts.
                            HXDownloadStatus.PAUSE -> {
                                (context as? FragmentActivity)?.let {
                                    DownloadExceptionUtil.permissionCheck(it) {
                                        if (DownloadExceptionUtil.isNetworkAvailable()) {
                                            DownloadExceptionUtil.isUseWifi(context) {
                                                if (DownloadExceptionUtil.ifStorageEnough(mDataLength.fileSize)) {
                                                    btnClickedWhenStartOrPause?.invoke(item)
                                                    DownloadEngine.restart(item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            HXDownloadStatus.DONE -> {
                                DownloadEngine.notifyDone(mDataLength.task)
                            }
                            // A deleted entry redraws the whole list rather than one row.
                            HXDownloadStatus.DELETE -> {
                                notifyDataSetChanged()
                            }
                            else -> {
                            }
                        }
                        // Rebinds the tapped row so its button reflects whatever state the task
                        // holds at this moment.
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * START and WAITING show "waiting"; LOADING and ZIP_WAIT show "downloading"; PAUSE shows
     * "pause"; both error states show a red "re-download". Every other state, including a null
     * task, falls back to the pause look.
     */
    private fun setButtonStatus(textView: TextView, item: DownloadVideoBean) {
        when (item.task?.state) {
            HXDownloadStatus.START, HXDownloadStatus.WAITING -> {
                textView.setCompoundDrawables(null, drawableWaiting, null, null)
                textView.setTextColor(colorBlue)
                textView.text = "等待中"
            }
            HXDownloadStatus.LOADING, HXDownloadStatus.ZIP_WAIT -> {
                textView.setCompoundDrawables(null, drawableIng, null, null)
                textView.setTextColor(colorBlue)
                textView.text = "下载中"
            }
            HXDownloadStatus.PAUSE -> {
                textView.setCompoundDrawables(null, drawablePause, null, null)
                textView.setTextColor(colorBlue)
                textView.text = "暂停"
            }
            HXDownloadStatus.ERROR, HXDownloadStatus.ZIP_ERROR
            -> {
                textView.setCompoundDrawables(null, drawableErr, null, null)
                textView.setTextColor(colorRed)
                textView.text = "重新下载"
            }
            else -> {
                //缓存执行完的状态
                textView.setCompoundDrawables(null, drawablePause, null, null)
                textView.setTextColor(colorBlue)
                textView.text = "暂停"
            }
        }
    }

    /**
     * Selection and checkedList lookups use this key, so two beans with the same id share one
     * check state.
     */
    override fun getUniqueKey(item: DownloadVideoBean): String = item.getUniqueId()

    override fun convert(holder: BaseViewHolder, item: DownloadVideoBean) {
        // The total prefers the bean's fileSize and uses the task's totalBytes only when fileSize
        // is 0 or less. For example, with fileSize 20971520 and soFarBytes 5242880, the bar shows
        // 25.
        val tDownloaded = item.task?.soFarBytes ?: 0L
        val tTotal = if (item.fileSize <= 0) item.task?.totalBytes ?: 0L else item.fileSize

        holder.setText(R.id.tvVideoName, item.fileName)
            .setText(R.id.tvDownloadingInfo, "${StringUtils.formatFileSize(tDownloaded)}/${StringUtils.formatFileSize(tTotal)}")
    // A total of 0 or less shows 0 instead of dividing by zero.
    holder.getView<ProgressBar>(R.id.pbDownloading)
        .progress = if (tTotal <= 0L) 0 else (tDownloaded * 100.0f / tTotal).toInt()

    val tvDownloadAction: TextView = holder.getView(R.id.tvDownloadAction)
    setButtonStatus(tvDownloadAction, item)

    //选中视图，默认隐藏
    val itemCheckIv: View = holder.getView(R.id.ivEditSelect)
    itemCheckIv.visibility = if (isEditable) View.VISIBLE else View.GONE
    // Reports the visibility just applied to VdsAgent.
    VdsAgent.onSetViewVisibility(itemCheckIv, itemCheckIv.visibility)
    // The check mark is selected whenever this row's unique id is in checkedList, even when the
    // mark is hidden.
    itemCheckIv.isSelected = checkedList.contains(item.getUniqueId())
}

    /**
     * 当选中的id和checkList中存在,将其从checkList移除(取消选中)
     *
     * @param id  选中或取消选中的ID
     */
    fun containCheck(id: String) {
        // Removal happens only for an id that is present, but the listener fires either way. It
        // receives the count and whether the count reaches the data size, for example 3 of 3 gives
        // true.
        if (checkedList.contains(id)) {
            checkedList.remove(id)
        }
        checkListener?.invoke(checkedList.size, checkedList.size >= data.size)
    }

    /**
     * Collects the checked beans in list order. An empty selection calls onNull and stops.
     * Otherwise a confirmation dialog opens, but only when context is a FragmentActivity.
     */
    fun del(mLoadManager: LoadingManager,onNull: () -> Unit) {
        val modelList = ArrayList<DownloadVideoBean>()
        data.forEach {
            if (checkedList.contains(it.getUniqueId())) {
                modelList.add(it)
            }
        }

        if (modelList.isEmpty()) {
            onNull.invoke()
            return
        }

        (context as? FragmentActivity)?.supportFragmentManager?.let {
            DownloadExceptionUtil.showDelDialog(it) { commit ->
                if (commit) {
                    (context as? BaseActivity<*>)?.showCustomLoading(mLoadManager)
                    // After confirmation and the loading indicator, delDownloading runs with the
                    // collected list in a coroutine on the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) { delDownloading(modelList) }
                }
            }
        }
    }

}
