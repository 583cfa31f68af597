/*
 * Binds finished video downloads (DownloadVideoBean) to rows and, outside edit mode, reopens the
 * owning course with the local file attached as cache. A row tap rebuilds the course detail from
 * the stored extraInfo JSON and attaches the local path, file id and course type. It then puts the
 * detail in CourseActivity.mCache before starting CourseActivity. The select mark is visible only
 * in edit mode. del filters the checked items, confirms, and deletes them in a coroutine on the
 * main dispatcher, scoped by trainingPlanStageId.
 */
package com.draremex.saas.course.download.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.course.R
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.bean.CacheParams
import com.draremex.saas.course.bean.attachCache
import com.draremex.saas.course.bean.fromJson
import com.draremex.saas.course.download.core.deleteFileUnderFolder
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.course.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadedVideoAdapter(@LayoutRes layoutId: Int) :
    AbsDownloadBaseAdapter<DownloadVideoBean>(layoutId) {
    /**
     * Stage id handed to deleteFileUnderFolder in del; it stays 0 unless the owner sets it.
     */
    var trainingPlanStageId = 0L

    override fun getUniqueKey(item: DownloadVideoBean): String {
        return item.getUniqueId()
    }

    override fun convert(holder: BaseViewHolder, item: DownloadVideoBean) {
        // Same size fallback as lectures: positive fileSize, else task totalBytes, else 0.
        val fileSize = item.fileSize.takeIf { it > 0 } ?: item.task?.totalBytes ?: 0L
        holder.setText(R.id.tvVideoName, item.fileName ?: "")
            .setText(R.id.tvVideoInfo, StringUtils.formatFileSize(fileSize))

        val ivSelect = holder.getView<View>(R.id.ivSelect)
        ivSelect.visibility = if (isEditable) View.VISIBLE else View.GONE
        ivSelect.isSelected = checkedList.contains(getUniqueKey(item))
    }

    init {
        setOnItemClickListener { adapter, view, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
            } else {
                val model = data[position]
                val detail = fromJson(model.extraInfo)
                // The path comes from the task's breakpoint info, or is empty when there is none;
                // a null or non-numeric fileId becomes -1.
                detail.attachCache(
                    CacheParams(
                        model.task?.getLocalBreakpointInfo()?.path ?: "",
                        model.fileId?.toLongOrNull() ?: -1L,
                        model.courseType
                    ), true
                )
                // Set before startAction, so it is already in place when the activity is launched.
                CourseActivity.mCache = detail

                CourseActivity.startAction(
                    context,
                    model.courseId,
                    model.coursePackageId,
                    model.courseType,
                    model.trainingPlanStageId,
                    model.trainingPlanStageName
                )
            }
        }
        addChildClickViewIds(R.id.ivSelect)
        setOnItemChildClickListener { adapter, view, position ->
            if (!isEditable) return@setOnItemChildClickListener
            switchCheckStateSingle(position)
        }
    }

    fun del(mLoadManager: LoadingManager, onNull: () -> Unit) {
        // getUniqueId is the same key getUniqueKey returns, so this matches checkedList.
        val list = data.filter { checkedList.contains(it.getUniqueId()) }
        if (list.isEmpty()) {
            onNull.invoke()
            return
        }
        (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            DownloadExceptionUtil.showDelDialog(fragmentManager) {
                if (it) {
                    (context as? BaseActivity<*>)?.showCustomLoading(mLoadManager)
                    list.run {
                        // GlobalScope keeps the deletion from being tied to this adapter's
                        // lifetime, and it runs after the loading indicator is shown.
                        GlobalScope.launch(Dispatchers.Main) { deleteFileUnderFolder(trainingPlanStageId, list) }
                    }
                }
            }
        }
    }


}
