/*
 * Builds a study-room share poster and sends it as a picture through WeChat sharing.
 * showShareBottomDialog opens the share sheet. On a click it shows a loading indicator and
 * requests a share code on the IO dispatcher, then hides the indicator. Only when a base64 image
 * comes back does it pass that image, the title and the description to generateShareImage. That
 * function renders the poster offscreen, and the resulting bitmap goes to WxShareUtils.
 */
package com.draremex.saas.sdk.studyroom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.core.base.ext.showLoading
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.MultiShareBottomDialog
import com.draremex.saas.core.share.ShareApi
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.sdk.databinding.LayoutStudyRoomShareViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null studioId is sent as business id 0. A null title or description keeps the text already in
 * the layout.
 */
fun AppCompatActivity.showShareBottomDialog(
    bizType: Int,
    title: String? = null,
    description: String? = null,
    studioId: Long? = null
) {
    MultiShareBottomDialog(MultiShareBottomDialog.MultiShareParams().apply {
        // The map holds only the "pic" entry.
        haveType = hashMapOf("pic" to true)
        context = this@showShareBottomDialog
        // The click argument `it` is forwarded as shareOpenTarget. The coroutine runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        click = {
            lifecycleScope.launch {
                showLoading().apply {
                    var result: BaseJson<GenerateShareNetData>? = null
                    // Any exception from the request leaves result null, so no poster is built or
                    // shared. The finally block hides the indicator on both paths.
                    try {
                        result = withContext(Dispatchers.IO) {
                            ShareApi.instance.generateShareCodeRequest(ShareGenerateRequest().apply {
                                shareOpenTarget = it
                                shareBizType = bizType
                                shareBizId = studioId ?: 0
                            })
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        hideLoadingIndicator()
                    }
                    // Despite its name, this field carries base64 image data, which
                    // generateShareImage decodes rather than loads.
                    val qrCodeUrl = result?.data?.shareImgBase64
                    if (qrCodeUrl != null) {
                        val bitmap = generateShareImage(this@showShareBottomDialog, title, description, qrCodeUrl = qrCodeUrl)
                        WxShareUtils.sharePictureToFriend(this@showShareBottomDialog, bitmap)
                    }
                }
            }
        }
    }).show()
}

/**
 * The bound view is never attached to a window, so it has to be measured and laid out by hand
 * before draw() produces anything. illustration is a drawable resource id.
 */
fun generateShareImage(context: Context, title: String? = null, description: String? = null, illustration:Int? = null, qrCodeUrl: String): Bitmap {
    val bind = LayoutStudyRoomShareViewBinding.inflate(
        context.layoutInflater
    )
    if (title != null) {
        bind.tvTitle.text = title
    }
    if (description != null) {
        bind.tvDescription.text = description
    }
    // The EXACTLY specs fix the root to the same 375 by 662 dp size as the bitmap, so the drawing
    // fills it exactly.
    bind.root.measure(
        View.MeasureSpec.makeMeasureSpec(375.dpInt, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(662.dpInt, View.MeasureSpec.EXACTLY)
    )
    //lay out
    bind.root.layout(0, 0, 375.dpInt, 662.dpInt)
    //bold
    bind.tvTitle.paint.isFakeBoldText = true
    //set view content
    if (illustration != null) {
        bind.ivIllustration.setImageResource(illustration)
    }
    // QR code arrives as a base64 data URL
    val qrCodeBytes: ByteArray = Base64.decode(qrCodeUrl.removePrefix("data:image/jpeg;base64,"), Base64.DEFAULT)
    // decodeByteArray returns null when the bytes are not an image, which leaves ivQrCode empty.
    bind.ivQrCode.setImageBitmap(BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.size))
    //new bitmap
    val newBitmap = Bitmap.createBitmap(375.dpInt, 662.dpInt, Bitmap.Config.RGB_565)
    val canvas = Canvas(newBitmap)
    bind.root.draw(canvas)
    return newBitmap
}
