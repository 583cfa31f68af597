/*
 * Runs the WeChat share flow: a bottom dialog lets the user pick a target, the backend is asked
 * for a share code, and the result goes to WeChat either as a mini-program card or as a picture.
 * beginShare owns the flow. The click callback it installs sends a ShareGenerateRequest to
 * ShareApi, then hands off to shareFriendMini or sharePictureToFriend, and both register with the
 * SDK before sending a SendMessageToWX request. The sharDialog field is shared state: it is
 * written when the dialog is built and read back inside the click for business type 5. The bitmap
 * helpers render views to images and encode thumbnails, and shareTrack reports each chosen target.
 */
package com.draremex.saas.core.share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.LinearLayout

import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.R
import com.draremex.saas.core.pay.PayUtil
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Singleton, so the dialog reference in sharDialog is process-wide and replaced by each beginShare
 * call.
 */
object WxShareUtils {

    /**
     * Entry point; all the work below is posted to the main thread, and the success and failure
     * callbacks on ShareParams are optional.
     */
    @SuppressLint("SuspiciousIndentation")
    fun beginShare(shareParams: ShareParams) {
        runOnMainThread {
            // Without a context neither the dialog nor the WeChat API can be created, so the
            // caller gets failure and no dialog is shown.
            if (shareParams.context == null) {
                shareParams.failure?.invoke()
                return@runOnMainThread
            }

            val multiShareParams = MultiShareBottomDialog.MultiShareParams()
            multiShareParams.context = shareParams.context
            multiShareParams.haveType = shareParams.manyShareType
            // The dialog calls this with the chosen target index: 0 sends a mini-program card and
            // 1 sends a rendered picture. Any other value sends nothing but still reaches the
            // success callback below.
            multiShareParams.click = {
                CoroutineScope(Dispatchers.IO).launch {
                    val shareGenerateRequest = ShareGenerateRequest()
                    shareGenerateRequest.shareBizType = shareParams.shareBizType
                    shareGenerateRequest.shareBizId = shareParams.id
                    // The target index goes into the request, so the backend returns data for that
                    // channel.
                    shareGenerateRequest.shareOpenTarget = it
                    if (null != shareParams.ext){
                        shareGenerateRequest.ext = shareParams.ext
                    }
                    // The request and every branch below run on the main thread, where they
                    // inflate views, read the dialog's view and call the WeChat SDK.
                    withContext(Dispatchers.Main) {
                        try {
                            val shareApi = ShareApi.instance
                            val shareResponse = shareApi.generateShareCodeRequest(shareGenerateRequest)
                            // A response counts only when it reports success and carries data;
                            // anything else, including a null response, ends in failure.
                            if (shareResponse != null && shareResponse.isSuccess() && shareResponse.data != null) {
                                // showText becomes the mini-program card title; missing text gives
                                // an empty title.
                                val textInScan = shareParams.showText ?: ""

                                val path = shareResponse.data?.path
                                val miniProgramType = shareResponse.data?.miniprogramType
                                val userName = shareResponse.data?.userName

                                when (it) {
                                    0 -> {
                                        shareTrack(0, shareParams.shareBizType)
                                        // The thumbnail comes from getBitmapWhenSharMini. If that
                                        // callback or its result is null, the !! throws, the catch
                                        // below reports failure, and nothing is sent.
                                        shareFriendMini(
                                            shareParams.context!!,
                                            textInScan,
                                            shareParams.getBitmapWhenSharMini?.invoke()!!,
                                            userName ?: "",
                                            path ?: "",
                                            miniProgramType?.toInt() ?: 0
                                        )
                                    }

                                    1 -> {
                                        shareTrack(1, shareParams.shareBizType)
                                        //二维码图片
                                        var codeBitmap: Bitmap? = null
                                        //生成分享图片
                                        var bitmapShare = when(shareParams.shareBizType){
                                            // Types 5 to 14 all decode shareImgBase64 into the QR
                                            // code bitmap when it is non-empty; they differ in
                                            // which view holds the code and who renders the final
                                            // image.
                                            5 -> {
                                                val shareImgBase64 = shareResponse.data?.shareImgBase64 ?: ""
                                                if (shareImgBase64.isNotEmpty()){
                                                    // Only the JPEG data-URL prefix is stripped before
                                                    // decoding. Malformed Base64 throws
                                                    // IllegalArgumentException, which the catch turns
                                                    // into failure, and bytes that are not an image
                                                    // leave codeBitmap null.
                                                    val imageCodeByte = Base64.decode(shareImgBase64.replace(  "data:image/jpeg;base64,", ""), Base64.DEFAULT)
                                                    codeBitmap = BitmapFactory.decodeByteArray(imageCodeByte, 0, imageCodeByte.size)
                                                }
                                                // Type 5 draws on the dialog's own examListSharView,
                                                // so sharDialog must still hold the dialog that
                                                // raised this click; a null dialog or view throws
                                                // and ends in failure.
                                                val view = sharDialog!!.examListSharView
                                                if (codeBitmap != null && view != null){
                                                    val imageView = view.findViewById<ImageView>(R.id.ivCode)
                                                    imageView?.setImageBitmap(codeBitmap)
                                                }
                                                // createBitmap uses the view's current size, so this
                                                // view must already be laid out; a zero width or
                                                // height makes Bitmap.createBitmap throw.
                                                createBitmap(view!!)
                                            }
                                            6 -> {
                                                val shareImgBase64 = shareResponse.data?.shareImgBase64 ?: ""
                                                if (shareImgBase64.isNotEmpty()){
                                                    val imageCodeByte = Base64.decode(shareImgBase64.replace(  "data:image/jpeg;base64,", ""), Base64.DEFAULT)
                                                    codeBitmap = BitmapFactory.decodeByteArray(imageCodeByte, 0, imageCodeByte.size)
                                                }
                                                // Type 6 leaves the final picture to the caller,
                                                // passing only the decoded code and no view.
                                                shareParams.getBitmapWhenSharPic?.invoke(codeBitmap,null)
                                            }
                                            // For these types a fresh layout is inflated
                                            // off-screen, the code is placed in its ivCode image,
                                            // and the llContent container is handed to the caller
                                            // to render. Type 14 is accepted here even though
                                            // shareTrack has no page label for it.
                                            7, 8, 9, 10,
                                                11, 12, 13, 14->{
                                                val shareImgBase64 = shareResponse.data?.shareImgBase64 ?: ""
                                                if (shareImgBase64.isNotEmpty()){
                                                    val imageCodeByte = Base64.decode(shareImgBase64.replace(  "data:image/jpeg;base64,", ""), Base64.DEFAULT)
                                                    codeBitmap = BitmapFactory.decodeByteArray(imageCodeByte, 0, imageCodeByte.size)
                                                }
                                                val  view  = LayoutInflater.from(multiShareParams.context)
                                                    .inflate(R.layout.view_share_mulll, null)
                                                val examListSharView = view.findViewById<LinearLayout>(R.id.llContent)
                                                if (codeBitmap != null){
                                                    val imageView = examListSharView.findViewById<ImageView>(R.id.ivCode)
                                                    imageView?.setImageBitmap(codeBitmap)
                                                }
                                                shareParams.getBitmapWhenSharPic?.invoke(codeBitmap,examListSharView)
                                            }
                                            else -> {shareParams.getBitmapWhenSharPic?.invoke(null,null)}
                                        }
                                       // A null picture from any branch ends in failure and
                                       // returns from withContext before success is called.
                                       if (bitmapShare == null){
                                           shareParams.failure?.invoke()
                                           return@withContext
                                       } else {
                                           sharePictureToFriend(shareParams.context!!, bitmapShare)
                                       }
                                    }
                                }

                                // Also reached when WeChat is not installed, because the share
                                // helpers only show a toast and return in that case.
                                shareParams.success?.invoke()
                            } else {
                                shareParams.failure?.invoke()
                            }
                        } catch (e: Exception) {
                            // Any exception thrown by the request, decoding or rendering lands
                            // here and is reported as failure.
                            e.printStackTrace()
                            shareParams.failure?.invoke()
                        }
                    }

                }

            }
             // Assigned before show, so the click handler, which runs later, can read it for type
             // 5.
             sharDialog = MultiShareBottomDialog(multiShareParams)
            sharDialog?.show()
        }
    }

