/*
 * Builds the display items for a course registration page and reports enrollment through LiveData.
 * getCourseWithEnroll clears the shared items list and adds header and description items for each
 * course bean from FindModel. It then appends content that depends on the type: a package catalog
 * for 8, a training plan for 9, nothing for 27, and course materials otherwise. Finally it emits
 * that same list with the enroll info and the bean. For type 9, obtainTrainPlan fetches the plan
 * detail, its stage materials and their progress into the list. getList returns the same list, so
 * callers see whatever the last load left in it.
 */
package com.draremex.saas.sdk.findclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.Tag
import com.draremex.saas.sdk.findclass.bean.CourseRegisterBean
import com.draremex.saas.sdk.findclass.repository.FindModel
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.stage.StageDataHolder
import com.draremex.saas.sdk.studyclass.bean.CourseMaterialBean
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean
import com.draremex.saas.sdk.studyclass.bean.PackageCatalogBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoNameBean
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.repository.CoursePackageModel
import com.draremex.saas.sdk.studyclass.repository.MyPlanModel

import kotlinx.coroutines.flow.collect

class FindCourseRegisterViewModel : BaseViewModel() {

    /**
     * One list is shared by getCourseWithEnroll, obtainTrainPlan and getList, and it is emitted by
     * reference, so a later load changes the list that earlier observers already hold.
     */
    private val items : MutableList<ICoursePackageItemViewType> = mutableListOf()
    private val model : FindModel by lazy {
        FindModel()
    }

    private val myPlanModel : MyPlanModel by lazy {
        MyPlanModel()
    }

    private val progressModel: CoursePackageModel by lazy {
        CoursePackageModel()
    }

    /**
     * 获取培训计划
     */
    private suspend fun obtainTrainPlan(courseId: Long, items : MutableList<ICoursePackageItemViewType>) {
        // materialMap stores the same Material objects that are added to materials, so the
        // progress written into materials further down also shows through materialMap.
        val materialMap: HashMap<Long, List<Material>?> = hashMapOf()
        val materials : MutableList<Material> = mutableListOf()
        // Stage ids are collected only when the plan has exactly one stage; with zero or several
        // stages no materials are fetched and materialMap stays empty.
        val trainingPlanStageList : MutableList<Long> = mutableListOf()
        val postList : MutableList<PostCourseBean> = mutableListOf()

        model.getPlanDetail(courseId).collect { bean ->

            if (bean?.trainingPlanStageList?.size == 1) {
                bean.trainingPlanStageList?.last()?.trainingPlanStageId?.let { id ->
                    trainingPlanStageList.add(id.toLong())
                }
            }

            // This also removes the course header that getCourseWithEnroll added earlier, so the
            // plan header takes its place at index 0.
            items.removeAll { it is PackageInfoBean }
            items.add(0, PackageInfoBean(bean?.trainingPlanName ?: "", bean?.categoryName ?: "", bean?.tagList, bean?.coverImageUrl ?: "", bean?.startDate ?: "", bean?.endDate ?: "",
                bean?.expired ?: false))

            // Each stage's material flow is collected before the next stage starts, so postList
            // keeps the stage order.
            for(trainingPlanStageId in trainingPlanStageList) {
                myPlanModel.getMaterialList(trainingPlanStageId).collect {
                    val curPostList = it?.map { bean ->PostCourseBean(bean.materialId, bean.materialType)}
                    it?.forEach { bean ->
                        materials.add(bean)
                    }
                    materialMap[trainingPlanStageId] = it
                    curPostList?.forEach { bean ->
                        postList.add(bean)
                    }
                }

            }

            // Progress is matched by progress.courseId equal to material.materialId, and every
            // material with that id is updated; materials with no matching progress keep their
            // previous values.
            progressModel.getCourseProgress(postList).collect { progressList ->
                progressList?.forEach { progress ->
                    materials.forEach { material ->
                        if( progress.courseId == material.materialId) {
                            material.completed = progress.completed
                            material.progress = progress.progress
                        }
                    }
                }
            }

            // The shared StageDataHolder.showStatus flag is reset to false before the plan item is
            // added.
            StageDataHolder.showStatus = false
            items.add(PlanItemBean(bean?.trainingPlanStageList, materialMap, bean?.expired ?: false, false, courseId))

        }
    }


