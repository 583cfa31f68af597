/*
 * Binds downloaded lecture files (PdfCacheEntity) to list rows and sends each tap either to
 * selection toggling or to opening the file. Rows show the name, size, download date and a type
 * icon. While editing, a select mark appears whose state follows whether the item's unique key is
 * in checkedList. Outside edit mode, a tap opens PDFs in PdfActivity and types 2 or 3 in
 * RarDownloadActivity, and only while the host activity is active. delete gathers the checked
 * items, asks for confirmation, then hands them to PDFDownloadEngine and drops their task ids from
 * its key map.
 */
package com.draremex.saas.course.download.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.course.R
import com.draremex.saas.course.activity.PdfActivity
import com.draremex.saas.course.download.activity.RarDownloadActivity
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.course.util.StringUtils

class DownloadLectureAdapter(@LayoutRes layoutId: Int) :
    AbsDownloadBaseAdapter<PdfCacheEntity>(layoutId) {


    /**
     * checkedList stores the key returned here, so binding, click handling and delete all match
     * selections by uniqueId.
     */
    override fun getUniqueKey(item: PdfCacheEntity): String {
        return item.uniqueId
    }

    override fun convert(holder: BaseViewHolder, item: PdfCacheEntity) {
        // The stored fileSize is used if positive, else the task's totalBytes, else 0; e.g.
        // fileSize 0 with totalBytes 2048 displays the formatted 2048.
        val fileSize = item.fileSize.takeIf { it > 0 } ?: item.task?.totalBytes ?: 0L
        holder.setText(R.id.tvLectureName, item.name)
            .setText(R.id.tvLectureSize, StringUtils.formatFileSize(fileSize))
            .setText(R.id.tvLectureTime, "${TimeUtils.getTimePointYMD(item.createTime)} 下载")

        val ivLectureIcon = holder.getView<ImageView>(R.id.ivLectureIcon)
        Glide.with(context).load(ResHandleUtils.getLogoResId(item.name))
            .into(ivLectureIcon)
        val ivSelect = holder.getView<View>(R.id.ivSelect)
        if (isEditable) {
            ivSelect.changeVisibilityToVisible()
        } else {
            ivSelect.changeVisibilityToGone()
        }
        // Selection is reapplied on every bind so a recycled holder does not keep the previous
        // row's selected state.
        ivSelect.isSelected = checkedList.contains(getUniqueKey(item))

    }

    init {
        setOnItemClickListener { adapter, view, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
            } else {
                val model = data[position]
                context.let {
                    // Nothing starts unless isActivityActive, an extension taken from
                    // DownloadEngine's scope, accepts the context cast to Activity (the cast
                    // yields null for a non-Activity context).
                    if (with(DownloadEngine) { (it as? Activity).isActivityActive() }) {
                        // Type 1 opens the PDF viewer, types 2 and 3 open the archive screen with
                        // the type as a string, and any other value does nothing; a null url or
                        // name is passed as an empty string.
                        when (val type = ResHandleUtils.parseTypeByName(model.name, model.url)) {
                            1 -> {
                                PdfActivity.startAction(
                                    it, model.url ?: "", model.name ?: "",
                                    fileSize = model.size, isCache = true
                                )
                            }
                            2, 3 -> {
                                RarDownloadActivity.startAction(
                                    it,
                                    model.url ?: "",
                                    model.name ?: "",
                                    type.toString(),
                                    model.fileSize
                                )
                            }
                        }
                    }
                }
            }
        }
        // Tapping ivEdit toggles selection whether or not edit mode is on, unlike a row tap.
        addChildClickViewIds(R.id.ivEdit)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivEdit) {
                switchCheckStateSingle(position)
            }
        }
    }

    //删除
    fun delete(mLoadManager: LoadingManager, onNull: () -> Unit) {
        // Filtering data rather than checkedList keeps only selected keys that still have a row.
        val list = data.filter { checkedList.contains(getUniqueKey(it)) }
        // With nothing checked, no dialog is shown and the caller's onNull handles the case.
        if (list.isEmpty()) {
            onNull.invoke()
            return
        }
        (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            DownloadExceptionUtil.showDelDialog(fragmentManager) {
                // Only a confirmed dialog result proceeds to show loading and delete.
                if (it) {
                    (context as? BaseActivity<*>)?.showCustomLoading(mLoadManager)
                    PDFDownloadEngine.del(list.toMutableList())
                    for (e in list) {
                        // Removing by task id keeps the engine's map from holding deleted entries.
                        PDFDownloadEngine.mTaskKeyMap.remove(e.task?.taskId)
                    }
                }
            }
        }

    }

}
