/*
 * WeChat sharing helpers built on the OpenSDK. shareToWx turns share data from the server into a
 * WXMediaMessage of the requested kind and wraps it in a SendMessageToWX request tagged with the
 * caller's scene. It then sends the request through an API registered with the pay module's app
 * id.
 */
package com.draremex.saas.core.share

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.pay.PayUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The callback runs only when WeChat is not installed, and by default it shows a toast.
 */
fun IWXAPI.checkWxHasInstall(onNotInstalled: () -> Unit = {
    "未检测到微信客户端，请先安装微信客户端再进行分享。".showToast()
}) {
    if (!isWXAppInstalled) {
        onNotInstalled()
    }
}

fun GenerateShareNetData.shareToWx(
    context: Context,
    scene: Int,
    mediaType: WxShareMediaType,
    image: Bitmap? = null,
    title: String? = null,
    description: String? = null
) {
    val wxApi = WXAPIFactory.createWXAPI(context, PayUtil.WX_APP_ID)
    if (!wxApi.isWXAppInstalled) {
        "未检测到微信客户端，请先安装微信客户端再进行分享。".showToast()
    }
    wxApi.registerApp(PayUtil.WX_APP_ID)
    val req = SendMessageToWX.Req()

    val msg = WXMediaMessage()
    // Each branch fills the message fields it needs and yields the media object, while the Image
    // branch leaves title, description and thumbnail unset.
    val wxMedia = when (mediaType) {
        WxShareMediaType.WebLink -> {
            msg.title = title
            msg.description = description
            if (image != null) {
                msg.thumbData = WxShareUtils.bmpToByteArray(image, 32768)
            }
            WXWebpageObject(shareTransitLinkUrl)
        }
        WxShareMediaType.Image -> WXImageObject(image)
        WxShareMediaType.MiniProgram -> {
            msg.title = title
            WXMiniProgramObject().also {
                it.path = shareWeChatMiniProgramPath
                it.userName = userName
                // A missing or non-numeric type falls back to 0, so "2" gives 2 and "x" gives 0.
                it.miniprogramType = miniprogramType?.toIntOrNull() ?: 0
                if (image != null) {
                    msg.thumbData = WxShareUtils.bmpToByteArray(image, 32768)
                }
                it.webpageUrl = shareTransitLinkUrl
            }
        }
    }

    msg.mediaObject = wxMedia
    req.message = msg
    // Milliseconds of elapsed realtime since boot, turned into text, tag this request's
    // transaction.
    req.transaction = SystemClock.elapsedRealtime().toString()
    req.scene = scene

    wxApi.sendReq(req)
}
