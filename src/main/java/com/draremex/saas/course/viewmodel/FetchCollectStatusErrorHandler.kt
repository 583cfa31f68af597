package com.draremex.saas.course.viewmodel

import com.draremex.foundation.network.exception.CodeErrorException

/**
 * 收藏状态错误回调
 *
 * 全局仅一份实例
 */
internal val fetchCollectStatusErrorHandler: (CodeErrorException) -> Unit = {
    /* 默认不做处理 */
}
