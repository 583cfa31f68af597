package com.draremex.saas.sdk.mine.bean

/**
 * @description 我的证书页面，主要服务于我的证书列表项
 */

data class CertificateInfo(
    /**
     * 获取时间
     */
    var createdDate: String = "",
    /**
     * 证书名称
     */
    var templateName: String = "",
    /**
     * 证书url
     */
    var url: String = ""
)
