/*
 * Lists downloaded video folders, one per training plan stage. Outside edit mode, a tap opens
 * DownloadedVideoActivity for that stage; in edit mode, a tap or the edit icon toggles selection.
 * delete gathers checked folders in list order and asks for confirmation. Once confirmed, it shows
 * loading and runs deleteFolder in a coroutine.
 */
package com.draremex.saas.course.download.adapter

import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.DownloadFolderEntity
import com.draremex.saas.course.download.activity.DownloadedVideoActivity
import com.draremex.saas.course.download.core.deleteFolder
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.course.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *下载文件夹列表
 */
class DownloadFolderAdapter(
    @LayoutRes layoutId: Int,
) : AbsDownloadBaseAdapter<DownloadFolderEntity>(layoutId) {

    init {

        // The stage id and name are passed as stored, without the fallback label used in convert.
        setOnItemClickListener { _, _, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
                return@setOnItemClickListener
            }
            val entity = data[position]

            DownloadedVideoActivity.startAction(
                context, entity.trainingPlanStageId,
                entity.trainingPlanStageName
            )

        }

        addChildClickViewIds(R.id.ivEdit)

        setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.ivEdit -> {
                    // 编辑icon
                    switchCheckStateSingle(position)
                }
            }
        }

    }

    fun delete(mLoadManager: LoadingManager, onNull: () -> Unit) {
        val folderList = ArrayList<DownloadFolderEntity>()
        data.forEach {
            if (checkedList.contains(getUniqueKey(it))) {
                folderList.add(it)
            }
        }

        // When nothing is selected, onNull runs and no dialog appears.
        if (folderList.isEmpty()) {
            onNull()
            return
        }

        (context as? FragmentActivity)?.supportFragmentManager?.apply {
            DownloadExceptionUtil.showDelDialog(this) {
                if (it) {
                    (context as? BaseActivity<*>)?.showCustomLoading(mLoadManager)
                    // The coroutine runs in GlobalScope on the main dispatcher, so it is not
                    // cancelled when the screen goes away.
                    GlobalScope.launch(Dispatchers.Main) { deleteFolder(folderList) }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: DownloadFolderEntity) {
        // A null or empty stage name shows the fixed label for other videos.
        holder.setText(R.id.tvFolderName, item.trainingPlanStageName.run {
            if (isNullOrEmpty()) {
                "其他视频"
            } else {
                item.trainingPlanStageName
            }
        })
            .setText(R.id.tvFolderInfo, "${item.subList.size}个视频")
            .setText(R.id.tvFolderSize, "共${StringUtils.formatFileSize(item.calTotalSize())}")
            .setText(
                R.id.tvFolderTime,
                TimeUtils.getTimePointYMD(item.createTime) + " 下载"
            )

        // Here ivEdit also serves as the selection marker: it is shown only in edit mode, and its
        // selected state mirrors checkedList.
        holder.getView<View>(R.id.ivEdit).run {
            if (isEditable) {
                changeVisibilityToVisible()
            } else {
                changeVisibilityToGone()
            }

            isSelected = checkedList.contains(getUniqueKey(item))
        }
    }

    override fun getUniqueKey(item: DownloadFolderEntity): String {
        // The stage id becomes the key, so folders that share a stage id are selected and deleted
        // together.
        return item.trainingPlanStageId.toString()
    }


}
