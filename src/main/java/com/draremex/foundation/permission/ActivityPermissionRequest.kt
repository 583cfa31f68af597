/*
 * Requests runtime permissions for a FragmentActivity by adding a headless
 * RequestPermissionFragment. That fragment's result callback reaches PermissionManager under this
 * request's code.
 */
package com.draremex.foundation.permission

import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

class ActivityPermissionRequest(private val activity: FragmentActivity, requestCode: Int) : AbsPermissionRequest(requestCode) {

    override fun requestEach(permissions: Array<String>) {
        activity.supportFragmentManager.let {
            RequestPermissionFragment().apply {
                it.beginTransaction().add(this, "requestPermissionFromActivity").commit()
            }.run {
                // Running the pending add now attaches the fragment before requestPermissions is
                // called on it.
                it.executePendingTransactions()
                requestPermissions(permissions, requestCode)
            }
        }
    }

    override val context: Context
        get() = activity

    override fun shouldShowRequestPermissionRationale(permissions: Array<String>) =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
