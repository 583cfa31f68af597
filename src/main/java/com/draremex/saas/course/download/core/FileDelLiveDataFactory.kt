/*
 * Each call builds a new, empty MutableLiveData typed to carry lists of deleted video records.
 */
package com.draremex.saas.course.download.core

import androidx.lifecycle.MutableLiveData
import com.draremex.saas.course.download.db.DownloadVideoBean

object FileDelLiveDataFactory: ()-> MutableLiveData<List<DownloadVideoBean>> {
    override fun invoke(): MutableLiveData<List<DownloadVideoBean>> {
        return MutableLiveData()
    }
}
