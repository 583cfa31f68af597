/*
 * Asks DownloadEngine for the downloaded videos of one training plan stage and publishes the
 * sorted list through liveDataResult.
 */
package com.draremex.saas.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.db.DownloadVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadedVideoViewModel : BaseDownloadViewModel() {

    val liveDataResult = MutableLiveData<List<DownloadVideoBean>>()

    fun reqData(trainingPlanStageId: Long) {
        viewModelScope.launch {
            // The sort runs on the Default dispatcher. The assignment below resumes on
            // viewModelScope's main dispatcher, which is why it can set value directly.
            val result = withContext(Dispatchers.Default) {
                DownloadEngine.sortDownloaded(trainingPlanStageId)
            }
            liveDataResult.value = result
        }
    }
}
