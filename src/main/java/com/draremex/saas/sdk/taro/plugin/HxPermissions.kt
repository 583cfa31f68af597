/*
 * A React Native module with four promise methods that ask for or check the camera and
 * storage-read permissions, and resolve "granted", "denied" or "undetermined". The ask methods go
 * through askPermissionAsync, which runs on the UI thread and watches LivePermissions results on
 * the current activity. The check methods go through getPermissionAsync, which answers at once
 * from the permission state it reads. Both need a current activity.
 */
package com.draremex.saas.sdk.taro.plugin

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult

class HxPermissions(context: ReactContext) : ReactContextBaseJavaModule() {

    var context: ReactContext = context

    private fun askPermissionAsync(promise: Promise, permission: String) {
        // The current activity must be a non-null AppCompatActivity, because it is used both as
        // the LivePermissions host and as the lifecycle owner for the observer.
        val activity = context.currentActivity as AppCompatActivity
        activity.runOnUiThread {
            val livePermissions = LivePermissions(activity)
            livePermissions.request(permission)
                .observe(activity) { permissionResult ->
                    when (permissionResult) {
                        is PermissionResult.Grant -> {
                            promise.resolve("granted")
                        }
                        is PermissionResult.Rationale -> {
                            promise.resolve("denied")
                        }
                        is PermissionResult.Start -> {
                            // A Start result carries the request action, which the observer runs
                            // to go on, so the promise settles only on a later Grant, Rationale or
                            // Deny result.
                            permissionResult.request.invoke()
                        }
                        is PermissionResult.Deny -> {
                            promise.resolve("denied")
                        }
                    }
                }
        }
    }

    private fun getPermissionAsync(promise: Promise, permission: String) {
        val flag = ContextCompat.checkSelfPermission(context, permission)
        // A denied permission resolves "denied" only when a rationale should be shown;
        // otherwise it stays "undetermined".
        var status = "undetermined"
        when (flag) {
            PackageManager.PERMISSION_DENIED -> {
                // A permission that was never asked for and one denied with "don't ask again" both
                // make this false, so both resolve "undetermined".
                if (ActivityCompat.shouldShowRequestPermissionRationale(context.currentActivity!!, permission)) {
                    status = "denied"
                }
            }
            PackageManager.PERMISSION_GRANTED -> {
                status = "granted"
            }
        }
        promise.resolve(status)
    }


    @ReactMethod
    fun askCameraPermissionAsync(promise: Promise) = askPermissionAsync(promise, Manifest.permission.CAMERA)

    /**
     * The "photo" methods map to READ_EXTERNAL_STORAGE.
     */
    @ReactMethod
    fun askPhotoPermissionAsync(promise: Promise) = askPermissionAsync(promise, Manifest.permission.READ_EXTERNAL_STORAGE)

    @ReactMethod
    fun getCameraPermissionAsync(promise: Promise) = getPermissionAsync(promise, Manifest.permission.CAMERA)

    @ReactMethod
    fun getPhotoPermissionAsync(promise: Promise) = getPermissionAsync(promise, Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun getName() = "HxPermissions"
}
