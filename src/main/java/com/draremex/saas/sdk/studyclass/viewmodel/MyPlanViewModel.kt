/*
 * Builds the list data for a training-plan screen. getPlanDetail fetches the plan and loads
 * materials for the stages the user had expanded, then merges course progress into them. It emits
 * the header items itself and posts the lower list to bottomListLd. Expanded-stage state lives in
 * saveStageMap, which is read from StudyClassStorage when the ViewModel is created and written
 * back in onCleared. Stage material lists fetched by getPlanDetail or getStageList are kept in
 * stageCacheMap, so opening a stage again reuses them. initVarious should run before these loads,
 * because mProjectId and mProjectStageId start at -1 and are passed into the plan-detail and
 * material-list requests.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.stage.StageDataHolder
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.CertificateBean
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean
import com.draremex.saas.sdk.studyclass.bean.OutstandingTraineeBean
import com.draremex.saas.sdk.studyclass.bean.PackageDataPanelBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoNameBean
import com.draremex.saas.sdk.studyclass.bean.PlanCertificationBean
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.bean.PlanStatisticsBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.repository.CoursePackageModel
import com.draremex.saas.sdk.studyclass.repository.MyPlanModel
import com.draremex.saas.sdk.studyclass.utils.StudyClassStorage
import com.draremex.saas.sdk.studyclass.view.TeacherInfoVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.Collections

/**
 * 我的计划ViewModel
 */
class MyPlanViewModel : BaseViewModel() {
    /**
     * Stays -1 until initVarious sets it, and is forwarded as is to every getMaterialList call.
     */
    private var mProjectId: Long = -1
    private var mProjectStageId: Long = -1
    /**
     * Both repositories are created on first use and then shared by all loading methods.
     */
    private val planModel by lazy { MyPlanModel() }
    private val progressModel by lazy { CoursePackageModel() }

    //记录展开数据的Module缓存，防止二次调用接口
    private val stageCacheMap: MutableMap<Long, List<Material>?> =
        Collections.synchronizedMap(ArrayMap<Long, List<Material>?>())
    //保存用户当前展开过的StageId(用做来回滚动时候展开状态保持)
    val saveStageMap = StudyClassStorage.getMyPlanLastStageId()
    /**
     * Both maps are loaded once at construction and persisted only in onCleared, so changes made
     * while the ViewModel lives are saved when it is cleared.
     */
    val saveModuleMap = StudyClassStorage.getMyPlanLastModuleId()
    //计划底部内容列表
    val bottomListLd = MutableLiveData<List<ICoursePackageItemViewType>>()
    /**
     * getCourseLecturers posts here, and posts null when the call is not successful.
     */
    val mCourseLecture = MutableLiveData<List<TeacherInfoVo>>()