    /**
     * Renders an already laid-out view onto a white ARGB_8888 bitmap of its current size; for
     * example, a 720x1280 view gives a 720x1280 bitmap.
     */
    fun createBitmap(target: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            target.width, target.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE) // 绘制白色背景
        target.draw(canvas)
        return bitmap
    }
    /**
     * Forces an exact size before drawing, so it also works for views never attached to a window.
     * For 750 by 1334, the view is measured EXACTLY at 750x1334, laid out at the origin and drawn
     * onto a bitmap of that size.
     */
    fun createBitmap3(v: View, width: Int, height: Int): Bitmap? {
         v.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight())

        val bitmap = Bitmap.createBitmap(
            v.getWidth(), v.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE) // 绘制白色背景
        v.draw(canvas)
        return bitmap
    }
   /**
    * Holds the last dialog shown by beginShare; only the type 5 branch reads it.
    */
   private var sharDialog: MultiShareBottomDialog? = null

    fun shareWebpageToFriend(
        context: Context,
        title: String,
        subTitle: String,
        url: String,
        thumb: Bitmap,
    ) {
        // Each share helper creates its own API instance and registers the app id before sending.
        // The installed check comes first, so nothing is sent when WeChat is missing; the toast
        // asks the user to install the client.
        val iwxapi = WXAPIFactory.createWXAPI(context, PayUtil.WX_APP_ID)
        if (!iwxapi.isWXAppInstalled) {
            showToast("未检测到微信客户端，请先安装微信客户端再进行分享。")
            return
        }
        iwxapi.registerApp(PayUtil.WX_APP_ID)
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = subTitle
        // The thumbnail is encoded as a lossless PNG with no size cap.
        msg.thumbData = bmpToByteArray(thumb)
        req.message = msg
        // The current time in milliseconds tags the request, so two shares made in the same
        // millisecond get the same tag.
        req.transaction = System.currentTimeMillis().toString()
        req.scene = SendMessageToWX.Req.WXSceneSession
        iwxapi.sendReq(req)
    }
    fun shareFriendMini(
        context: Context,
        title: String,
        thumb: Bitmap,
        userName: String,
        path: String,
        miniProgramType: Int
    ) {
        val iwxapi = WXAPIFactory.createWXAPI(context, PayUtil.WX_APP_ID)
        if (!iwxapi.isWXAppInstalled) {
            showToast("未检测到微信客户端，请先安装微信客户端再进行分享。")
            return
        }
        iwxapi.registerApp(PayUtil.WX_APP_ID)
        val msg = WXMediaMessage()
        val req = SendMessageToWX.Req()
        //0会话聊天
        //1是朋友圈，2是收藏
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.transaction = System.currentTimeMillis().toString()
        msg.title = title
        val mini = WXMiniProgramObject()
        mini.path = path //小程序路径
        mini.userName = userName //微信小程序ID
        // Comes from the share response and defaults to 0 when absent.
        mini.miniprogramType = miniProgramType
        mini.webpageUrl = "https://www.qq.com"
        msg.mediaObject = mini
        // Compressed under a 128 KB target; see bmpToByteArray(bitmap, maxSize).
        msg.thumbData = bmpToByteArray(thumb, 128 * 1024) //小程序缩略图 封面图
        req.message = msg
        iwxapi.sendReq(req)
    }

    fun sharePictureToFriend(context: Context, thumb: Bitmap) {
        val iwxapi = WXAPIFactory.createWXAPI(context, PayUtil.WX_APP_ID)
        if (!iwxapi.isWXAppInstalled) {
            showToast("未检测到微信客户端，请先安装微信客户端再进行分享。")
            return
        }
        iwxapi.registerApp(PayUtil.WX_APP_ID)
        val req = SendMessageToWX.Req()
        // The full bitmap is the image object; a separate 150x150 scaled copy becomes the
        // thumbnail.
        val imgObj = WXImageObject(thumb)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true)
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call
        // returns.
        thumb.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp)
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        iwxapi.sendReq(req)
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect and the output size depends only on
     * the pixels.
     */
    private fun bmpToByteArray(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        return output.toByteArray()
    }

    /**
     * Tries PNG first, then JPEG at falling quality until the bytes fit maxSize. The result can
     * still exceed maxSize when even the lowest quality tried is too large.
     */
    fun bmpToByteArray(bitmap: Bitmap, maxSize: Int): ByteArray? {
        var quality: Int
        val output = ByteArrayOutputStream()
        // JPEG attempts start at 98 and step down by 2.
        quality = 100 - 2
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            // 超出大小时逐步降低 JPEG 质量重新压缩
            while (output.toByteArray().size > maxSize && quality != 2) {
                // Example with maxSize 131072: a 300 KB PNG is dropped and JPEG 98 is tried, then
                // 96, and so on. The loop stops at the first size within the limit, or after the
                // quality 4 attempt, when quality reaches 2.
                output.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
                quality -= 2
            }
            return output.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If compression throws, whatever was written so far is returned, which may be an empty
        // array.
        return output.toByteArray()
    }



    /**
     * Sends a share_entry event with the chosen channel and source page to the tracking service.
     */
    fun shareTrack(shareType: Int, shareBusinessType: Int) {
        val params = JSONObject()
        // Target 0 gets the mini-program channel label; every other target gets the share-picture
        // label.
        val channel = if (shareType==0) "微信小程序" else "分享图"
        var page = "我的积分榜"
        // Business types 0 to 13 map to page labels; any other type, including 14, keeps the
        // initial label.
        when(shareBusinessType){
            5 -> page = "考试列表"
            6 ->  page = "考试详情"
            0 -> page= "每日一题"
            1 -> page="公告"
            2 -> page="直播"
            3 -> page="直播日历"
            4 -> page="练习中心"
            7 -> page="考核阶段榜单"
            8 -> page="考核积分榜"
            9 -> page="系统积分榜"
            10 -> page="做题次数榜"
            11 -> page="做题量榜"
            12 -> page="做题正确率榜"
            13 -> page="学习时长榜"
        }
        params.put("sharePage",page) //分享页面来源
        params.put("channel", channel) //分享渠道
        // The tracking service is looked up by path on each call, and if none is registered the
        // event is dropped without error.
        val eventTrackingService = Router.getService(EventTrackingService::class.java, "/event_track_service")
        eventTrackingService?.track("share_entry", params)
    }

}
