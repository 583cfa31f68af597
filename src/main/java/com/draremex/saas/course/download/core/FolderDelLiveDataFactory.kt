/*
 * Each call returns a new, empty MutableLiveData holding a list of folder entities, with no value
 * set.
 */
package com.draremex.saas.course.download.core

import androidx.lifecycle.MutableLiveData
import com.draremex.saas.course.bean.DownloadFolderEntity

/**
 * 文件夹删除
 */
object FolderDelLiveDataFactory : ()-> MutableLiveData<List<DownloadFolderEntity>> {
    override fun invoke(): MutableLiveData<List<DownloadFolderEntity>> {
        return MutableLiveData()
    }
}
