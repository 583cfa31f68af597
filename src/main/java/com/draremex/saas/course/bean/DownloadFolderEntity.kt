/*
 * Groups downloaded videos under one training plan stage and sums their sizes, counting each
 * download task once. Folders compare equal by stage id alone, so a set or map keeps one folder
 * per stage whatever its name or contents.
 */
package com.draremex.saas.course.bean

import com.draremex.saas.course.download.db.DownloadVideoBean
import java.util.Collections

class DownloadFolderEntity {

    var trainingPlanStageId: Long = -1

    var trainingPlanStageName: String? = ""

    /**
     * 创建时间
     */
    var createTime: Long = System.currentTimeMillis()

    /**
     * 此目录下的子项
     */
    val subList: MutableList<DownloadVideoBean> = Collections.synchronizedList(mutableListOf())

    var totalSize = 0L

    fun calTotalSize(): Long {
        val downloadTaskIdSet = mutableSetOf<String?>()
        var total = 0L
        // Locks the list while iterating, because a synchronized list's wrapper does not guard its
        // iterator.
        synchronized(subList) {
            subList.forEach {
                if (it.task?.taskId in downloadTaskIdSet) {
                    //同一个下载任务，直接跳过
                    return@forEach
                }
                // Uses the task's totalBytes when fileSize is zero or negative; e.g. fileSize 0
                // with totalBytes 500 adds 500.
                total += if (it.fileSize <= 0) {
                    it.task?.totalBytes ?: 0L
                } else {
                    it.fileSize
                }
                downloadTaskIdSet.add(it.task?.taskId ?: "")
            }
        }
        totalSize = total
        return total
    }

    override fun equals(other: Any?): Boolean {
        return (other as? DownloadFolderEntity)?.trainingPlanStageId == this.trainingPlanStageId
    }

    override fun hashCode(): Int {
        return trainingPlanStageId.hashCode()
    }
}
