/*
 * Backs a search screen inside one training plan. search loads the plan that matches a keyword and
 * tags its stages and materials with that keyword. It then fetches progress for every material
 * plus the plan itself, copies that progress onto the materials and posts one PlanItemBean row.
 * Recent keys live in lastList, newest first, and handleLast caps them at ten; getLast reads them
 * and saveLast writes them under planID, so planID must be set before either runs. getSelectors
 * supplies the filter choices, and handleSelect records the chosen ids in identifications.
 */
package com.draremex.saas.sdk.findclass.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.Center
import com.draremex.saas.core.Item
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.sdk.search.api.SearchApi
import com.draremex.saas.sdk.search.bean.CourseSearchBean
import com.draremex.saas.sdk.search.util.SearchSp
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.stage.StageDataHolder
import com.draremex.saas.sdk.studyclass.bean.PackageDataPanelBean
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.repository.CoursePackageModel
import com.draremex.saas.sdk.studyclass.repository.MyPlanModel
import com.draremex.saas.sdk.studyclass.utils.StudyClassStorage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlanDetailSearchViewModel : BaseViewModel() {
    /**
     * Key under which search history is stored for this plan; it stays -1 until the caller assigns
     * it.
     */
    var planID =- 1L
    private var mProjectId =- 1L
    private var mProjectStageId =- 1L
    var mMethod:String ? = null

    val coImageLD = MutableLiveData<String>()
    val nameAndCoverLD = MutableLiveData<Pair<String, String>>()
    /**
     * Replaced wholesale by getLast when stored history exists, so keys added before that call are
     * lost.
     */
    var lastList: MutableList<String> = mutableListOf()
    val searchResult = MutableLiveData<CourseSearchBean>()
    val selectorLiveData = MutableLiveData<List<Center?>?>()
    val lastLiveData = MutableLiveData<Boolean>()
    /**
     * Chosen filter identifications; handleSelect swaps entries so a center keeps at most one,
     * provided only one was chosen before.
     */
    val identifications = mutableListOf<String>()
    val bottomListLd = MutableLiveData<List<ICoursePackageItemViewType>?>()
    /**
     * Read once when the view model is built, so later changes in StudyClassStorage are not seen
     * here.
     */
    val saveStageMap:HashMap<Long,Boolean> = StudyClassStorage.getMyPlanLastStageId()
    private val planModel by lazy {
        MyPlanModel()
    }
    private val stageCacheMap = ArrayMap<Long, List<Material?>>()

    internal val progressModel by lazy {
        CoursePackageModel()
    }

    fun search(id: Long, willKey: String) {
        val stageList = mutableListOf<Material>()
        val courseProgressBeans = mutableListOf<PostCourseBean>()
        var progressBean: CourseProgressBean? = null
        val panelBean = PackageDataPanelBean()
        val bottomList = mutableListOf<ICoursePackageItemViewType>()
        val map = HashMap<Long, List<Material>?>()

        viewModelScope.launch {
            planModel.getPlanByCondition(willKey, id, true).collectLatest { plan ->
                if (plan == null){
                    bottomListLd.postValue(emptyList())
                    return@collectLatest
                }
                if (plan.trainingPlanStageList.isNullOrEmpty()){
                    bottomListLd.postValue(emptyList())
                    return@collectLatest
                }
                nameAndCoverLD.postValue(Pair(plan.trainingPlanName ?: "", plan.coverImageUrl ?: ""))

                plan.trainingPlanStageList?.forEach {
                    it.searchKey = willKey

                    // Each material is tagged with the key and becomes a progress request built
                    // from its id and type. The same material objects go into stageList so
                    // progress can be written back onto them.
                    val list = it.materialList?.map { el ->
                        el.searchKey = willKey
                        PostCourseBean(el.materialId, el.materialType)
                    }
                    it.materialList?.forEach { el ->
                        stageList.add(el)
                    }
                    list?.forEach { el ->
                        courseProgressBeans.add(el)
                    }
                }

                // progress entry for the plan itself
                courseProgressBeans.add(
                    PostCourseBean(plan.trainingPlanId, 9)
                )


                // collectLatest returns only when this progress flow completes, so the panel and
                // item list below are built after every progress emission.
                progressModel.getCourseProgress(courseProgressBeans)
                    .collectLatest { progressList ->
                        progressList?.forEach { el ->
                            if (el.courseId == plan.trainingPlanId) {
                                progressBean = CourseProgressBean().apply {
                                    progress = el.progress
                                    completed = el.completed
                                    courseId = el.courseId
                                    courseType = el.courseType
                                    panelBean.finishNum = el.completeCourse
                                    panelBean.totalNum = el.totalCourse
                                }
                            }
                            for (material in stageList){
                                // Matching is by id alone. For example, a progress entry with
                                // courseId 42 sets completed and progress on every material whose
                                // materialId is 42, whatever its type.
                                if (el.courseId == material.materialId){
                                    material.completed = el.completed
                                    material.progress = el.progress
                                }
                            }
                        }
                    }

                panelBean.progress = progressBean

                // The panel is added only when the plan's own progress entry came back.
                if (progressBean != null) {
                    bottomList.add(panelBean)
                }
                val itemList = mutableListOf<ICoursePackageItemViewType>()
                StageDataHolder.showStatus = true
                val planItem =
                    PlanItemBean(plan.trainingPlanStageList, map, plan.expired?: false, false, id)
                itemList.add(planItem)

                bottomListLd.postValue(itemList)

            }

        }
    }

    fun clearHistory() {
        lastList.clear()
        SearchSp.clearLast()
        // Uses value rather than postValue, so this must run on the main thread.
        lastLiveData.value = true
    }

    fun getLast() {
        val lastJson =
            SearchSp.getPlanDetailLast(planID.toString())
        // An empty stored string leaves lastList and lastLiveData untouched.
        if (lastJson.isNotEmpty()) {
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            lastList = Gson().fromJson<ArrayList<String>>(lastJson, typeToken)
            lastLiveData.value = true
        }
    }

    fun getSelectors() {
        viewModelScope.launch {
            val selectorParams = JsonObject()
            // The request asks for the searchSourceCenter module, and the success block reads the
            // field of the same name.
            selectorParams.addProperty("module", "searchSourceCenter")

            safeLaunch({
                SearchApi.api.getSelectors(selectorParams)
            }, {
                selectorLiveData.value = it.data?.searchSourceCenter
            }, {
                selectorLiveData.value = null
            })
        }
    }

    // strips leading and trailing spaces only
    private fun trim(str: String): String {
        // Example: "  ab " stops at start 2 and end 3, giving "ab". An all-space "   " stops at
        // start = end = 2 and returns " ", which handleLast rejects as blank. An empty string
        // yields "". Tabs are kept.
        var start = 0
        var end = str.length - 1
        while (start < end && str[start] == ' ') start++
        while (start < end && str[end] == ' ') end--
        return str.substring(start, end + 1)
    }

    fun handleLast(key: String) {
        trim(key).let {
            if (!it.isBlank()) {
                // A repeated key is removed and reinserted at the front, so it moves to the top
                // without duplicates.
                if (lastList.contains(it)) {
                    lastList.remove(it)
                }
                lastList.add(0, it)
                // Adding an eleventh distinct key drops the oldest one at the end.
                if (lastList.size > 10) {
                    lastList.removeAt(lastList.lastIndex)
                }
            }
        }
    }

    fun handleSelect(item: Item, center: Center) {
        // Example: the center has items A and B, and identifications holds A. Selecting B removes
        // A and adds B. Only the first match in the center is removed.
        center.items?.firstOrNull { identifications.contains(it.identification) }
            ?.identification?.run {
                identifications.remove(this)
            }
        // A null identification is stored as an empty string.
        identifications.add(item.identification ?: "")

    }

    override fun onCleared() {
        super.onCleared()
        // History is persisted when the view model is cleared, so keys added through handleLast
        // survive without an explicit save.
        saveLast()
    }

    fun saveLast() {
        // Stored as a JSON array under planID, the same format getLast parses.
        Gson().toJson(lastList).let {
            SearchSp.savePlanDetailLast(
                it,
                planID.toString()
            )
        }
    }
}
