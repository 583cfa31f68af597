/*
 * Builds the rows of a course package screen. It loads the package and its materials from
 * CoursePackageModel, then fetches their progress and writes it into the material objects. It then
 * turns the result into an info row, a data panel, optional introduction rows and a catalog row.
 * Each progress result rebuilds the rows and emits them through LiveData, and it also sets
 * packageId.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.MyPlanDesDetailBean
import com.draremex.saas.sdk.studyclass.bean.PackageCatalogBean
import com.draremex.saas.sdk.studyclass.bean.PackageDataPanelBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.bean.SimpleDesTitleBean
import com.draremex.saas.sdk.studyclass.repository.CoursePackageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect

class CoursePackageViewModel : BaseViewModel() {

    /**
     * Holds the coursePackageId of the last package rendered by getCoursePackageList and stays 0
     * until a non-null package arrives.
     */
    var packageId : Long = 0L
    private val model: CoursePackageModel by lazy { CoursePackageModel() }

    /**
     * Runs on the IO dispatcher and emits once per progress result, so observers may receive
     * several lists for one id.
     */
    fun getCoursePackageList(id: Long): LiveData<List<ICoursePackageItemViewType>> = liveData(Dispatchers.IO) {
        val dataList = ArrayList<ICoursePackageItemViewType>()
        var totalCompleteNum = 0
        var upDetailTotalAnswerNum = 0
        // Holds the progress of the entry whose courseId equals the package id and is passed into
        // the data panel row.
        val coursePackageProgressBean = CourseProgressBean()
        var list = ArrayList<PostCourseBean>()
        model.getCoursePackage(id).collect {
            // Materials of type 5 are left out of the progress request, but the catalog row still
            // shows the full materialList.
            val materialList: List<PostCourseBean>? = it?.materialList?.filter { filter ->
                filter.materialType != 5
            }
                ?.map { course ->
                    PostCourseBean(
                        course.materialId,
                        course.materialType,
                    )
                }
            // The package itself is queried first, followed by its materials
            list.add(
                PostCourseBean(
                    id,
                    8,
                ),
            )
            materialList?.forEach { course ->
                list.add(course)
            }
            // For package 7 with materials 11 (type 1), 12 (type 5) and 13 (type 3), the request
            // is [(7, 8), (11, 1), (13, 3)].
            val courseProgress = model.getCourseProgress(list)
            courseProgress.collect { progressBeans ->
                dataList.clear()
                // Reset on every progress result because dataList is rebuilt from scratch, so
                // earlier counts must not carry over.
                totalCompleteNum = 0
                progressBeans?.forEach{  progressBean ->
                    it?.materialList?.forEach { material ->
                        if (progressBean.courseId == material.materialId) {
                            // Writes progress onto the package's own material objects, which are
                            // the same list handed to PackageCatalogBean below.
                            material.progress = progressBean.progress
                            material.completed = progressBean.completed
                        }
                    }
                    // The package entry is skipped, so only materials are counted: with 7 and 11
                    // completed and 13 not, totalCompleteNum is 1.
                    if (progressBean.completed && progressBean.courseId != id) {
                        totalCompleteNum++
                    }
                    Ln.e("progress1 = ${progressBean.progress}")
                    if (progressBean.courseId == id) {
                        Ln.e("progress = ${progressBean.progress}")
                        coursePackageProgressBean.apply {
                            this.progress = progressBean.progress
                            this.completed = progressBean.completed
                        }
                    }
                }
                // A null package still emits, so observers get an empty list instead of nothing.
                if (it == null) {
                    emit(dataList)
                    return@collect
                }
                dataList.add(
                    PackageInfoBean(
                        it.coursePackageName ?: "",
                        it.categoryName ?: "",
                        it.tagList,
                        it.coverImageUrl ?: "",
                        "",
                        "",
                        false,
                    ),
                )
                dataList.add(
                    PackageDataPanelBean(
                        it.totalCourseNumber ?: 0,
                        totalCompleteNum - upDetailTotalAnswerNum,
                        coursePackageProgressBean,
                        R.layout.item_course_package_data_panel,
                    ),
                )
                // The introduction title and detail rows appear only when brief introduction text
                // exists.
                if (!it.briefIntroduction.isNullOrEmpty()) {
                    dataList.add(SimpleDesTitleBean("课程简介"))
                    dataList.add(
                        MyPlanDesDetailBean(
                            "课程详情",
                            R.drawable.icon_training_details,
                            it.briefIntroduction,
                            true,
                        ),
                    )
                }
                dataList.add(PackageCatalogBean(it.materialList, "课程目录"))
                packageId = it.coursePackageId
                emit(dataList)
            }
        }
    }
}
