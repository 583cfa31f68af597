/*
 * Handles a failed SMS send: runs the caller's callback, toasts the error, then fetches a fresh
 * image code.
 */
package com.draremex.saas.user.register

import com.draremex.foundation.network.exception.CodeErrorException

class SendSmsErrorHandler(
    private val onError: () -> Unit,
    private val viewModel: RegisterViewModel
) : (CodeErrorException) -> Unit {
    override operator fun invoke(e: CodeErrorException) {
        onError()
        toastHandler(e)
        viewModel.getImgCode()
    }
}
