/*
 * Mutable holder of a touch hook listener, a type defaulting to -1, and optional callbacks a
 * dialog's owner fills in.
 */
package com.draremex.saas.exam.dialog

class AutoCommittingDialogBridge {

    var mHookListener:HookDispatchTouchEventListener? = null

    var mType:Int = -1

    var onErrorClose:(() -> Unit)? = null

    var onRetry:((isRest:Int)-> Unit)? = null

    var onConfirm:(() ->Unit)? = null

    var onSaveAns:(() ->Unit)? = null
}
