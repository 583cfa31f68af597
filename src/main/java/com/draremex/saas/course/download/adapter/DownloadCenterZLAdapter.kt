/*
 * Lists cached document files. Outside edit mode, a tap opens the file in a viewer picked by its
 * parsed type; in edit mode, a tap or the edit icon toggles selection instead. delete collects the
 * checked entries and asks for confirmation. Once confirmed, it shows loading and passes them to
 * PDFDownloadEngine under zlTaskTag, also removing their task ids from mTaskKeyMap. convert
 * renders name, size, date, icon and the selection marker.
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

class DownloadCenterZLAdapter(
    @LayoutRes layoutId: Int,
) : AbsDownloadBaseAdapter<PdfCacheEntity>(layoutId) {

    init {

        setOnItemClickListener { _, _, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
                return@setOnItemClickListener
            }
            val entity = data[position]
            // Taps are ignored unless the context is an Activity that DownloadEngine reports as
            // active.
            if (with(DownloadEngine) { (context as? Activity).isActivityActive() }.not()) {
                return@setOnItemClickListener
            }

            val type = ResHandleUtils.parseTypeByName(entity.name, entity.url)

            // Type 1 opens PdfActivity, and types 2 and 3 open RarDownloadActivity with the type
            // passed as a string; any other value does nothing.
            when(type) {
                1 -> {
                    // 1 pdf
                    PdfActivity.startAction(
                        context, entity.url ?: "",
                        entity.name ?: "", fileSize = entity.size, isCache = true,
                        downloadTag = PDFDownloadEngine.zlTaskTag
                    )
                }
                2, 3 -> {
                    RarDownloadActivity.startAction(
                        context, entity.url ?: "",
                        entity.name ?: "", type.toString(), entity.fileSize,
                        downloadTag = PDFDownloadEngine.zlTaskTag
                    )
                }
            }
        }

        // The edit icon must be registered here, or the child click listener below never fires for
        // it.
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


    /**
     * Entries are gathered by walking data in list order, so keys with no matching row are
     * skipped.
     */
    fun delete(mLoadManager: LoadingManager, onNull: () -> Unit) {
        val entityList = ArrayList<PdfCacheEntity>()
        data.forEach {
            if (checkedList.contains(getUniqueKey(it))) {
                entityList.add(it)
            }
        }

        // When nothing is selected, onNull runs and no dialog appears.
        if (entityList.isEmpty()) {
            onNull()
            return
        }

        (context as? FragmentActivity)?.supportFragmentManager?.apply {
           // The dialog only appears when the context is a FragmentActivity; the callback gets
           // true only if the user confirms.
           DownloadExceptionUtil.showDelDialog(this) {
               if (it) {
                   (context as? BaseActivity<*>)?.showCustomLoading(mLoadManager)
                   // The loading view shown just above is not dismissed in this method.
                   PDFDownloadEngine.del(entityList, PDFDownloadEngine.zlTaskTag)
                   entityList.forEach { e ->
                       PDFDownloadEngine.mTaskKeyMap.remove(PDFDownloadEngine.genTaskId(e.url,
                           PDFDownloadEngine.zlTaskTag))
                   }
               }
           }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PdfCacheEntity) {
        // A non-positive fileSize falls back to the task's totalBytes. For example, fileSize 0
        // with totalBytes 2048 shows 2048, and with no task it shows 0.
        val totalSize = if (item.fileSize <= 0L) item.task?.totalBytes ?: 0L else item.fileSize

        holder.setText(R.id.tvLectureName, item.name)
            .setText(R.id.tvLectureSize, StringUtils.formatFileSize((totalSize)).toString())
            .setText(
                R.id.tvLectureTime,
                TimeUtils.getTimePointYMD(item.createTime) + " 下载"
            )

        val imageView: ImageView = holder.getView(R.id.ivLectureIcon)
        Glide.with(context).load(ResHandleUtils.getLogoResId(item.name)).into(imageView)

        val ivSelect: View = holder.getView(R.id.ivSelect)
        if (isEditable) {
            ivSelect.changeVisibilityToVisible()
        } else {
            ivSelect.changeVisibilityToGone()
        }
        // The selected state is set even when the marker is hidden, so it is already correct when
        // edit mode turns on.
        ivSelect.isSelected = (checkedList.contains(getUniqueKey(item)))
    }

    /**
     * uniqueId is the selection key, so entries sharing it toggle together.
     */
    override fun getUniqueKey(item: PdfCacheEntity): String {
        return item.uniqueId
    }


}
