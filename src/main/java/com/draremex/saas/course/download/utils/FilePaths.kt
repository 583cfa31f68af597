/*
 * Builds the directory path for cached course videos, split into subfolders by the logged-in uid
 * and tenant id under a fixed root folder.
 */
package com.draremex.saas.course.download.utils

import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import java.io.File

object FilePaths {

    private const val rootDirName: String = "course_video_download_cache"

    /**
     * Resolved once on first use, so the choice between external and internal storage holds for
     * the life of the process.
     */
    private val cacheFileRootDir: String by lazy { getRootDirPath() }

    /**
     * Computed on each access, so it follows the user and tenant currently logged in. Example:
     * <files>/course_video_download_cache/123/45/ for uid 123, tenant
     * 45.
     */
    val dirPathOfCacheRoot: String get() = getDownloadFileDir()

    private fun getDownloadFileDir(): String {
        return StringBuilder()
            .append(cacheFileRootDir)
            .append(LoginStorage.get()?.uid ?: 0L).append(File.separator)
            .append(LoginStorage.get()?.getTenantId() ?: 0L).append(File.separator)
            .toString()
    }

    private fun getRootDirPath(): String {
        // Uses the app's external files dir when the SD card is enabled and that dir exists;
        // otherwise it falls back to the internal files dir.
        val directoryPath = if (SDCardUtils.isSDCardEnableByEnvironment() &&
            Utils.getApp().getExternalFilesDir(null) != null
        ) {
            Utils.getApp().getExternalFilesDir(null)
        } else {
            Utils.getApp().getFilesDir()
        }
        // Ends with a separator so that the uid can be appended directly.
        return directoryPath.toString() + File.separator + rootDirName + File.separator
    }
}