    /**
     * Emits false when the repository yields null, and one value for each emission of the flow.
     */
    fun enrollSource(sourceId: Long, sourceType: Int) : LiveData<Boolean> {
        return liveData {
            model.enrollSource(sourceId, sourceType).collect {
                emit(it ?: false)
            }
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    fun getList(): MutableList<ICoursePackageItemViewType> {
        return items
    }

    data class EnrollInfo(var hasEnroll: Boolean = false, var enrollNum: Int = 0)

    fun getCourseWithEnroll(courseId: Long, courseType: Int) : LiveData<Triple<MutableList<ICoursePackageItemViewType>, EnrollInfo, CourseRegisterBean?>> {
        return liveData {
            // Clearing the list makes each call start fresh, but any Triple emitted earlier still
            // points at this same list.
            items.clear()
            model.getCourseWithEnroll(courseId, courseType).collect {
                // Falls back to 0 when the bean is null; it is used only for the type 8 catalog
                // lookup, while the other branches use the passed courseId.
                val registerCourseId = it?.courseId ?: 0L
                val tags = it?.tagList?.map {tag -> Tag(0, tag) }
                // Type 27 gets only a cover-image header, with no name item, description or extra
                // content.
                if (courseType == 27) {
                    items.add(PackageInfoBean("", "", null, url = it?.coverUrl ?: "", type = courseType))
                } else {
                    val title = it?.courseName ?: ""
                    val tagName = it?.categoryName ?: ""
                    val coverUrl = it?.coverUrl ?: ""
                    val startTime = it?.extAttribute?.liveStartFormatTime ?: ""
                    val endTime = it?.extAttribute?.liveEndFormatTime ?: ""

                    items.add(PackageInfoBean(title, tagName, tags, coverUrl, startTime, endTime, type = courseType))
                    items.add(PackageInfoNameBean(-1L, false, false, title, tagName, tags, coverUrl, startTime, endTime, type = courseType))

                    // The description item is added only when at least one of the three texts is
                    // present; for example, with only an introduction, pxxq is filled and hgbz and
                    // hgjl keep their defaults.
                    if (it?.introduction.isNullOrEmpty() && it?.qualifiedRewardDesc.isNullOrEmpty() && it?.qualifiedStandardDesc.isNullOrEmpty()) { //不存在 则不显示
                    } else {
                        val packageDescBean = MyPlanStandPartBean()
                        if (!it?.qualifiedStandardDesc.isNullOrEmpty()) {
                            val hgbz = "合格标准：${it?.qualifiedStandardDesc}"
                            packageDescBean.hgbz = hgbz
                        }

                        if (!it?.qualifiedRewardDesc.isNullOrEmpty()) {
                            val hgjl = "合格奖励：${it?.qualifiedRewardDesc}"
                            packageDescBean.hgjl = hgjl
                        }

                        if (!it?.introduction.isNullOrEmpty()) {
                            packageDescBean.pxxq = "${it?.introduction.toString()}"
                        }
                        packageDescBean.mTagList = tags
                        items.add(packageDescBean)
                    }
                }
                when(courseType) {
                    //课程包目录
                    8 -> {
                        model.getCoursePackageDetailsById(registerCourseId).collect {
                            it?.materialList?.let {
                                items.add(PackageCatalogBean(list = it))
                            }
                        }
                    }
                    //培训计划
                    9 -> {
                        obtainTrainPlan(courseId, items)
                    }
                    27 -> {
                    }
                    else -> { //课程资料
                        // The material item is added only for a non-empty result.
                        model.getCourseMaterials(courseId, 1).collect { materials ->
                            if (!materials.isNullOrEmpty()) {
                                items.add(CourseMaterialBean(materials))
                            }
                        }
                    }
                }
                val hadEnroll = it?.hadEnroll ?: false
                val enrollNum = it?.enrollNum ?: 0
                // Emits once per course bean, after every branch's collect has finished, so the
                // observer receives the completed list.
                emit(Triple(items, EnrollInfo(hadEnroll, enrollNum), it))
            }
        }

    }

}
