/*
 * Requests the microphone, camera and external-storage runtime permissions for an
 * AppCompatActivity and reports the outcome to caller lambdas as the STATUS_* integers. Each
 * request first checks whether the permission is already granted and, if so, calls the lambda at
 * once. Otherwise it stores the lambda in a shared field and calls
 * ActivityCompat.requestPermissions, sometimes after a rationale dialog. The host activity must
 * forward its onRequestPermissionsResult to this object, which picks the stored lambda by request
 * code, invokes it and then clears it. A second request of the same kind made before its result
 * arrives replaces the earlier lambda.
 */
package com.draremex.saas.core.base.utils.permission.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.draremex.saas.core.R
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.base.utils.permission.dialog.DeniedPermissionDialog
import com.draremex.saas.core.base.utils.permission.dialog.NeverAskAgainPermissionDialog
import com.draremex.saas.core.base.utils.permission.dialog.RationalePermissionDialog

@Suppress("MemberVisibilityCanBePrivate")
@Deprecated(message = "不要在用这个了，基础库中封装了PermissionManager，请使用它来做权限申请")
object PermissionUtils {

    /**
     * Request codes that onRequestPermissionsResult matches to route a result back to the right
     * stored callback, so they must not clash with other request codes the host activity uses.
     */
    private const val RESULT_CODE_TAKE_CAMERA = 7461
    private const val RESULT_CODE_SD_CARD = 7462
    private const val RESULT_CODE_SOUND_RECORD = 7463
    /**
     * Values passed to the callbacks: granted, denied, or never ask again.
     */
    const val STATUS_PERMISSION_GRANTED = 0
    const val STATUS_PERMISSION_DENIED = 1
    const val STATUS_PERMISSION_NEVER = 2

    /**
     * 触发对话框的回调
     */
    private var audioCallback: ((Int) -> Unit)? = null
    /**
     * Each field holds a callback from the moment its request is issued until
     * onRequestPermissionsResult handles that request code and sets the field back to null.
     */
    private var cameraCallback: ((Int) -> Unit)? = null
    private var readAndWriteCallback: ((Int) -> Unit)? = null
    /**
     * 通用动态申请权限
     */
    private fun permission(context: Activity, systemCode: String, resultCode: Int, callback: (Int) -> Unit) {
        // When the permission is already granted, the callback runs synchronously and no system
        // request is made, so no later onRequestPermissionsResult call follows; otherwise the
        // answer only arrives through the activity.
        if (ContextCompat.checkSelfPermission(context, systemCode) == PackageManager.PERMISSION_GRANTED) {
            callback(STATUS_PERMISSION_GRANTED)
        } else {
            ActivityCompat.requestPermissions(context, arrayOf(systemCode), resultCode)
        }
    }

    /**
     * 被拒绝之后的Dialog
     */
    private fun showDeniedDialog(activity: AppCompatActivity, content: String, callback: ((Int) -> Unit)?) = DeniedPermissionDialog.newInstance(content, isFinish = false) {
        // The lambda captures the callback passed in at show time, so clearing the field right
        // after the dialog is shown does not stop the dialog from reporting
        // STATUS_PERMISSION_DENIED later.
        callback?.invoke(STATUS_PERMISSION_DENIED)
    }.show(activity.supportFragmentManager, "hx")

    /**
     * 选择了不再询问的Dialog
     */
    private fun showNeverDialog(activity: AppCompatActivity, content: String) = NeverAskAgainPermissionDialog(content, false).show(activity.supportFragmentManager, "hx")

    /**
     * 申请权限时
     */
    private fun showStartDialog(context: AppCompatActivity, content: String, permission: String, cameraCallback: (Int) -> Unit) {
        // The callback is stored before the dialog opens; the system request is made only when the
        // dialog fires its lambda, and it always uses RESULT_CODE_TAKE_CAMERA, whichever
        // permission is asked for.
        this.cameraCallback = cameraCallback
        RationalePermissionDialog.newInstance({
            this.permission(context, permission, RESULT_CODE_TAKE_CAMERA, cameraCallback)
        }, content).show(context.supportFragmentManager, "")
    }

