package com.draremex.foundation.config

/**
 * Implementations decide how style affects display; the default toaster ignores it.
 */
interface IToaster {

    /**
     * Show a Toast message.
     *
     * @param style toast style.
     * @param message message.
     */
    fun show(style: ToastStyle, message: String?)

}
