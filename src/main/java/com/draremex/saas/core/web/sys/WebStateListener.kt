package com.draremex.saas.core.web.sys

/**
 * What a [SysWebView]'s host wants to hear about its page: loading progress (0-100), the page
 * title, and a failed main-page load. Each handler is set with its setOn... call.
 */
class WebStateListener {
    var onProgressChanged: ((Int) -> Unit)? = null
        private set
    var onReceiveTitle: ((String?) -> Unit)? = null
        private set
    var onPageError: (() -> Unit)? = null
        private set

    fun setOnProgressChanged(block: (Int) -> Unit) {
        onProgressChanged = block
    }

    fun setOnReceiveTitle(block: (String?) -> Unit) {
        onReceiveTitle = block
    }

    fun setOnPageError(block: () -> Unit) {
        onPageError = block
    }
}
