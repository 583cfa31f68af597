package com.draremex.saas.user.register

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.exception.ERROR

val toastHandler : (CodeErrorException) -> Unit = {
    if (it.code != ERROR.UNKNOWN.key && !it.message.isNullOrEmpty()) {
        showToast(it.message)
    }
}
