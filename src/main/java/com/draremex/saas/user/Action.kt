package com.draremex.saas.user

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Protocol keeps at most one implementation, and registering another replaces it.
 */
@Deprecated("已使用router替换")
interface Action {

    /**
     * 登录成功
     * */
    fun loginCompelet(context: Context)

    /**
     * 选择租户
     * @param context
     * */
    suspend fun chooseTenant(context: Context)

    /**
     * 检查用户租户
     * @param context
     * @return LiveData liveData
     * */
    suspend fun checkUserTenant(context: Context): LiveData<Int>?
}