    /**
     * 计划详情+Stage列表
     */
    fun getPlanDetail(id: Long): LiveData<List<ICoursePackageItemViewType>> = liveData(Dispatchers.IO) {
        // Header items are added in a fixed order: PackageInfoBean, PackageInfoNameBean, then the
        // progress panel and the standard block when each applies.
        val resultList = mutableListOf<ICoursePackageItemViewType>()

        // Stays null unless the progress response has an entry whose courseId equals the plan id,
        // and that alone decides whether the panel item is shown.
        var progressBean: CourseProgressBean? = null
        val panelBean = PackageDataPanelBean()

        // Gathers id/type pairs from every expanded stage plus the plan itself, so all progress
        // comes back from one request.
        val preStageCourseList = mutableListOf<PostCourseBean>()
        //用来保存当前状态下的Data
        val allItemDataList = mutableListOf<Material>()
        //计划详情页展示的折叠列表数据
        val openStageList = HashMap<Long, List<Material>?>()
        //记录当前展开的信息
        val expandedStageIdList = mutableListOf<Long>()

        planModel.getPlanDetail(id, mProjectStageId, true).collectLatest {
            resultList.add(
                PackageInfoBean(
                    it?.trainingPlanName ?: "",
                    it?.categoryName ?: "", it?.tagList, it?.coverImageUrl ?: "",
                    it?.startDate ?: "", it?.endDate ?: "", it?.expired ?: false
                )
            )

            resultList.add(
                PackageInfoNameBean(
                    it?.trainingPlanId.orZero(), it?.existGroup.orFalse(), it?.existPlanPointRule.orFalse(), it?.trainingPlanName
                        ?: "",
                    it?.categoryName ?: "", it?.tagList, it?.coverImageUrl ?: "",
                    it?.startDate ?: "", it?.endDate ?: "", it?.expired ?: false
                )
            )

            //当只有一个阶段的时候则默认直接展开
            if (it?.trainingPlanStageList?.size == 1) {
                // A plan with exactly one stage marks that stage as expanded in saveStageMap, so
                // the stage also stays open in later sessions.
                it.trainingPlanStageList?.last()?.trainingPlanStageId?.let { id ->
                    saveStageMap.put(id, true)
                }
            }

            it?.trainingPlanStageList?.forEach { item ->
                if (saveStageMap[item.trainingPlanStageId] == true) {
                    // Keeps the plan's stage order, so materials are fetched and added in that
                    // order.
                    expandedStageIdList.add(item.trainingPlanStageId)
                }
            }


            if (expandedStageIdList.isNotEmpty()) {
                // Stages are fetched one after another, because each collectLatest suspends until
                // its flow ends. A null list is still stored under its stageId, so getStageList
                // later finds the key and emits null without fetching again.
                expandedStageIdList.forEachIndexed { _, stageId ->
                    //获取课程列表
                    planModel.getMaterialList(stageId, mProjectStageId, mProjectId).collectLatest { list ->
                        val postCourses = list?.map { item ->
                            PostCourseBean(item.materialId, item.materialType)
                        }

                        list?.let { it1 -> allItemDataList.addAll(it1) }
                        openStageList[stageId] = list
                        postCourses?.let { it1 -> preStageCourseList.addAll(it1) }
                    }
                }
            }
            // The plan itself goes in with type 9 so that its own progress arrives in the same
            // response. Its id falls back to 0 when the plan is null.
            preStageCourseList.add(PostCourseBean(it?.trainingPlanId ?: 0, 9))

            //获取当前课程列表对应的进度
            progressModel.getCourseProgress(preStageCourseList).collectLatest { responseList ->
                responseList?.forEach { result ->
                    //获取计划自身的进度
                    if (it?.trainingPlanId == result.courseId) {
                        // If several response entries match the plan id, the last one wins for
                        // both the progress bean and the panel counts.
                        progressBean = CourseProgressBean()
                        progressBean?.progress = result.progress
                        progressBean?.completed = result.completed
                        progressBean?.courseId = result.courseId
                        progressBean?.courseType = result.courseType

                        panelBean.finishNum = result.completeCourse
                        panelBean.totalNum = result.totalCourse
                    }
                    //获取课程的进度
                    allItemDataList.forEach { video ->
                        if (result.courseId == video.materialId) {
                            video.completed = result.completed
                            video.progress = result.progress
                        }
                    }
                }
            }

            panelBean.progress = progressBean
            // The panel item is added only when plan progress was found, though panelBean.progress
            // is assigned either way.
            progressBean?.let { _ ->
                resultList.add(panelBean)
            }
            
            val briefIntroduction = it?.briefIntroduction
            val qualifiedRewardDesc = it?.qualifiedRewardDesc
            val qualifiedStandardDesc = it?.qualifiedStandardDesc
            // The block is added if any of the three texts is non-empty, and each field is filled
            // only from its own text.
            if (!briefIntroduction.isNullOrEmpty() || !qualifiedRewardDesc.isNullOrEmpty() || !qualifiedStandardDesc.isNullOrEmpty()) {
                val standPartBean = MyPlanStandPartBean()
                if (!qualifiedStandardDesc.isNullOrEmpty()) {
                    standPartBean.hgbz = "合格标准：${it?.qualifiedStandardDesc}"
                }
                if (!qualifiedRewardDesc.isNullOrEmpty()) {
                    standPartBean.hgjl = "合格奖励：${it?.qualifiedRewardDesc} "
                }
                if (!briefIntroduction.isNullOrEmpty()) {
                    standPartBean.pxxq = it?.briefIntroduction.toString()
                }
                standPartBean.mTagList = it?.tagList
                resultList.add(standPartBean)
            }

            val mainMaterialList = mutableListOf<ICoursePackageItemViewType>()
            // Sets a shared flag on StageDataHolder before the stage list item is built.
            StageDataHolder.showStatus = true
            // The item gets the full stage list plus the materials already loaded for expanded
            // stages, so those stages can render open without another request.
            mainMaterialList.add(
                PlanItemBean(
                    it?.trainingPlanStageList,
                    openStageList, it?.expired ?: false, trainingPlanId = id
                )
            )

            // The certificate item is added only when a template exists, and a null
            // canGetCertificate counts as false.
            if (it?.certificateTemplate != null) {
                mainMaterialList.add(
                    PlanCertificationBean(
                        it.certificateTemplate,
                        it.canGetCertificate ?: false,
                        it.url ?: "",
                        planId = id,
                        certificateStatus = it.certificateStatus
                    )
                )
            }

            if (it?.excellentStudent == true) {
                mainMaterialList.add(OutstandingTraineeBean())
            }

            // postValue is used because this block runs on Dispatchers.IO. The lower list reaches
            // the UI only through bottomListLd, not through the returned LiveData.
            bottomListLd.postValue(mainMaterialList)

            // Caching happens after the progress merge, so the cached materials already carry
            // completed and progress values.
            stageCacheMap.putAll(openStageList)
            emit(resultList)
        }
    }

