/*
 * Holds the type and callbacks that both cancel-identify-face dialogs read.
 */
package com.draremex.saas.exam.dialog

class CancelIdentifyFaceDialogParams{
    var onConfirm: ((Int) -> Unit)? = null
    var onCancel: ((Int) -> Unit)? = null
    var type: Int? = null
    var mHookListener: HookDispatchTouchEventListener? = null
}
