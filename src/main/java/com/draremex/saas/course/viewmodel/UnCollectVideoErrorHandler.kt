package com.draremex.saas.course.viewmodel

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException

/** 取消收藏失败时的提示 */
val unCollectVideoErrorHandler: (CodeErrorException) -> Unit = { showToast("取消收藏失败, 请稍后再试") }
