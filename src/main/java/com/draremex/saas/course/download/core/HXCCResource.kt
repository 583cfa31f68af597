/*
 * Defines an HTTP download resource whose finished file is treated as a zip archive. After the
 * transfer completes, the executor's interceptor marks the task as waiting for unzip and
 * decompresses the file into the directory that FileUtil.getUnzipDir derives from it. It then
 * deletes the archive and checks the extracted metadata before pointing the task at the extracted
 * c.mp4. Any failure deletes both the archive and the extraction directory and returns ERROR.
 * Cache removal follows the same layout, deleting the file and its derived unzip directory.
 */
package com.draremex.saas.course.download.core

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bokecc.sdk.mobile.live.util.SupZipTool
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.core.HXDownloadExecutor
import com.draremex.lib.download.load.core.HXDownloadExecutorInterceptor
import com.draremex.lib.download.load.http.HXHttpDownloadExecutor
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.lib.live.cctalk.replay.download.CCMetaJsonParser
import com.draremex.lib.live.cctalk.replay.download.FileUtil
import java.io.File

class HXCCResource(
    url: String,
    path: String,
    tag: String,
    saveFileName: String?,
) : HXHttpResource(
    url = url,
    path=path,
    tag=tag,
    saveFileName=saveFileName){

    /**
     * Each call builds a new HTTP executor; only the completion step is customised, and the
     * interceptor returns the status the task should end with.
     */
    override fun createExecutor(): HXDownloadExecutor {
        return HXHttpDownloadExecutor().apply {
            interceptor = (object :HXDownloadExecutorInterceptor{
                override fun interceptorCompleted(task: HXDownloadTask): HXDownloadStatus {
                    // ZIP_WAIT is set first so the task shows an intermediate state while the
                    // synchronous decompression below runs.
                    task.updateDownloadStatus(HXDownloadStatus.ZIP_WAIT)
                    // Without a breakpoint path there is no downloaded file to unpack, so the
                    // elvis branch further down returns ERROR.
                    return task.getBreakpointInfo()?.path?.let {
                        LogUtils.d("开始解压")
                        LogUtils.d("解压文件路径$it")
                        LogUtils.file("开始解压")
                        LogUtils.file("解压文件路径$it")
                        val src = File(it)
                        val dst = FileUtil.getUnzipDir(src)
                        val ret = SupZipTool.decompressZipDec(src.getAbsolutePath(), dst)
                        // A non-zero result from decompressZipDec means failure; the archive and
                        // any partly extracted directory are both deleted so a retry starts clean.
                        if (ret != 0) {//解压失败，删除源文件及目标路径
                            LogUtils.d("解压失败 " + SupZipTool.getResultMessage(ret))
                            LogUtils.file("解压失败 " + SupZipTool.getResultMessage(ret))
                            val deleteA = FileUtils.delete(src)
                            FileUtils.delete(dst)
                            LogUtils.d("解压失败后删除文件, 需重新下载:  $it , success = $deleteA")
                            LogUtils.file("解压失败后删除文件, 需重新下载:  $it , success = $deleteA")
                            return@let HXDownloadStatus.ERROR
                        }else{
                            // On success the archive is no longer needed; only the extracted
                            // directory is kept.
                            src.delete()
                            LogUtils.d("解压成功")
                            val  parse =  CCMetaJsonParser.startParse(dst);
                            // The extracted folder must pass the metadata parse; the playable file
                            // is then dst plus "/c.mp4", e.g. dst "x/abc" gives "x/abc/c.mp4", and
                            // the task's path is switched to it.
                            if( parse.success ){
                                val last = dst+"/c.mp4"
                                LogUtils.d("解压成功 最终路径 $last")
                                task.updateDownloadPath(last)
                                return@let HXDownloadStatus.DONE
                            }else{
                                LogUtils.d("文件校验失败")
                                LogUtils.file("文件校验失败")
                                // src was already removed after unzipping, so deleteB only reports
                                // this repeat attempt; deleting dst discards the unverified
                                // output.
                                val deleteB = FileUtils.delete(src)
                                FileUtils.delete(dst)
                                LogUtils.d("文件校验失败, 需重新下载:  $it , success = $deleteB")
                                LogUtils.file("文件校验失败, 需重新下载:  $it , success = $deleteB")
                                return@let HXDownloadStatus.ERROR
                            }
                        }
                    }?:let {
                        LogUtils.d("解压失败 文件路径丢失")
                        LogUtils.file("解压失败 文件路径丢失")
                        return@let HXDownloadStatus.ERROR
                    }
                }
            })
        }
    }

    /**
     * Directories are skipped. For a file path it deletes the file, marks its parent for deletion
     * at VM exit (removed only if empty then) and deletes the unzip directory derived from the
     * same path.
     */
    override fun removeCacheFile(path: String) {
        val file = File(path)
        if (file.isDirectory) {
            return
        }
        if (file.exists()) {
            file.delete()
        }
        file.parentFile?.deleteOnExit()
        FileUtil.delete(File(FileUtil.getUnzipDir(File(path))));
    }
}
