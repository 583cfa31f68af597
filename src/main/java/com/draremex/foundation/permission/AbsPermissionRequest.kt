package com.draremex.foundation.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * One permission request made through PermissionManager; the result comes back by requestCode.
 */
abstract class AbsPermissionRequest(val requestCode: Int) {

    private var onResult: ((granted: Boolean, denied: List<String>) -> Unit)? = null

    abstract val context: Context

    abstract fun requestEach(permissions: Array<String>)

    abstract fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean

    /**
     * Asks for the permissions not yet granted; with none missing, onResult runs at once.
     */
    fun request(vararg permissions: String, onResult: (granted: Boolean, denied: List<String>) -> Unit) {
        this.onResult = onResult
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callGranted()
            cancelRequest()
        } else {
            requestEach(missing.toTypedArray())
        }
    }

    internal fun callGranted() {
        onResult?.invoke(true, emptyList())
    }

    internal fun callDenied(denied: List<String>) {
        onResult?.invoke(false, denied)
    }

    internal fun cancelRequest() {
        onResult = null
        PermissionManager.removeRequest(requestCode)
    }
}
