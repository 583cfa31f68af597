package com.draremex.foundation.network.base

import com.draremex.foundation.network.exception.CodeErrorException

/**
 * baseJson is typed BaseInfo, so every BaseJson subclass can be passed in.
 */
interface ResponseInterceptor {
    /**
     * 服务端响应
     * @param baseJson
     */
    fun onReceiveResponse(baseJson: BaseInfo)

    /**
     * 响应错误
     * @param e
     * @return 是否拦截后续的错误处理
     */
    fun onResponseError(e: CodeErrorException): Boolean
}
