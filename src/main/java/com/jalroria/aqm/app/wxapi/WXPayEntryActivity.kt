/*
 * Handles WeChat pay results. It builds the API with the shared app id and feeds it the launching
 * and later intents, and the SDK calls onResp. A pay response is logged, mapped to a PayEvent for
 * PayUtil.payListener, and then the screen closes. Requests and other response types are ignored
 * and leave the activity open.
 */
package com.jalroria.aqm.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.draremex.saas.core.pay.PayEvent
import com.draremex.saas.core.pay.PayUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, PayUtil.WX_APP_ID, false)

        try {
            val intent: Intent = intent
            // On an exception, no callback runs and the activity is not finished.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Keeps getIntent pointing at the newest intent before handing it to the SDK.
        setIntent(intent)

        api?.handleIntent(intent, this)
    }

    /**
     * Requests are ignored here and do not finish the activity.
     */
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {

        resp?.let {
            // Only pay responses are handled, and finish is called only inside this branch.
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {

                LogUtils.dTag("PayUtil", "微信支付回调.... errCode: ${it.errCode}")

                // Codes 0, -1 and -2 become PayEvent code 1 with extra "paySuccess", "payFailure"
                // or "cancelPay". Any other errCode sends no event, but the activity still
                // finishes.
                when (it.errCode) {
                    0 -> {
                        LogUtils.dTag("PayUtil", "微信支付回调..., 支付成功")

                        // With no listener set, the result is dropped.
                        PayUtil.payListener?.invoke(
                            PayEvent(1, extra = "paySuccess")
                        )
                    }

                    -1 -> {
                        LogUtils.dTag("PayUtil", "微信支付回调..., 支付错误")

                        PayUtil.payListener?.invoke(
                            PayEvent(1, extra = "payFailure")
                        )
                    }

                    -2 -> {
                        LogUtils.dTag("PayUtil", "微信支付回调..., 支付取消")

                        PayUtil.payListener?.invoke(
                            PayEvent(1, extra = "cancelPay")
                        )
                    }
                }

                finish()
            }
        }

    }

}
