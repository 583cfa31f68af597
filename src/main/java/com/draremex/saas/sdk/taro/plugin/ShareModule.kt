/*
 * Exposes WeChat sharing to React Native through two bridge methods that pick a share flow from an
 * integer business type. Some types go straight to WxShareUtils.beginShare with a ShareParams
 * whose lambdas supply the mini-program cover or the poster. Other types go through
 * showChannelDialog, which opens a single-channel ShareMultipleChannelDialog and calls shareToWx
 * once the dialog has generated share data. The fixed bitmaps for types 22 and 23 are prepared
 * beforehand; the poster lambdas run only after the share data arrives. All flows read the current
 * activity from mContext at call time, so they need a foreground activity.
 */
package com.draremex.saas.sdk.taro.plugin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.share.ShareParams
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyroom.generateShareImage
import com.draremex.saas.sdk.studyroom.showShareBottomDialog
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.toLongOrDefault

/**
 * Bridge module bound to one ReactContext; each share flow reads currentActivity from it whenever
 * it needs an Activity.
 */
class ShareModule(var mContext: ReactContext): ReactContextBaseJavaModule() {

    /**
     * JavaScript looks up this module by the name returned here.
     */
    override fun getName(): String {
        return "WechatShare"
    }

    @ReactMethod
    @SuppressLint("UseCompatLoadingForDrawables")
    fun shareMiniProgramWithType(type: Int, bizId: String, params: ReadableMap?) {
        // Types 5, 22 and 23 are routed here before the when below, so they always use the channel
        // dialog.
        if (type == 5 || type == 22 || type == 23) {
            // Builds the exam-center poster from the base64 transit link in the generated data; it
            // returns null when the data or the link is null.
            val getBitmapWhenSharMini = fun(data: GenerateShareNetData?): Bitmap? {
                return data?.run {
                    shareTransitLinkUrlBase64?.let {
                        generateShareImage(
                            mContext,
                            "考试中心",
                            "考试是考核的重要环节，不能错过哦~",
                            R.drawable.ic_exam_center_share_illustrant,
                            it
                        )
                    }
                }
            }
            // Only type 22 gets a fixed cover here; for 5 and 23 this stays null, so
            // showChannelDialog falls back to the poster lambda.
            val bitmap = when (type) {
                22 -> ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.drawable.ic_plan_share_mini_cover,
                    null
                )?.toBitmap()
                else -> null
            }

            // Type 5 shares an image through ImageChannel; types 22 and 23 share a mini program to
            // a WeChat friend.
            val mediaType = if (type == 5) {
                WxShareMediaType.Image
            } else {
                WxShareMediaType.MiniProgram
            }
            showChannelDialog(
                type,
                bizId,
                params,
                0,
                if (type == 5) {
                    ShareChannel.ImageChannel()
                } else {
                    ShareChannel.WxFriendChannel()
                },
                mediaType,
                bitmap,
                getBitmapWhenSharMini
            )
        } else {
            when (type) {
                5 -> {
                    WxShareUtils.beginShare(ShareParams().apply {
                        manyShareType["pic"] = true
                        showText = "考试中心"
                        // The !! throws a NullPointerException when no activity is attached to the
                        // React context.
                        context = mContext.currentActivity!!
                        shareBizType = 5
                        getBitmapWhenSharMini = {
                            context.resources.getDrawable(com.draremex.saas.exam.R.drawable.pic_share_exam_list)
                                .toBitmap()
                        }
                    })
                }
                in 7..14 -> {
                    // Types 7 to 14 offer both the picture and the mini-program options, with
                    // title and ext taken from the JS params.
                    WxShareUtils.beginShare(ShareParams().apply {
                        manyShareType["pic"] = true
                        manyShareType["mini"] = true
                        showText = params?.getString("title") ?: ""
                        context = mContext.currentActivity!!
                        // bizId must be empty or a decimal Long; an empty bizId leaves id unset,
                        // and any other non-numeric text makes toLong throw.
                        if (bizId.isNotEmpty()) {
                            id = bizId.toLong()
                        }
                        params?.getMap("ext")?.toHashMap()?.let {
                            ext = it as HashMap<String, String>
                        }
                        shareBizType = type
                        getBitmapWhenSharMini = {
                            context.resources.getDrawable(com.draremex.saas.exam.R.drawable.pic_share_rank)
                                .toBitmap()
                        }
                        // Draws the local image into the share layout and renders it as the poster
                        getBitmapWhenSharPic = { _, view ->
                            val imagePath = params?.getString("imagePath") ?: ""
                            var poster: Bitmap? = null
                            if (checkIsFileEx(imagePath)) {
                                // The view is laid out at the decoded image width, with the image
                                // placed in ivPictureNew before rendering.
                                val picture = BitmapFactory.decodeFile(imagePath)
                                view?.findViewById<ImageView>(R.id.ivPictureNew)?.setImageBitmap(picture)
                                if (view != null) {
                                    // The poster height adds 134 dp for the area around the
                                    // picture. At 480 dpi that is 134*480/160 = 402 px, so a 1000
                                    // px picture gives a 1402 px poster.
                                    poster = WxShareUtils.createBitmap3(
                                        view,
                                        picture.width,
                                        picture.height + dpToPx(context, 134)
                                    )
                                }
                            }
                            poster
                        }
                    })
                }
                15, 16, 17 -> {
                    // All three types open the same bottom dialog with 16. The call returns
                    // silently unless the activity is an AppCompatActivity.
                    val act = mContext.currentActivity as? AppCompatActivity ?: return
                    act.showShareBottomDialog(16)
                }
                else -> {
                    WxShareUtils.beginShare(ShareParams().apply {
                        manyShareType["mini"] = true
                        showText = params?.getString("title") ?: ""
                        context = mContext.currentActivity!!
                        shareBizType = type
                        // Non-numeric text such as "abc" becomes 0 instead of throwing.
                        id = bizId.toLongOrDefault(0)
                        getBitmapWhenSharMini = {
                            mContext.currentActivity?.window?.decorView?.run {
                                buildDrawingCache()
                                drawingCache
                            }!!
                        }
                    })
                }
            }
        }
    }

    @ReactMethod
    fun shareWebpageWithType(type: Int, bizId: String, params: ReadableMap?) {
        // Types 22 and 23 share a web link whose thumbnail may come from a URL in params.
        when (type) {
            22, 23 -> {
                val act = mContext.currentActivity
                act as? FragmentActivity ?: return
                val thumbData = params?.getString("thumbData")

                // The coroutine runs on the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                act.lifecycleScope.launch {
                    // Without a thumbnail url, type 23 falls back to the default avatar
                    val bitmap =
                        if (thumbData.isNullOrEmpty()) {
                            if (type == 23) {
                                ResourcesCompat.getDrawable(
                                    mContext.resources,
                                    R.drawable.default_expert_avatar,
                                    null
                                )?.toBitmap()
                            } else {
                                null
                            }
                        } else {
                            // The download runs on the IO dispatcher with a new OkHttpClient on
                            // every call. Any exception is printed and gives a null thumbnail
                            // instead of ending the share.
                            withContext(Dispatchers.IO) {
                                var inputStream: InputStream? = null
                                var response: Response? = null

                                try {
                                    val request = Request.Builder()
                                        .url(thumbData)
                                        .build()
                                    val client = OkHttpClient.Builder()
                                        .build()

                                    response = client.newCall(request).execute()
                                    inputStream = response.body?.byteStream()

                                    // decodeStream returns null when the body is missing or cannot
                                    // be decoded as an image.
                                    BitmapFactory.decodeStream(inputStream)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    null
                                } finally {
                                    // The response and the stream are closed on every path,
                                    // including success and failure.
                                    response?.close()
                                    inputStream?.close()
                                }
                            }
                        }

                    // Scene 0 and the WeChat-friend channel come from the defaults; a null bitmap
                    // is passed on as it is, because no fallback lambda is given.
                    showChannelDialog(
                        type,
                        bizId,
                        params,
                        bitmap = bitmap,
                        mediaType = WxShareMediaType.WebLink
                    )
                }
            }
            else -> {
                // Every other type reuses the exam-center poster lambda. Because no fixed bitmap
                // is passed, that lambda alone supplies the image.
                val getBitmapWhenSharMini = fun(data: GenerateShareNetData?): Bitmap? {
                    return data?.run {
                        shareTransitLinkUrlBase64?.let {
                            generateShareImage(
                                mContext,
                                "考试中心",
                                "考试是考核的重要环节，不能错过哦~",
                                R.drawable.ic_exam_center_share_illustrant,
                                it
                            )
                        }
                    }
                }
                val mediaType = if (type == 5) {
                    WxShareMediaType.Image
                } else {
                    WxShareMediaType.WebLink
                }
                showChannelDialog(
                    type,
                    bizId,
                    params,
                    0,
                    if (type == 5) {
                        ShareChannel.ImageChannel()
                    } else {
                        ShareChannel.WxFriendChannel()
                    },
                    mediaType,
                    function = getBitmapWhenSharMini
                )
            }
        }
    }

    /**
     * Opens one share dialog per activity. If the dialog is already showing it does nothing;
     * otherwise it configures the request and attaches a callback that dismisses the dialog and
     * forwards the generated data to WeChat.
     */
    private fun showChannelDialog(
        type: Int,
        bizId: String,
        params: ReadableMap?,
        scene: Int = 0,
        channel: ShareChannel = ShareChannel.WxFriendChannel(),
        mediaType: WxShareMediaType = WxShareMediaType.MiniProgram,
        bitmap: Bitmap? = null,
        function: ((GenerateShareNetData) -> Bitmap?)? = null
    ) {
        // Evaluates to false when the activity is not a FragmentActivity, when no fragment has the
        // tag, or when the fragment has no dialog yet.
        val isShowing = (mContext.currentActivity as? FragmentActivity)
            ?.supportFragmentManager?.findFragmentByTag(ShareMultipleChannelDialog::class.java.simpleName)
            ?.let {
                (it as? ShareMultipleChannelDialog)?.dialog?.isShowing
            } ?: false

        if (isShowing) {
            return
        }

        val act = mContext.currentActivity
        act as? FragmentActivity ?: return

        // launchWhenCreated holds the block until the activity is at least CREATED.
        act.lifecycleScope.launchWhenCreated {
            val dialog = ShareMultipleChannelDialog()
            val title = params?.getString("title")
            val description = params?.getString("description")
            val requestConfig = ShareGenerateRequest()
            requestConfig.shareBizType = type
            // The dialog generates share data from this request, so the type and the numeric bizId
            // decide what the server returns; a non-numeric bizId becomes 0.
            requestConfig.shareBizId = bizId.toLongOrDefault(0)
            dialog.requestConfig = requestConfig
            // When the callback receives null data it only dismisses the dialog and shares
            // nothing.
            channel.onSharing = { data ->
                dialog.dismissAllowingStateLoss()
                data?.let {
                    data.shareToWx(
                        act,
                        scene,
                        mediaType,
                        bitmap ?: function?.invoke(data),
                        title,
                        description
                    )
                }
            }
            dialog.channels = listOf(channel)
            // The tag must match the one looked up in the isShowing check, or the duplicate-dialog
            // guard would never find this dialog.
            dialog.show(act.supportFragmentManager,  ShareMultipleChannelDialog::class.java.simpleName)
        }
    }

    /**
     * Runs the same tag lookup as showChannelDialog but calls onShowing only when the dialog is
     * visible.
     */
    private fun checkShareIsShowing(onShowing: () -> Unit) {
        val isShowing = (mContext.currentActivity as? FragmentActivity)
            ?.supportFragmentManager?.findFragmentByTag(ShareMultipleChannelDialog::class.java.simpleName)
            ?.let {
                (it as? com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog)?.dialog?.isShowing
            } ?: false

        if (isShowing) {
            onShowing()
        }
    }

    /**
     * Integer arithmetic truncates. For example, 134 dp at 440 dpi gives 58960/160 = 368 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }
    /**
     * Returns false for an empty path, a missing file, or any exception thrown while checking, for
     * example a security exception.
     */
    private fun checkIsFileEx(path: String): Boolean {
        try {
            if(path.isEmpty()){
                return false;
            }
            var f = File(path);
            if(f.exists()) {
                return true;
            }
            else{
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }
}
