/*
 * Plugs into OkDownload's file handling so each download writes through FixMultiPointOutputStream
 * in place of the stream the base strategy would create.
 */
package com.draremex.lib.download.issues

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import com.liulishuo.okdownload.core.file.FixMultiPointOutputStream
import com.liulishuo.okdownload.core.file.MultiPointOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy

/**
 *    desc   : 使用FixMultiPointOutputStream作为下载输出流
 */
class CustomProcessFileStrategy : ProcessFileStrategy() {
    /**
     * OkDownload passes in the task, its breakpoint info and the store that persists it, and all
     * three go straight to the new stream.
     */
    override fun createProcessStream(task: DownloadTask, info: BreakpointInfo, store: DownloadStore): MultiPointOutputStream {
        return FixMultiPointOutputStream(task, info, store)
    }
}
