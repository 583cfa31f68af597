/*
 * Loading indicator built on a Dialog with the ARCH_LoadingDialog style. It shows and hides itself
 * idempotently and decides on each show whether a touch outside cancels it.
 */
package com.draremex.saas.core.newFeature.refresh.loading

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.draremex.saas.core.R
import com.draremex.saas.core.base.utils.ILoadingView

class DefaultLoadingDialog(context: Context) : Dialog(context, R.style.ARCH_LoadingDialog), ILoadingView {
    override fun showLoadingIndicator(canCancel: Boolean) {
        // Applied on every call, so a later show can switch cancel-on-outside-touch on or off.
        setCanceledOnTouchOutside(canCancel)
        // The isShowing guards make repeated show or hide calls harmless.
        if (!isShowing) {
            show()
        }
    }

    override fun hideLoadingIndicator() {
        if (isShowing) {
            dismiss()
        }
    }

    init {
        // FLAG_ALT_FOCUSABLE_IM keeps this focusable window from interacting with the soft
        // keyboard.
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setContentView(LayoutInflater.from(context).inflate(R.layout.default_loading_dialog, null))
        // Until showLoadingIndicator runs, touching outside does not cancel the dialog.
        setCanceledOnTouchOutside(false)
    }


}
