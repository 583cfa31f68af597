/*
 * Lists the states a download task passes through, from creation and queueing to finishing,
 * deletion and unzip stages, with helpers that group states and turn stored numbers back into
 * states.
 */
package com.draremex.lib.download.load

/**
 *    desc   : 下载状态
 */
enum class HXDownloadStatus(value: Int) {

    INIT(0),//初始状态
    START(1),
    WAITING(2),//等待队列
    LOADING(3),//下载中
    PAUSE(4),//暂停
    DONE(5),//下载完成
    DELETE(6),//该任务已被用户删除
    ERROR(7),//任务错误
    ZIP_WAIT(8),//文件解压前等待状态
    ZIP_ERROR(9);//解压错误状态

    fun isDownloaded(): Boolean {
        return this == DONE
    }

    /**
     * True for START, WAITING, LOADING, PAUSE and DONE; INIT, DELETE, ERROR and both ZIP states
     * give false.
     */
    val isDownloadedOrInDownloadingQueue: Boolean
        get() = this == START || this == WAITING || this == LOADING || this == PAUSE || this == DONE

    companion object {

        /**
         * 根据ordinal转换为下载状态，找不到时返回INIT
         */
        fun convert(value: Int): HXDownloadStatus {
            // Matches by ordinal, so convert(4) returns PAUSE, and an unknown number such as 12
            // falls back to INIT.
            var downloadStatus: HXDownloadStatus? = null
            val downloadStatuss = HXDownloadStatus.values()
            for (status in downloadStatuss) {
                if (status.ordinal == value) {
                    downloadStatus = status
                    break
                }
            }
            return downloadStatus ?: INIT
        }

    }

}
