/*
 * Binds one download row: the icon, title, size and selection mark come from the bean, and the
 * task state becomes a colored status label. Row clicks go to the selection callback in selection
 * mode, otherwise to itemClick.
 */
package com.draremex.saas.course.download.coursedownload

import android.graphics.Color
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ItemCourseDownloadListBinding
import com.draremex.saas.course.download.downloadzl.CourseDownloadListItemBean
import com.draremex.saas.course.util.StringUtils

class CourseDownloadListHolder(
  view: View,
  var selectedChange: ((Boolean, CourseDownloadListItemBean) -> Unit)? = null,
  var itemClick: ((CourseDownloadListItemBean) -> Unit)? = null
) : RecyclerView.ViewHolder(view) {

  val binding = ItemCourseDownloadListBinding.bind(view)

  fun bind(entity: CourseDownloadListItemBean) {

    binding.ivType.setImageResource(
      if (entity.fileType == 1) R.drawable.ic_download_type_pdf
      else R.drawable.ic_download_type_rar
    )
    binding.icArr.isVisible = entity.mainType == 1
    // Rows with mainType 1 show the arrow and a fixed title instead of the item's own name.
    binding.tvName.text = if (entity.mainType == 1) "全部讲义下载" else entity.name
    binding.tvSize.text = StringUtils.formatFileSize(entity.size)
    binding.ivSelect.isVisible = entity.isInSelectedModel
    binding.ivSelect.run {
      isVisible = entity.isInSelectedModel
      isSelected = entity.isSelected
    }
    binding.bottomLine.isVisible = entity.showLineAndBottomView
    // Exactly one of the divider and the bottom spacer is visible.
    binding.bottomView.isVisible = !entity.showLineAndBottomView
    // A missing task and a DELETE state get the same label and color.
    if (entity.downLoadTask == null) {
      binding.tvStatus.setTextColor(
        Color.parseColor("#80272755")
      )
      binding.tvStatus.text = "未下载"
    } else {
      // A non-null task whose state matches no branch, including a null state, sets nothing, so a
      // recycled row keeps the previous item's label.
      when (entity.downLoadTask?.state) {
        // Paused and waiting states share the in-progress label.
        HXDownloadStatus.INIT,
        HXDownloadStatus.START,
        HXDownloadStatus.WAITING,
        HXDownloadStatus.ZIP_WAIT,
        HXDownloadStatus.PAUSE,
        HXDownloadStatus.LOADING -> {
          binding.tvStatus.setTextColor(
            Color.parseColor("#6076FF")
          )
          binding.tvStatus.text = "下载中..."
        }
        HXDownloadStatus.ERROR, HXDownloadStatus.ZIP_ERROR -> {
          binding.tvStatus.setTextColor(
            Color.parseColor("#F5222D")
          )
          binding.tvStatus.text = "下载失败"
        }
        HXDownloadStatus.DONE -> {
          binding.tvStatus.setTextColor(
            Color.parseColor("#6076FF")
          )
          binding.tvStatus.text = "下载完成"
        }
        HXDownloadStatus.DELETE -> {
          binding.tvStatus.setTextColor(
            Color.parseColor("#80272755")
          )
          binding.tvStatus.text = "未下载"
        }
        else -> {}
      }
    }
    // The listener is set again on every bind, so it captures the current entity.
    binding.root.throttleClick {
      if (entity.isInSelectedModel) {
        binding.ivSelect.run {
          // This flips only the view's flag and reports the new value; updating entity.isSelected
          // for the next bind is left to the callback.
          isSelected = !isSelected
          selectedChange?.invoke(isSelected, entity)
        }
      } else {
        itemClick?.invoke(entity)
      }
    }
  }
}
