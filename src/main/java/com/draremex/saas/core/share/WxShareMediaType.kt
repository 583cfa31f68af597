/*
 * Closed set of WeChat media kinds, so the when in shareToWx needs no else branch.
 */
package com.draremex.saas.core.share

sealed class WxShareMediaType {
    /**
     * 网页链接
     */
    object WebLink : WxShareMediaType()

    /**
     * 图片
     */
    object Image : WxShareMediaType()

    /**
     * 小程序
     */
    object MiniProgram : WxShareMediaType()
}
