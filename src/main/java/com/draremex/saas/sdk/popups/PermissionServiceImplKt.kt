/*
 * Top-level helpers that ask the router for the permission service by key and show its explanation
 * for camera, storage, or both. Each usage text is a format string filled with the app name, and
 * if no service is registered under that key the ?. call shows nothing. JvmName fixes the
 * Java-facing class name as PermissionServiceImplKt.
 */
@file:JvmName("PermissionServiceImplKt")

package com.draremex.saas.sdk.popups

import android.content.Context
import com.draremex.saas.core.module.PermissionService
import com.draremex.saas.sdk.R
import com.sankuai.waimai.router.Router

fun showCameraPopup(context: Context) {
    // The key must match the one in the service's RouterService annotation.
    Router.getService(PermissionService::class.java, "key.permission-service")?.showPermissionUsageService(
        context,
        context.getString(R.string.camera_permission_requesting),
        context.getString(
            R.string.camera_permission_usage,
            context.getString(R.string.app_name)
        )
    )
}

fun showStoragePopup(context: Context) {
    Router.getService(PermissionService::class.java, "key.permission-service")?.showPermissionUsageService(
        context,
        context.getString(R.string.storage_permission_requesting),
        context.getString(
            R.string.storage_permission_usage,
            context.getString(R.string.app_name)
        )
    )
}

fun showCameraStoragePopup(context: Context) {
    Router.getService(PermissionService::class.java, "key.permission-service")?.showPermissionUsageService(
        context,
        context.getString(R.string.camera_storage_permission_requesting),
        context.getString(
            R.string.camera_storage_permission_usage,
            context.getString(R.string.app_name)
        )
    )
}
