/*
 * Error callback for module material requests that only shows a network-error toast.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException

internal val getDataByModuleIdErrorHandler: (CodeErrorException) -> Unit = {
	showToast("网络异常")

}
