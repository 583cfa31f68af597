/*
 * Drives a course download list screen: it loads a module's resources from the network, turns them
 * into item beans held in listLD, and tracks a selection mode whose chosen count and total size go
 * to chooseInfoLD. listLD's item objects are the shared state; most methods change them in place
 * and then post the same list again. getListData must fill listLD before the selection and
 * download methods have any items to act on. addDownloadObserver feeds PDFDownloadEngine progress
 * back into matching items, and whenSelectedDownToDownload hands the chosen items to that engine.
 */
package com.draremex.saas.course.download.coursedownload

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.draremex.saas.course.download.downloadzl.CourseDownloadListItemBean
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDownloadListViewMode : BaseViewModel() {

    /**
     * Built lazily on first request, so it uses whatever CommonDataStore.domainUrl holds at that
     * moment.
     */
    private val api: CourseDetailApi by lazy {
        val retrofitService =
            RetrofitService.get().createCoroutineRetrofit(
                CommonDataStore.domainUrl,
                CourseDetailApi::class.java
            )
        retrofitService
    }
    val listLD: MutableLiveData<List<CourseDownloadListItemBean>> by lazy { MutableLiveData() }
    val statusLD: MutableLiveData<NormalUiStateData> by lazy { MutableLiveData() }
    val upSingleLD: MutableLiveData<CourseDownloadListItemBean> by lazy { MutableLiveData() }
    /**
     * First is the number of selected items, second their summed size, as computed by
     * whenSelectedCSizeChange.
     */
    val chooseInfoLD: MutableLiveData<Pair<Int, Long>> by lazy { MutableLiveData() }
    val topMultiDownloadStateLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    private fun mapNetData(netList: List<CourseDownloadListNetData>?): List<CourseDownloadListItemBean> {
        val retList = mutableListOf<CourseDownloadListItemBean>()
        netList?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, netItem ->
                    val itemBean = CourseDownloadListItemBean()
                    // Each mapping run gives every item a fresh id from the current time plus a
                    // random UUID, so ids differ after every reload; selection and download code
                    // match items by this id.
                    itemBean.singleId = "" + System.currentTimeMillis() + UUID.randomUUID()
                    itemBean.size = netItem.fileSize.orZero()
                    itemBean.url = netItem.url ?: ""
                    // A missing type falls back to 2.
                    itemBean.mainType = netItem.type ?: 2
                    itemBean.name = netItem.name ?: ""
                    // 1 = pdf, 2 = other file
                    itemBean.fileType = if (itemBean.url.contains(".pdf")) {
                        1
                    } else {
                        2
                    }
                    itemBean.isSelected = false
                    // Attaches the engine's task for this url under the default tag, so download
                    // progress can later be matched by taskId.
                    itemBean.downLoadTask = PDFDownloadEngine.findTaskNotCreate(itemBean.url,PDFDownloadEngine.defTaskTag)
                    // Only the last row hides the separator; for three items, indexes 0 and 1 get
                    // true and index 2 gets false.
                    itemBean.showLineAndBottomView = (index != netList.size - 1)
                    retList.add(itemBean)
                }
            }
        }

        return retList
    }

    fun addDownloadObserver(owner: LifecycleOwner) {
        // Each task the engine emits is compared with every current item by taskId; a match takes
        // the new task and is pushed alone through upSingleLD instead of reposting the whole list.
        PDFDownloadEngine.liveDataDownloadState.observe(owner) { task ->
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    val list = listLD.value ?: emptyList()
                    list.forEach { item ->
                        if (task.taskId == item.downLoadTask?.taskId) {
                            item.downLoadTask = task
                            upSingleLD.postValue(item)
                            topMultiDownloadStateLD.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as one item can be chosen; a null or empty list gives false.
     */
    fun canChangeSelectedModel(): Boolean {
        listLD.value?.apply {
            return if (isNotEmpty()) {
                run breaking@{
                    forEach { ch ->
                        if (ch.canBeChooseToDownload()) {
                            return@breaking true
                        }
                    }
                    return@breaking false
                }
            } else {
                false
            }
        }
        return false
    }

    /**
     * Keeps choosable items in selection mode but clears their choice, so the count becomes zero
     * while the mode stays on.
     */
    fun cancelSelectedAll() {
        val list = listLD.value ?: emptyList()
        list.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = false
            }
        }
        listLD.postValue(list)
        // Reads the same item objects just changed, so the count is current even before the posted
        // list arrives.
        whenSelectedCSizeChange()
    }

    fun getListData(moduleId: Long, planStageId: Long) {
        // Begin is posted before the request so the screen can show loading.
        statusLD.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            try {
                val result = api.getModuleResource(moduleId, planStageId)
                if (result.isSuccess()) {
                    statusLD.postValue(NormalUiStateData.FinishSuccess())
                    // Success has already been posted here, so a null body makes observers see
                    // FinishFailure last and leaves listLD untouched.
                    if (result.data == null) {
                        statusLD.postValue(NormalUiStateData.FinishFailure("服务异常，请重试"))
                        return@launch
                    }
                    mapNetData(result.data ?: emptyList()).apply {
                        listLD.postValue(this.toMutableList())
                    }
                } else {
                    statusLD.postValue(NormalUiStateData.FinishFailure("服务异常，请重试"))
                }
            } catch (e: Exception) {
                statusLD.postValue(NormalUiStateData.FinishFailure("网络异常,请检查网络"))
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes every item flagged as selected, without checking isInSelectedModel.
     */
    fun getNeedDownloadList(): MutableList<CourseDownloadListItemBean> {
        return listLD.value
            ?.filter { it.isSelected }
            ?.toMutableList() ?: mutableListOf()
    }

    /**
     * Items that cannot be chosen keep their earlier selection-mode flag.
     */
    fun normalToSelectModel() {
        val list = listLD.value ?: emptyList()
        list.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = false
            }
        }
        listLD.postValue(list)
        whenSelectedCSizeChange()
    }

    /**
     * Re-links each item to the engine's current task for its url, so its state follows downloads
     * started or finished elsewhere.
     */
    fun refreshData() {
        val list = listLD.value ?: emptyList()
        list.forEach {
            it.downLoadTask = PDFDownloadEngine.findTaskNotCreate(it.url,PDFDownloadEngine.defTaskTag)
        }
        listLD.postValue(list)
    }

    /**
     * Unlike the other mode changes, this clears every item, choosable or not, so chooseInfoLD
     * falls to (0, 0).
     */
    fun selectToNormalModel() {
        val list = listLD.value ?: emptyList()
        list.forEach {
            it.isInSelectedModel  = false
            it.isSelected = false
        }
        listLD.postValue(list)
        whenSelectedCSizeChange()
    }

    fun selectedAll() {
        val list = listLD.value ?: emptyList()
        list.forEach {
            if (it.canBeChooseToDownload()) {
                it.isInSelectedModel = true
                it.isSelected = true
            }
        }
        listLD.postValue(list)
        whenSelectedCSizeChange()
    }

    /**
     * Matches by singleId, so entity may be a different object that carries the same id.
     */
    fun singleChooseChanged(isSelected: Boolean, entity: CourseDownloadListItemBean) {
        listLD.value?.forEach {
            if (it.singleId == entity.singleId) {
                it.isSelected = isSelected
                upSingleLD.postValue(it)
            }
        }
        whenSelectedCSizeChange()
    }

    /**
     * Counts only items that are both in selection mode and selected; two such items of sizes 100
     * and 250 give Pair(2, 350).
     */
    fun whenSelectedCSizeChange() {
        val list = listLD.value ?: emptyList()
        var cCount = 0
        var cSize = 0L
        list.forEach {
            if (it.isInSelectedModel && it.isSelected) {
                cCount++
                cSize+=it.size
            }
        }
        chooseInfoLD.postValue(Pair(cCount, cSize))
    }

    /**
     * For each passed item, finds or creates the task, sets it on that item when its singleId is
     * also in listLD, and wraps name, url, size and task in a PdfCacheEntity.
     */
    fun whenSelectedDownToDownload(dataList: List<CourseDownloadListItemBean>) {
        val list = listLD.value
        val downloadList = mutableListOf<PdfCacheEntity>()
        dataList.forEach {
            val task = PDFDownloadEngine.findOrCreateTask(it.url,PDFDownloadEngine.defTaskTag, it.name)
            list?.forEach { ld ->
                if (ld.singleId == it.singleId) {
                    it.downLoadTask = task
                }
            }
            downloadList.add(PdfCacheEntity().also { pdf->
                pdf.name = it.name
                pdf.url = it.url
                pdf.saveFileSize(it.size)
                pdf.task = task
            })
        }
        // The whole batch goes to the engine in one call after all tasks exist.
        PDFDownloadEngine.downLoadList(downloadList)
    }

}
