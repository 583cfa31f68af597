/*
 * Maps error codes 500 to 599 to a fixed network message and passes other errors on with their own
 * message.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.foundation.network.exception.CodeErrorException

internal fun enterStudyRoomErrorHandler(
    onError: (String?) -> Unit
): (CodeErrorException) -> Unit = {
    onError(if (it.code in 500..599) "网络异常，请稍后重试" else it.message)
}
