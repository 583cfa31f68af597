/*
 * Optional confirm callback and touch hook listener for IdentifyFaceIdentifyDialog.
 */
package com.draremex.saas.exam.dialog

class IdentifyFaceIdentifyDialogParams {
    var onConfirm:(()->Unit) ? = null
    var mHookListener:HookDispatchTouchEventListener? = null
}
