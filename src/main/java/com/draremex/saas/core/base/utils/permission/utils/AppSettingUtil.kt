package com.draremex.saas.core.base.utils.permission.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's page in the system settings, where refused permissions can be granted. */
object AppSettingUtil {
    fun gotoSetting(activity: Activity?) {
        activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
