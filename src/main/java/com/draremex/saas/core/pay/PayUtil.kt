/*
 * Holds shared WeChat payment state and helpers: the current app id, the result listeners and a
 * LiveData channel. wxPay first checks that WeChat is installed. It then adopts the order's app
 * id, registers it, and sends a PayReq built from the PayRespEntity fields. showPayWayDialog opens
 * PayChooseDialog only for a FragmentActivity and ignores any other context.
 */
package com.draremex.saas.core.pay

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.draremex.foundation.ext.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtil {

    const val TAG = "PayUtil"

    /** 支付成功 */
    const val paySuccess = "paySuccess"

    /** 支付失败 */
    const val payFailure = "payFailure"

    /** 支付取消 */
    const val cancelPay = "cancelPay"

    const val cancelAlert = "cancelAlert"

    /** 默认 APPID */
    const val defWxApId = "YOUR_WX_APP_ID"

    /**
     * 下单成功微信ApiId
     */
    var WX_APP_ID: String? = defWxApId

    /**
     * liveData
     */
    private val _liveDataReq: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Returns the same lazily created instance, still typed as MutableLiveData, so callers can
     * both post to it and observe it.
     */
    val liveDataReq
        get() = _liveDataReq

    /**
     * unixapp的支付结果监听
     */
    var payListener: ((PayEvent) -> Unit)? = null

    /**
     * taro的支付结果监听
     */
    var payListenerTaro: ((PayEventTaro) -> Unit)? = null

    /**
     * 判断微信是否安装，需要传入上下文
     *
     * @param context
     * @return
     */
    private fun isWxAppInstalled(context: Context): Boolean {
        // Creates a temporary API with no app id just to check the install. If WeChat is missing,
        // the user sees a toast.
        WXAPIFactory.createWXAPI(context, null).run {
            if (isWXAppInstalled) return true
        }
        showToast("未安装微信!")
        return false
    }

    /**
     * 微信注册
     *
     * @param context
     */
    @JvmStatic
    fun registerWx(context: Context?, iApi: IWXAPI? = null) {
        // Skips registration when no id is set, which includes an empty appId adopted by wxPay.
        if (WX_APP_ID.isNullOrEmpty()) return
        // Uses the caller's IWXAPI when one is given, so wxPay registers the same instance it
        // later sends through.
        val api = (iApi ?: WXAPIFactory.createWXAPI(context, null, false)).registerApp(WX_APP_ID)
        LogUtils.dTag(TAG, "注册微信 $api")
    }


    /**
     * 去打开微信
     *
     * @param context
     * @return
     */
    fun openWx(context: Context): Boolean {
        try {
            // Any exception from creating the API or opening WeChat is printed, and the method
            // returns false.
            val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            return api.openWXApp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 跳转选择支付方式弹窗页
     */
    fun showPayWayDialog(context: Context, orderNum: String?, amount: String?) {
        if (context is FragmentActivity) {
            val manager = context.supportFragmentManager
            val frag = PayChooseDialog(orderNum, amount)
            frag.show(manager, "hxSaasPayWayDialog")
        }
    }

    fun wxPay(context: Context, entity: PayRespEntity?) {
        if (!isWxAppInstalled(context)) {
            return
        }
        // Overwrites the shared id that later openWx and registerWx calls use. A null entity or
        // appId falls back to defWxApId.
        WX_APP_ID = entity?.appId ?: defWxApId
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        registerWx(context.applicationContext, iwxapi)
        val req = PayReq()
        req.appId = entity?.appId ?: WX_APP_ID
        req.partnerId = entity?.mchId
        req.prepayId = entity?.prepayId
        req.nonceStr = entity?.nonceStr
        req.timeStamp = entity?.timestamp
        req.packageValue = entity?.packageValue
        req.sign = entity?.sign
        // The return value of sendReq is ignored, so a rejected request is not reported to the
        // caller.
        iwxapi.sendReq(req)
    }

}
