/*
 * Holds one row of the course download list: its file, its download task and its selection state.
 */
package com.draremex.saas.course.download.downloadzl

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.newFeature.ex.empty

class CourseDownloadListItemBean {
    //1表示全部课程，2表示普通单个课程
    var mainType = NORMAL_SINGLE__TYPE
    var name = empty
    var fileType = FILE_TYPE_PDF
    var downLoadTask: HXDownloadTask? = null
    var isSelected = false
    var isInSelectedModel = false
    var showLineAndBottomView = true

    var fileId: Long? = null
    var url = empty

    var singleId = empty

    var size: Long = 0

    companion object {
        const val ALL_COURSE_TYPE = 1
        const val NORMAL_SINGLE__TYPE = 2

        const val FILE_TYPE_PDF = 1
        const val FILE_TYPE_Other = 2
    }

    /**
     * Only single-course rows can be chosen, and only while they have no task or their task was
     * deleted or ended in ERROR or ZIP_ERROR; all-course rows return false.
     */
    fun canBeChooseToDownload(): Boolean {
        if (mainType == NORMAL_SINGLE__TYPE) {
            return downLoadTask == null
                    || downLoadTask?.state == HXDownloadStatus.DELETE
                    || downLoadTask?.state == HXDownloadStatus.ERROR
                    || downLoadTask?.state == HXDownloadStatus.ZIP_ERROR
        } else {
            return false
        }

    }

    /**
     * Takes only the task and the selection flag from needCopy; every other field stays as it was.
     */
    fun copy(needCopy: CourseDownloadListItemBean) {
        this.downLoadTask = needCopy.downLoadTask
        this.isSelected = needCopy.isSelected
    }
}
