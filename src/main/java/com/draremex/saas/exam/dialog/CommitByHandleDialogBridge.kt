/*
 * Holds two callbacks, a touch hook listener and a type value, which defaults to −1.
 */
package com.draremex.saas.exam.dialog

class CommitByHandleDialogBridge {

    var onSaveAns : (()->Unit)? = null
    var onRetryHandle : ((Int)->Unit)? = null

    var mHookListener: HookDispatchTouchEventListener? = null

    var mType: Int = -1
}
