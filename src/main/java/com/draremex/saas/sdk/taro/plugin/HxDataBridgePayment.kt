/*
 * Opens the payment-method dialog for an order and assigns the bridge's pay listener to PayUtil.
 */
package com.draremex.saas.sdk.taro.plugin

import android.app.Activity
import com.draremex.saas.core.pay.PayUtil

fun HxDataBridge.showPayment(activity: Activity, orderNum: String, amount: String) {
    PayUtil.showPayWayDialog(
        activity, orderNum, amount,
    )
    PayUtil.payListenerTaro = payListener
}
