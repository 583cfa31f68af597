package com.draremex.saas.sdk.popups

import android.app.Activity
import android.content.Context
import com.draremex.saas.core.module.PermissionService
import com.sankuai.waimai.router.annotation.RouterService

/**
 * A router-registered singleton that shows the permission explanation popup for a given context.
 */
@RouterService(singleton = true, interfaces = arrayOf(PermissionService::class), key = ["key.permission-service"])
class PermissionServiceImpl : PermissionService {

    override fun showPermissionUsageService(context: Context, title: String, usage: String) {
        // A context that is not an Activity gets no popup, since there is no window to anchor it
        // to.
        val popup = PermissionPopup(context, title, usage)
        (context as? Activity)?.let { popup.showAsDropDown(it.window.decorView) }
    }
}
