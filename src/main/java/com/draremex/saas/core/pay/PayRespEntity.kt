package com.draremex.saas.core.pay

/**
 * Fields map onto WeChat PayReq in PayUtil.wxPay, where mchId becomes partnerId.
 */
data class PayRespEntity(
    // 应用ID
    var appId: String? = "",
    // 商户号
    var mchId: String? = "",
    // 支付签名随机串
    var nonceStr: String? = "",
    // 扩展字段
    var packageValue: String? = "",
    // 预支付交易会话ID
    var prepayId: String? = "",
    // 签名
    var sign: String? = "",
    // 时间戳
    var timestamp: String? = ""
)
