/*
 * Combines size and count figures from the video DownloadEngine and PDFDownloadEngine into totals
 * for display. calAllCachedRemain first makes both engines recalculate their cached sizes. It then
 * adds their cached and remaining byte counts and formats each sum as text. The count methods read
 * each engine's collections and counters directly, and getSdCardAvailable reports external storage
 * apart from either engine.
 */
package com.draremex.saas.course.download.utils

import com.blankj.utilcode.util.SDCardUtils
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.util.StringUtils

/**
 * 大小计算的辅助类, 方便到处调用
 */
object SizeCalHelper {

    // 获取全部缓存和剩余的文件文件
    fun calAllCachedRemain(calVideo: Boolean = true, calPdf: Boolean = true) : Pair<String?, String?> {
        // Recalculation runs first so the counters read below are current. Passing false for
        // either engine keeps that engine's previous figures in the sums.
        calVideoAndPdfSizes(calVideo, calPdf)
        // The video engine's counter value is widened with toLong before the two cached totals are
        // added.
        val cachedSize = PDFDownloadEngine.sizeCached.get() + DownloadEngine.sizeCached.get().toLong()
        val availableSize = PDFDownloadEngine.getRestSize() + DownloadEngine.getRestSize()
        return Pair(StringUtils.formatFileSize(cachedSize), StringUtils.formatFileSize(availableSize))
    }

    fun calVideoAndPdfSizes(calVideo: Boolean = true, calPdf: Boolean = true) {
        if (calVideo) {
            DownloadEngine.calCachedSize()
        }
        if (calPdf) {
            PDFDownloadEngine.calCachedAndTotalSize()
        }
    }

    fun getCacheCount() : Int {
        // The total counts entries in the video engine's cache set plus entries in the PDF
        // engine's downloading map.
        return DownloadEngine.mAllCacheSet.size + PDFDownloadEngine.mDownloadingMap.size
    }

    fun getCachingCount() : Int {
        return DownloadEngine.cachingCount.get()
    }

    fun getSdCardAvailable() : String {
        return StringUtils.formatFileSize(SDCardUtils.getExternalAvailableSize())
    }

}
