package com.draremex.foundation.arch

import android.app.Dialog
import android.content.Context

/**
 * A loading dialog that LoadingManager shows; each app may supply its own through a Factory.
 */
abstract class AbsLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Shows the dialog, or updates it while showing; a null or empty message shows none.
     */
    abstract fun showMessage(message: String?)

    interface Factory {
        fun createDialog(context: Context): AbsLoadingDialog
    }
}

val defaultLoadingFactory: AbsLoadingDialog.Factory = object : AbsLoadingDialog.Factory {
    override fun createDialog(context: Context): AbsLoadingDialog = DefaultLoadingDialog(context)
}
