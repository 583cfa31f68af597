/*
 * Binds each downloadable course video into a list row. convert builds a one-line summary through
 * getInfo and fills the title. It then hands the item to the row's DownloadButton, which is shown
 * only when the item has a download URL and then refreshes its status.
 */
package com.draremex.saas.course.adapter

import androidx.annotation.LayoutRes
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.course.R
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.widght.DownloadButton
import com.draremex.saas.course.util.StringUtils

class CourseVideoListAdapter(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<DownloadVideoBean, BaseViewHolder>(layoutId) {
    private fun getInfo(item: DownloadVideoBean): String {
        // Divides duration by 60 and rounds up to whole minutes, with null read as 0: 61 gives 2,
        // 120 gives 2, 0 gives 0.
        val time = StringBuilder().append(Math.ceil( (item.duration?:0) / 60.0).toInt()).append("分钟").toString()
        val size = StringUtils.formatFileSize(item.fileSize)
        // course type 1 is a video, 2 a live playback
        return when (item.courseType ) {
            1 -> {
                "视频  |  $time  |  $size"
            }
            2 -> {
                "回放  |  $time  |  $size"
            }
            else -> {
                ""
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: DownloadVideoBean) {
        val info = getInfo(item)
        holder.setText(R.id.tvVideoTitle, item.fileName ?: "")
            .setText(R.id.tvVideoInfo, info)
        val btn = holder.getView<DownloadButton>(R.id.btnDownloadVideo)
        // Null and empty URLs both hide the button.
        if (item.downloadUrl.isNullOrEmpty()){
            btn?.visibility = View.GONE
        }else{
            btn?.visibility = View.VISIBLE
        }
        // Assigned even when the button is hidden, so a recycled row's button holds this item
        // rather than a previous one.
        btn?.mItem = item
        btn?.upDateDownloadStatus()
    }
}
