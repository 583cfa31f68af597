package com.draremex.saas.course.viewmodel

import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.course.api.CourseDetailApi

/**
 * 视频详情 HTTP 接口提供方
 *
 * 每次创建新实例
 */
internal val fetchDataSingleThread: () -> CourseDetailApi = {
    RetrofitService.get().createCoroutineRetrofit(
        CommonDataStore.domainUrl,
        CourseDetailApi::class.java
    )
}
