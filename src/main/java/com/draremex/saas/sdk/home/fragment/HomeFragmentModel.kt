/*
 * Builds the home screen's network requests, each wrapped by toFlow into a flow for callers to
 * collect. Most functions only assemble a JsonObject body and pass it to StudyClassApi or
 * TenantApi. getCompanyName adds a map step that picks the default tenant's name and reports
 * tenant details to the event tracking service. The two study-backlog functions call the same
 * endpoint: one with paging fields, the other with source and parent fields.
 */
package com.draremex.saas.sdk.home.fragment

import com.google.gson.JsonObject
import com.draremex.foundation.network.toFlow
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.home.bean.ExcellentCourseBean
import com.draremex.saas.sdk.home.bean.RecommendBean
import com.draremex.saas.sdk.home.bean.StudyBlockListBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.PageInfoBean
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.sdk.tenant.bean.LoginTenantBean
import com.draremex.saas.user.LoginStorage
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomeFragmentModel {
    //获取企业名称
    suspend fun getCompanyName(): Flow<String> =
        toFlow {
            TenantApi.api.loginUserTenantList(
                JsonObject().apply {
                    addProperty("source", 2)
                    addProperty("showTenants", false)
                }
            )
        }.let {
            // Matches tenantId as a string against defaultTenantId, so tenantId 12 matches
            // defaultTenantId "12". An empty list or no match gives "". The router lookup is cast
            // to a nullable type, so tracking calls are skipped when no service is registered. The
            // tenantId variable is read from LoginStorage, not from this response.
            it.map { bean ->
                val result: String = bean.tenantList.firstOrNull { tenant ->
                    tenant.tenantId.toString() == bean.defaultTenantId
                }?.tenantName ?: ""//处理空
                (Router.getService(
                    EventTrackingService::class.java,
                    "/event_track_service"
                ) as EventTrackingService?)?.setPeopleVariable(
                    "tenant", result
                )
                (Router.getService(
                    EventTrackingService::class.java,
                    "/event_track_service"
                ) as EventTrackingService?)
                    ?.setPeopleVariable(
                        "tenantId", LoginStorage.get().tenantId.toString()
                    )
                // The name is emitted whether or not tracking ran.
                result
            }
        }

    //获取推荐
    suspend fun getRecommends() =
        toFlow { StudyClassApi.api.getHomeRecommendCat() }

    //获取最近更新
    suspend fun getRecentlyCourse(currentPage: Int, pageSize: Int) =
        toFlow {
            StudyClassApi.api.getRecentlyUpdate(
                JsonObject().apply {
                    // Paging values pass through unchanged; no range check is made here.
                    addProperty("currentPage", currentPage)
                    addProperty("pageSize", pageSize)
                }
            )
        }

    //获取轮播图
    suspend fun getHomeBanner() =
        toFlow {
            StudyClassApi.api.getBanner(
                JsonObject().apply {
                    // The platform value is fixed, so the server always sees this client as
                    // Android.
                    addProperty("terminalType", "android")
                }
            )
        }

    //获取 精品好课
    suspend fun getExcellentCourse() =
        toFlow { StudyClassApi.api.getExcellentCourse() }

    /**
     * 获取复习待办列表
     */
    suspend fun getStudyBlockList(currentPage: Int, pageSize: Int) =
        toFlow {
            StudyClassApi.api.getStudyBacklogs(
                JsonObject().apply {
                    addProperty("currentPage", currentPage)
                    addProperty("pageSize", pageSize)
                }
            )
        }

    /**
     * 刷新复习待办
     */
    suspend fun refreshStudyBlock(
        sourceId: Long,
        sourceType: String,
        parentId: Long = 0,
        parentType: String = "",
    ) =
        toFlow {
            // Sends source fields instead of paging fields to the same backlog endpoint used by
            // getStudyBlockList.
            StudyClassApi.api.getStudyBacklogs(
                JsonObject().apply {
                    addProperty("sourceId", sourceId)
                    addProperty("sourceType", sourceType)
                    // A parentId of 0 and an empty parentType are the defaults and are left out of
                    // the body, so refreshStudyBlock(5, "x") sends only sourceId and sourceType.
                    if (parentId != 0L) {
                        addProperty("parentId", parentId)
                    }
                    if (parentType.isNotEmpty()) {
                        addProperty("parentType", parentType)
                    }
                }
            )
        }

}
