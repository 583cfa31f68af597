package com.draremex.saas.course.download.coursedownload

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.newFeature.ex.empty

class CourseDownloadListItemBean() {

  companion object {

    //课程讲义下载 课程 主项目
    const val ALL_COURSE_TYPE = 1

    //讲义下载 课程 子项目
    const val NORMAL_SINGLE__TYPE = 2

    //文件pdf
    const val FILE_TYPE_PDF = 1

    //其它文档 zip 等
    const val FILE_TYPE_Other = 2
  }

  //显示的名称
  var name: String = empty

  //是否是 主LIst 主列表 还是 子列表
  var mainType: Int = NORMAL_SINGLE__TYPE

  //文件大小
  var size: Long = 0

  //文档类型 pdf 其它(zip 等)
  var fileType: Int = FILE_TYPE_PDF

  //下载的唯一标识
  var singleId: String = empty

  //下载链接
  var url: String = empty

  //绑定的下载任务
  var downLoadTask: HXDownloadTask? = null

  //是否在选择模式下
  var isInSelectedModel = false

  //显示分割线 还是bottom view 讲义下载 两个都不要
  var showLineAndBottomView = true

  //全选模式下 是否已被选择
  var isSelected: Boolean = false

  /**
   * Only child rows qualify, and only when they have no task or their task failed, failed to unzip
   * or was deleted. The main row never qualifies.
   */
  fun canBeChooseToDownload(): Boolean {
    return if (mainType == NORMAL_SINGLE__TYPE) {
      when (downLoadTask?.state) {
        HXDownloadStatus.ERROR,
        HXDownloadStatus.DELETE,
        HXDownloadStatus.ZIP_ERROR,
        null,
        -> true

        else -> false
      }
    } else {
      false
    }
  }

  /**
   * Only the download task and the selection state are taken over. Name, size, url and types stay
   * as they are.
   */
  fun copy(needCopy: com.draremex.saas.course.download.downloadzl.CourseDownloadListItemBean) {
    downLoadTask = needCopy.downLoadTask
    isSelected = needCopy.isSelected
  }
}
