/*
 * Optional confirm callback and touch hook listener for IdentifyFaceSettingDialog.
 */
package com.draremex.saas.exam.dialog

class IdentifyFaceSettingDialogParams {
    var onConfirm:(()->Unit) ? = null
    var mHookListener:HookDispatchTouchEventListener? = null
}
