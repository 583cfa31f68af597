/*
 * Each call returns a new, empty MutableLiveData holding a single folder entity, with no initial
 * value.
 */
package com.draremex.saas.course.download.core

import androidx.lifecycle.MutableLiveData
import com.draremex.saas.course.bean.DownloadFolderEntity

object FolderFileDelLiveDataFactory: ()-> MutableLiveData<DownloadFolderEntity> {
    override fun invoke(): MutableLiveData<DownloadFolderEntity> {
        return MutableLiveData()
    }
}
