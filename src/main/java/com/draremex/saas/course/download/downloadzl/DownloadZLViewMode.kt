/*
 * Holds the state of a screen that lists the files in one folder and lets the user pick files to
 * download. getListData fetches the folder's entries, mapNetData turns each entry into a list item
 * tied to any task PDFDownloadEngine already has for its URL, and listLD publishes the list. The
 * selection methods change those same item objects in place and post the list again, and
 * whenSelectedCSizeChange reports the count and total size chosen. addDownloadObserver must be
 * called with a lifecycle owner so that engine task updates reach the matching rows through
 * upSingleLD.
 */
package com.draremex.saas.course.download.downloadzl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.RetrofitService
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class DownloadZLViewMode : BaseViewModel() {
    val listLD = MutableLiveData<List<CourseDownloadListItemBean>>()  //页面列表数据
    /**
     * Receives Begin before each fetch, then either FinishSuccess or FinishFailure with a message
     * for the user.
     */
    val statusLD = MutableLiveData<NormalUiStateData>()
    /**
     * Carries one item whose state changed, so a single row can be redrawn instead of the whole
     * list.
     */
    val upSingleLD = MutableLiveData<CourseDownloadListItemBean>()
    /**
     * Holds the number of chosen items and the sum of their sizes; for example, two chosen items
     * of 100 and 250 give (2, 350).
     */
    val chooseInfoLD = MutableLiveData<Pair<Int, Long>>()
    /**
     * Only true is ever posted here, once for each task update that matches an item.
     */
    val topMultiDownloadStateLD = MutableLiveData<Boolean>()

    /**
     * The base URL is read from CommonDataStore when the first request is made.
     */
    private val api: CourseDetailApi by lazy {
        RetrofitService.get().createCoroutineRetrofit(
            CommonDataStore.domainUrl,
            CourseDetailApi::class.java
        )
    }

    /**
     * Returns an empty list when the input is null or empty.
     */
    private fun mapNetData(netList: List<ZLUnderMkdirNetData>?): List<CourseDownloadListItemBean> {
        val currentItemList: MutableList<CourseDownloadListItemBean> = mutableListOf()
        if (!netList.isNullOrEmpty()) {
            netList.forEachIndexed { index, item ->
                val tmpItemBean = CourseDownloadListItemBean()
                // The current millis joined to a random UUID, so ids are new on every fetch;
                // selection and download matching compare these ids.
                tmpItemBean.singleId = "" + System.currentTimeMillis() + UUID.randomUUID()
                tmpItemBean.size = item.fileSize.orZero()
                tmpItemBean.url = item.fileUrl.orEmpty()
                tmpItemBean.mainType = 2
                tmpItemBean.name = item.fileName.orEmpty()
                // 1: pdf, 2: other files
                tmpItemBean.fileType = if (tmpItemBean.url.contains(".pdf")) {
                    1
                } else {
                    2
                }
                tmpItemBean.isSelected = false

                // Uses the lookup-only call; a task is created only when downloading starts, in
                // whenSelectedDownToDownload.
                tmpItemBean.downLoadTask =
                    PDFDownloadEngine.findTaskNotCreate(tmpItemBean.url, PDFDownloadEngine.zlTaskTag)
                // The divider is hidden only on the last row, so a one-item list shows none.
                tmpItemBean.showLineAndBottomView = index != netList.size - 1

                tmpItemBean.fileId = item.fileId
                currentItemList.add(tmpItemBean)
            }
        }
        return currentItemList
    }

    /**
     * Counts only items that are both in select mode and selected, then posts the result to
     * chooseInfoLD.
     */
    private fun whenSelectedCSizeChange() {
        val tmpList = listLD.value.orEmpty()
        val chooseList = tmpList.filter {
            it.isInSelectedModel && it.isSelected
        }
        var totalSize = 0L
        chooseList.forEach {
            totalSize += it.size
        }
        chooseInfoLD.postValue(Pair(chooseList.size, totalSize))
    }

    fun addDownloadObserver(owner: LifecycleOwner) {
        // The observer is bound to the owner's lifecycle, and each task update is applied on the
        // main dispatcher.
        PDFDownloadEngine.liveDataDownloadState.observe(owner) { taskData ->
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    val tmpList = listLD.value.orEmpty()
                    tmpList.forEach {
                        // Items are matched to the update by task id, so an item with no task gets
                        // no update.
                        if (taskData.taskId == it.downLoadTask?.taskId) {
                            it.downLoadTask = taskData
                            upSingleLD.postValue(it)
                            topMultiDownloadStateLD.postValue(true)
                        }
                    }
                }
            }
        }
    }

    //是否能够点击进入　多选模式
    fun canChangeSelectedModel(): Boolean {
        // Returns true at the first item that can be chosen, and false for a null or empty list.
        val tmpList = listLD.value
        tmpList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.canBeChooseToDownload()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Keeps eligible items in select mode but clears their selection, so the chosen count drops to
     * 0.
     */
    fun cancelSelectedAll() {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = false
            }
        }
        // The items were changed in place, so posting the same list is what makes observers
        // redraw.
        listLD.postValue(tmpList)
        whenSelectedCSizeChange()
    }

    fun getListData(mkdirId: Long) {
        statusLD.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            try {
                // Any exception thrown by this call leads to the network error message below.
                val jsonData = api.getFileListUnderMkdir(mkdirId)
                if (jsonData.isSuccess()) {
                    // Success is posted before the null check, so a null payload yields a success
                    // state followed by a failure state.
                    statusLD.postValue(NormalUiStateData.FinishSuccess())
                    if (jsonData.data != null) {
                        val netList = mapNetData(jsonData.data)
                        listLD.postValue(netList.toList())
                    } else {
                        statusLD.postValue(NormalUiStateData.FinishFailure("服务异常，请重试"))
                    }
                } else {
                    statusLD.postValue(
                        NormalUiStateData.FinishFailure("服务异常，请重试")
                    )
                }
            } catch (e: Exception) {
                statusLD.postValue(
                    NormalUiStateData.FinishFailure("网络异常,请检查网络")
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks only isSelected and ignores isInSelectedModel.
     */
    fun getNeedDownloadList(): List<CourseDownloadListItemBean> {
        val datas = listLD.value.orEmpty()
        val chooseDatas = mutableListOf<CourseDownloadListItemBean>()
        datas.forEach {
            if (it.isSelected) {
                chooseDatas.add(it)
            }
        }
        return chooseDatas
    }

    /**
     * Puts each eligible item into select mode with nothing chosen; ineligible items keep their
     * current flags.
     */
    fun normalToSelectModel() {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = false
            }
        }
        listLD.postValue(tmpList)
        whenSelectedCSizeChange()
    }


    /**
     * Looks up each item's task again so rows reflect downloads that changed while no observer was
     * attached.
     */
    fun refreshData() {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            it.downLoadTask =
                PDFDownloadEngine.findTaskNotCreate(it.url, PDFDownloadEngine.zlTaskTag)
        }
        listLD.postValue(tmpList)
    }

    /**
     * Leaves select mode for every item, whether or not it is eligible, so the chosen info becomes
     * (0, 0).
     */
    fun selectToNormalModel() {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            it.isInSelectedModel = false
            it.isSelected = false
        }
        listLD.postValue(tmpList)
        whenSelectedCSizeChange()
    }

    /**
     * Selects every eligible item; the chosen info then sums the sizes of those items only.
     */
    fun selectedAll() {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = true
            }
        }
        listLD.postValue(tmpList)
        whenSelectedCSizeChange()
    }

    /**
     * Items are found by singleId, and each match is posted on its own so only that row is
     * redrawn.
     */
    fun singleChooseChanged(isSelected: Boolean, entity: CourseDownloadListItemBean) {
        val tmpList = listLD.value.orEmpty()
        tmpList.forEach {
            if (it.singleId == entity.singleId) {
                it.isSelected = isSelected
                upSingleLD.postValue(it)
            }
        }
        whenSelectedCSizeChange()
    }

    /**
     * Finds or creates an engine task for each given item, wraps the item in a PdfCacheEntity
     * under the business type this code uses, and sends the whole batch to the engine in a single
     * call.
     */
    fun whenSelectedDownToDownload(dataList: List<CourseDownloadListItemBean>) {
        val listData = listLD.value
        val downloadCacheList = dataList.map {
            val task =
                PDFDownloadEngine.findOrCreateTask(it.url, PDFDownloadEngine.zlTaskTag, it.name)
            //更新下载列表的状态
            listData?.forEach { item ->
                if (item.singleId == it.singleId) {
                    it.downLoadTask = task
                }
            }

            PdfCacheEntity().apply {
                this.name = it.name
                this.url = it.url
                this.businessType = PDFDownloadEngine.BUSINESS_TYPE_ZL
                this.saveFileSize(it.size)
                this.task = task
            }
        }
        PDFDownloadEngine.downLoadList(downloadCacheList.toMutableList())
    }
}
