/*
 * Builds the study-class home list and looks up and refreshes the current school, exposing each
 * result as LiveData from a coroutine builder. The home list pairs two course queries, one for
 * plans and one for packages and videos, with a banner query into one list of typed items. The
 * school name is taken from the tenant list's default entry.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.IItemViewType
import com.draremex.saas.sdk.studyclass.bean.BannerBean
import com.draremex.saas.sdk.studyclass.bean.CourseBean
import com.draremex.saas.sdk.studyclass.bean.MyCourseVo
import com.draremex.saas.sdk.studyclass.bean.PlanBean
import com.draremex.saas.sdk.studyclass.bean.PortalBean
import com.draremex.saas.sdk.studyclass.repository.StudyClassModel
import com.draremex.saas.sdk.tenant.repository.TenantModel
import com.draremex.saas.user.login.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine

class StudyClassViewModel : BaseViewModel() {
    private val model by lazy { StudyClassModel() }
    private val refreshTenantModel by lazy { LoginRepository() }
    private val tenantModel by lazy { TenantModel() }

    fun getCourses(): LiveData<ArrayList<IItemViewType>> = liveData(Dispatchers.IO) {
        val dataList = ArrayList<IItemViewType>()
        val flow1 = model.getCourse(arrayOf(PLAN_TYPE), 1, false, 3)
        val flow2 = model.getCourse(arrayOf(COURSE_PACKAGE_TYPE, COURSE_VIDEO_TYPE), 1, false, 3)
        val bannerFlow = model.getBanner()
        // combine runs this block for each new pair of results, and every run appends to the same
        // dataList and returns it.
        flow1.combine(flow2) { result1: BaseJson<MyCourseVo>, result2: BaseJson<MyCourseVo> ->
            dataList.add(PortalBean(R.layout.item_study_class_portal))
            val data = result1.data?.data
            if (!data.isNullOrEmpty()) {
                dataList.add(PlanBean(data, R.layout.item_study_class_my_plan))
            }
            val dataList2 = result2.data?.data
            if (!dataList2.isNullOrEmpty()) {
                dataList.add(CourseBean(result2.data?.data, R.layout.item_study_class_my_course))
            }
            dataList
        }.collect {
            // The banner flow is collected to the end before emitting, and any banners are
            // inserted at index 0, ahead of the portal.
            bannerFlow.collect { bannerList ->
                if (!bannerList.isNullOrEmpty()) {
                    it.add(0, BannerBean(bannerList))
                }
            }
            emit(it)
        }
    }

    /**
     * 获取当前学校
     */
    fun getCurrentTenantName() = liveData(Dispatchers.IO) {
        tenantModel.getTenantList().collect {
            val tenantList = it?.tenantList
            // The first tenant with defaultState 1 is used; with no match or no list, an empty
            // name is emitted.
            val defaultTenant = tenantList?.find {bean ->
                bean.defaultState == 1
            }
            val tenantName = defaultTenant?.tenantName ?: ""
            emit(tenantName)
        }
    }

    /**
     * 刷新当前学校
     */
    fun refreshTenant() = liveData {
        refreshTenantModel.refreshLoginTenant().collect {
            emit(it)
        }
    }

    /**
     * Type codes are passed to getCourse: plan queries use PLAN_TYPE alone, while course queries
     * combine the package and video types.
     */
    companion object {
        /**
         * 课程套餐类型
         */
        const val COURSE_PACKAGE_TYPE = 0

        /**
         * 视频类型
         */
        const val COURSE_VIDEO_TYPE = 2

        /**
         * plan 类型
         */
        const val PLAN_TYPE = 3
    }
}
