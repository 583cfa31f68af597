/*
 * Describes one HTTP download: its URL, target folder, optional request headers, and a local cache
 * name built from an MD5 of the URL and tag plus an extension. createResourceId computes that MD5
 * once and keeps it in resourceId. getCacheName joins it with getFileType, so two resources with
 * the same URL stay apart only if their tags differ.
 */
package com.draremex.lib.download.load.http

import com.draremex.lib.download.load.core.HXDownloadResource
import com.draremex.lib.download.load.core.toGenerateMd5
import java.io.File

/**
 * 此为一个数据源对象，如果有需要，可自行实现接口
 * 所有有建议使用此类，中保存有原始资源文件
 * @param url 真实的资源文件请求路径
 * @param path 本地要保存文件夹
 * @param tag 用于生成唯一资源id的标识，防止同时多资源多线程下载发生路径保存冲突
 * @param saveFileName 资源保存的文件名，如果为空，会使用默认设置
 * @param saveFileType 资源保存的文件类型，如果为空，会使用默认设置
 */
open class HXHttpResource(val url: String,
                     val path: String,
                     var tag: String = "",
                     var saveFileName: String? = null,
                     var saveFileType: String? = null,
                     var headers: HashMap<String, String>? = null
) : HXDownloadResource {

    // 保存md5转码值
    internal var resourceId: String? = null

    override fun createResourceId(): String {
        if (resourceId == null) {
            resourceId = "$url - $tag".toGenerateMd5()
        }
        return resourceId ?: ""
    }

    override fun getCacheName(): String {
        return "${createResourceId()}.${getFileType()}"
    }

    override fun getCachePath(): String {
        return path
    }

    override fun getFileRealName(): String {
        // For ".../a/video.mp4?t=1" this gives "video", which drops the query, folders and
        // extension.
        return saveFileName ?: url.substringBefore("?").substringAfterLast("/").substringBeforeLast('.')
    }

    override fun getFileType(): String {
        // For ".../a/video.mp4?t=1" this gives "mp4". With no dot in the last segment, the whole
        // segment is returned.
        return saveFileType ?: url.substringBefore("?").substringAfterLast("/").substringAfterLast('.')
    }

    override fun getRequestHeaders(): HashMap<String, String>? {
        return headers
    }
    override fun getResourceUrl(): String {
        return url
    }

    override fun removeCacheFile(path: String) {
        // An empty path returns at once without touching the file system.
        if (path.isEmpty()) return
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

}
