/*
 * Handles push-notification taps by opening a screen with the push payload, marking a message as
 * read on the server, or switching the active tenant before opening. jump starts an activity from
 * the application context and chooses its target there. switchTenant makes two API calls in
 * sequence and calls jump only when both succeed.
 */
package com.draremex.saas.sdk.message

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.Foundation
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.handApiError
import com.draremex.foundation.network.ignoreErrorHandler
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.router.service.UserService
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.user.login.api.LoginApi
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PushViewModel : ViewModel() {
    companion object{
        /**
         * Shared by every instance; when it is null, jump opens HomeActivity instead.
         */
        var delegatePushClass : Class<*>? = null
    }
    private val userService by lazy {
        Router.getService(UserService::class.java, "/user_service") as UserService
    }
    private val model by lazy {
        MessageModel()
    }

    fun jump(extras: String) {
        try {
            val context = Foundation.appContext
            var intent = Intent(context, delegatePushClass ?: HomeActivity::class.java)
            if(userService.isLogin().not())
            {
                // Not logged in: open the app through its launcher entry instead
                val packageName = context.resources.getString(R.string.app_package_name)
                // If the package has no launch intent, jump returns without starting anything.
                intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
            }
            intent.putExtra("PUSH_MESSAGE", extras)
            // NEW_TASK is needed because the application context is not an activity; CLEAR_TOP
            // removes activities above an existing instance of the target.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readMessage(messageId: Long) {
        viewModelScope.launch {
            // The flow is only started by collecting it, so the empty collector is what sends the
            // request; errors go to ignoreErrorHandler.
            model.readMessage(messageId).handApiError(ignoreErrorHandler).collectLatest { }
        }
    }


    fun switchTenant(tenantId: Long, extras: String) {
        viewModelScope.launch {
            val switchTenantResult = safeApiCall { TenantApi.api.switchTenant(tenantId, 2) }
            if (switchTenantResult.isSuccess().not()) {
                showToast("网络异常，请稍后再试")
                return@launch
            }
            // Runs only after the tenant switch succeeds, so the login state is refreshed for the
            // new tenant.
            val refreshLogin = safeApiCall {
                LoginApi.api.refreshLoginTenant()
            }
            if (refreshLogin.isSuccess().not()) {
                showToast("网络异常，请稍后再试")
                return@launch
            }
            jump(extras)
            // The confirmation toast appears one second after the new screen starts; it is skipped
            // if the ViewModel is cleared first.
            delay(1000L)
            showToast("已为您切换公司")
        }
    }
}