    /**
     * callback 0 通过 1 拒绝 2 不在询问
     */
    fun audio(context: AppCompatActivity, audioCallback: (Int) -> Unit) {
        // There is no rationale step for audio; the callback is stored first so the result path
        // can find it.
        this.audioCallback = audioCallback
        permission(context, Manifest.permission.RECORD_AUDIO, RESULT_CODE_SOUND_RECORD, audioCallback)
    }

    /**
     * callback 0 通过 1 拒绝 2 不在询问
     */
    fun camera(context: AppCompatActivity, cameraCallback: (Int) -> Unit) {
        // Checked in order: already granted calls back at once, a required rationale shows the
        // dialog first, and anything else goes straight to the system request.
        if (checkPermissionHasCamera(context)) {
            cameraCallback(STATUS_PERMISSION_GRANTED)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
            showStartDialog(context, "允许${getChannelText()}访问相机", Manifest.permission.CAMERA, cameraCallback)
        } else {
            this.cameraCallback = cameraCallback
            permission(context, Manifest.permission.CAMERA, RESULT_CODE_TAKE_CAMERA, cameraCallback)
        }
    }

    /**
     * 判断是否有[Manifest.permission.CAMERA]权限
     */
    fun checkPermissionHasCamera(context: AppCompatActivity): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 判断是否有[Manifest.permission.WRITE_EXTERNAL_STORAGE]权限
     */
    fun checkPermissionHasStorage(context: AppCompatActivity): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the first entry of grantResults counts, and an empty array, as from a cancelled
     * request, counts as denied. A denied camera-code result shows the denied dialog instead of
     * calling back directly, so with a null activity the callback is not invoked.
     */
    fun onRequestPermissionsResult(activity: AppCompatActivity?, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val result = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            RESULT_CODE_SOUND_RECORD -> if (result) {
                audioCallback?.invoke(STATUS_PERMISSION_GRANTED)
            } else {
                audioCallback?.invoke(STATUS_PERMISSION_DENIED)
            }

            RESULT_CODE_TAKE_CAMERA -> if (result) {
                cameraCallback?.invoke(STATUS_PERMISSION_GRANTED)
            } else {
                if (activity != null) {
                    // The message depends on the first requested permission, because storage
                    // requests made through showStartDialog also come back under the camera
                    // request code.
                    showDeniedDialog(activity, if (permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE) "存储权限被拒绝" else "拍照权限被拒绝", cameraCallback)
                }
            }

            RESULT_CODE_SD_CARD -> if (result) {
                readAndWriteCallback?.invoke(STATUS_PERMISSION_GRANTED)
            } else {
                readAndWriteCallback?.invoke(STATUS_PERMISSION_DENIED)
            }
        }
        // Runs after dispatch so each stored callback fires at most once per result; an unmatched
        // request code leaves every field unchanged.
        when (requestCode) {
            RESULT_CODE_SOUND_RECORD -> audioCallback = null
            RESULT_CODE_TAKE_CAMERA -> cameraCallback = null
            RESULT_CODE_SD_CARD -> readAndWriteCallback = null
        }
    }

    /**
     * 读写
     */
    fun readAndWrite(context: AppCompatActivity, readAndWriteCallback: (Int) -> Unit) {
        if (checkPermissionHasStorage(context)) {
            readAndWriteCallback(STATUS_PERMISSION_GRANTED)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showStartDialog(context, context.getString(R.string.permission_dialog_storage), Manifest.permission.WRITE_EXTERNAL_STORAGE, readAndWriteCallback)
        } else {
            this.readAndWriteCallback = readAndWriteCallback
            permission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, RESULT_CODE_SD_CARD, readAndWriteCallback)
        }
    }

    /**
     * 读写设置
     */
    fun readAndWriteSetting(context: AppCompatActivity, readAndWriteCallback: (Int) -> Unit) {
        // The callback is stored before branching. When the settings page is opened, no result
        // comes back through onRequestPermissionsResult, so the callback stays stored until a
        // later storage result arrives.
        this.readAndWriteCallback = readAndWriteCallback
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, RESULT_CODE_SD_CARD, readAndWriteCallback)
        } else {
            toSystemSetting(context)
        }
    }

    /**
     * Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start it.
     */
    fun toSystemSetting(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From GINGERBREAD on, the app-details settings action is used with a package URI built
        // from the package name; the older branch targets the settings component by class name and
        // passes the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", context.packageName, null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }
        context.startActivity(intent)
    }
}
