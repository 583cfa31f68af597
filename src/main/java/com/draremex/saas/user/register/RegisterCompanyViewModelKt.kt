/*
 * Shows a toast for a coded error, but skips it when the code equals the unknown-error key or the
 * message is null or empty.
 */
package com.draremex.saas.user.register

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.exception.ERROR

internal val toastHandler = fail@{ e: CodeErrorException ->
    if (e.code == ERROR.UNKNOWN.getKey()) return@fail
    if (e.message.isNullOrEmpty()) return@fail
    e.message.showToast()
}
