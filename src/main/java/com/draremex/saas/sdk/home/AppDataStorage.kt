package com.draremex.saas.sdk.home

import android.annotation.SuppressLint
import com.draremex.foundation.Foundation
import com.draremex.foundation.util.BaseStorage

/**
 * App 相关状态数据本地存储
 */
@SuppressLint("StaticFieldLeak")
object AppDataStorage : BaseStorage(Foundation.appContext, "AppDataStorage") {
    /**
     * 上次检查通知权限时间
     */
    var notificationPermissionCheckTime by autoSave(0L)
}
