/*
 * Keeps the live permission requests in a map keyed by request code. `with` builds a request,
 * gives it a code and stores it. RequestPermissionFragment forwards the system result to
 * onRequestPermissionsResult, which finds the request, reports either a grant or the list of
 * denied permissions, and then calls cancelRequest.
 */
package com.draremex.foundation.permission

import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

object PermissionManager {

    private const val INDEX_OFFSET = 123

    @JvmStatic
    fun with(activity: FragmentActivity): AbsPermissionRequest {
        val size = requestMap.size()
        // The code is the current map size plus 123: an empty map gives 123 and one stored request
        // gives 124.
        val code = size + INDEX_OFFSET
        return ActivityPermissionRequest(activity, code).also { requestMap.put(code, it) }
    }

    @JvmStatic
    fun with(fragment: Fragment): AbsPermissionRequest {
        val size = requestMap.size()
        val code = size + INDEX_OFFSET
        return FragmentPermissionRequest(fragment, code).also { requestMap.put(code, it) }
    }

    private val requestMap = SparseArray<AbsPermissionRequest>(4)
    internal fun removeRequest(requestCode: Int) {
        requestMap.remove(requestCode)
    }

    @JvmStatic
    internal fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A code with no stored request is ignored.
        requestMap.get(requestCode)?.let { request ->
            var allGranted = true
            val deniedPermission = mutableListOf<String>()
            // Each result that is not granted adds the permission at the same index. An empty
            // grantResults array therefore counts as all granted.
            for ((index, ret) in grantResults.withIndex()) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    deniedPermission.add(permissions[index])
                }
            }

            if (allGranted) {
                request.callGranted()
            } else {
                request.callDenied(deniedPermission)
            }

            // Runs after either callback, whatever the outcome.
            request.cancelRequest()
        }
    }
}
