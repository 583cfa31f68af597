/*
 * Handles WeChat SDK callbacks for non-payment requests. onCreate builds the API with the shared
 * app id and passes it the launching intent; later intents go through onNewIntent. The SDK then
 * calls onReq or onResp. A show-message request forwards its extra info to PayUtil.liveDataReq,
 * and the screen closes after any request or response.
 */
package com.jalroria.aqm.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.draremex.saas.core.pay.PayUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, PayUtil.WX_APP_ID, false)

        try {
            val intent: Intent = intent
            // If handling throws, the error is printed and no callback runs, so the activity stays
            // open because only onReq and onResp call finish.
            api?.handleIntent(intent, this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Stores the new intent, so getIntent returns it from now on instead of the launching one.
        setIntent(intent)

        api?.handleIntent(intent, this)

    }

    override fun onReq(req: BaseReq?) {
        req?.let {

            if (it.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && it is ShowMessageFromWX.Req) {

                // postValue is safe from any thread, and observers see only the latest value on
                // the main thread.
                PayUtil.liveDataReq.postValue(it.message.messageExt)

            }

        }

        finish()
    }

    override fun onResp(resp: BaseResp?) {
        finish()
    }

}
