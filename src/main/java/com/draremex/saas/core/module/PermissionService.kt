/*
 * Contract for showing a permission's title together with text describing its usage.
 */
package com.draremex.saas.core.module

import android.content.Context

interface PermissionService {

    fun showPermissionUsageService(context: Context, title: String, usage: String)
}
