/*
 * Carries a payment result message to PayUtil.payListenerTaro.
 */
package com.draremex.saas.core.pay

data class PayEventTaro(
    //支付结果
    var msg: String? = "",
)
