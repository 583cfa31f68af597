/*
 * Holds the type and callbacks that a cancel-face-setup dialog hands back.
 */
package com.draremex.saas.exam.dialog

class CancelSettingFaceDialogParams {
  var mHookListener: HookDispatchTouchEventListener? = null
  var onCancel: ((Int) -> Unit)? = null
  var onConfirm: ((Int) -> Unit)? = null
  var type = 0
}