    /**
     * Stage 课程列表展开
     */
    fun getStageList(trainingPlanStageId: Long, trainingPlanStageName: String? = ""): LiveData<List<Material>?> =
        liveData(Dispatchers.IO) {
            //如果有缓存则直接返回
            if (stageCacheMap.containsKey(trainingPlanStageId)) {
                // The cached value may be null, for example a stage whose fetch returned null
                // inside getPlanDetail. It is emitted as is and no request is made.
                emit(stageCacheMap[trainingPlanStageId])
                return@liveData
            }

            val allItemDataList = mutableListOf<Material>()
            //获取课程列表
            planModel.getMaterialList(trainingPlanStageId, mProjectStageId, mProjectId).collectLatest { list ->
                val postCourses = list?.map { item ->
                    PostCourseBean(item.materialId, item.materialType)
                }

                // Each material is stamped with this stage's id and name. Materials cached by
                // getPlanDetail are not stamped this way.
                list?.forEachIndexed { _, material ->
                    material.trainingPlanStageId = trainingPlanStageId
                    material.trainingPlanStageName = trainingPlanStageName
                    allItemDataList.add(material)
                }

                //获取课程列表对应的进度
                progressModel.getCourseProgress(postCourses).collectLatest { responseList ->
                    responseList?.forEachIndexed { index, result ->
                        if (allItemDataList.size >= index + 1) {
                            allItemDataList.forEach { video ->
                                if (video.materialId == result.courseId) {
                                    video.completed = result.completed
                                    video.progress = result.progress
                                }
                            }
                        }
                    }
                }
            }

            // The list is stored even when it is empty, such as after a null fetch, so an empty
            // result is also served from cache next time.
            stageCacheMap[trainingPlanStageId] = allItemDataList
            emit(stageCacheMap[trainingPlanStageId])
        }

    /**
     * 课程统计
     */
    fun courseQuantityStatistics(trainingPlanId: Long): LiveData<PlanStatisticsBean> =
        liveData(Dispatchers.IO) {
            // On failure, null data or an exception, nothing is emitted, so observers simply
            // receive no value.
            try {
                val result = StudyClassApi.api.courseQuantityStatistics(trainingPlanId)
                val bean = result.data
                if (result.isSuccess() && bean != null) {
                    emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * 批量获取课程进度
     */
    fun getListProgress(list: List<PostCourseBean>): LiveData<List<CourseProgressBean>> =
        liveData(Dispatchers.IO) {
            // The list is serialized to a JSON request body with Gson. An empty response list also
            // produces no emission.
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(list))
            try {
                val result = StudyClassApi.api.getCourseProgress(body)
                val bean = result.data
                if (result.isSuccess() && bean != null && bean.isNotEmpty()) {
                    emit(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * 初始化
     */
    fun initVarious(projectId: Long, projectStageId: Long) {
        // This overwrites any earlier values. Materials already in stageCacheMap keep whatever the
        // previous ids produced.
        this.mProjectId = projectId
        //设置当前选中的科目Id
        this.mProjectStageId = projectStageId
    }

    override fun onCleared() {
        super.onCleared()
        // Persists the expanded-stage state so the next instance can restore it.
        StudyClassStorage.setMyPlanLastStageId(saveStageMap)
        StudyClassStorage.setMyPlanLastModuleId(saveModuleMap)
    }

    /**
     * 课程详情列表数据
     */
    fun materialDetailsWithModule(trainingPlanStageId: Long): LiveData<List<Material>> =
        liveData(Dispatchers.IO) {
            try {
                val result = StudyClassApi.api.listMaterialDetailsWithModule(trainingPlanStageId)
                val bean = result.data
                // Null or empty data emits an empty list even when the result is unsuccessful. An
                // unsuccessful result that has data emits nothing.
                if (result.isSuccess() && !bean.isNullOrEmpty()) {
                    emit(bean)
                } else if (bean.isNullOrEmpty()) {
                    emit(emptyList())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * 获取计划证书
     */
    fun getCertificate(templateId: Long, trainingPlanId: Long) = liveData<CertificateBean?> {
        // Every value from the repository flow is forwarded, including null.
        planModel.getCertificate(templateId, trainingPlanId).collectLatest {
            emit(it)
        }
    }

    /**
     * 课程讲师
     */
    fun getCourseLecturers(materialType: Int, courseId: Long) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("courseId", courseId)
                addProperty("materialType", materialType)
            }
            // The result of safeApiCall is cast to BaseJson<List<TeacherInfoVo>> before isSuccess
            // and data are read.
            val result =
                safeApiCall(call = { StudyClassApi.api.getCourseLecturers(json) }) as BaseJson<List<TeacherInfoVo>>
            if (result.isSuccess()) {
                mCourseLecture.postValue(result.data)
            } else {
                // Posting null on failure replaces any lecturer list that was shown before.
                mCourseLecture.postValue(null)
            }
        }
    }

}
