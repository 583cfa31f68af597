package com.draremex.saas.course.viewmodel

import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException

/**
 * 收藏视频错误回调函数
 *
 * 全局仅一份实例
 */
internal val collectVideoErrorHandler: (CodeErrorException) -> Unit = {
    showToast("加入收藏失败, 请稍后再试")
}
