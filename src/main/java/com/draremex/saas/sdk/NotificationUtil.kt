package com.draremex.saas.sdk

import android.content.Context
import android.content.Intent
import android.provider.Settings

object NotificationUtil {
    /**
     * Opens the system page of this app's notification settings, where the user turns them on.
     */
    fun openPermissionSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
