/*
 * Shares an exam result as an image from a share dialog. When invoked with a channel type, it
 * downloads the user's avatar off the main thread and falls back to a bundled default avatar if
 * that fails. It then has the activity render the share bitmap, sends it through shareToWx and
 * dismisses the dialog. The work runs in the dialog's lifecycle scope, so it is cancelled if the
 * dialog is destroyed first.
 */
package com.draremex.saas.exam.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.UserInfoBean
import com.draremex.saas.exam.net.viewdata.ExamResultViewData
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class ExamResultSharingHandler(
    private val dialog: ShareMultipleChannelDialog,
    private val activity: ExamResultActivity,
    private val examResult: ExamResultViewData,
    private val userInfoBean: UserInfoBean
) :
    (GenerateShareNetData?, Int) -> Job {
    /**
     * genData is never read because a fresh GenerateShareNetData is built below, and type is
     * passed straight through as the share target.
     */
    override fun invoke(genData: GenerateShareNetData?, type: Int): Job {
        return dialog.lifecycleScope.launch {
            // Any exception yields null, as does a body that decodeStream cannot parse; the elvis
            // then substitutes the default avatar, which is itself null if that drawable fails to
            // load.
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                var response: Response? = null
                var inputStream: InputStream? = null
                try {
                    val request = Request.Builder()
                        .url(userInfoBean.avatar.toString())
                        .build()
                    // A new client is built on every call and execute() blocks, which is why this
                    // runs on Dispatchers.IO.
                    response = OkHttpClient.Builder().build().newCall(request).execute()
                    inputStream = response.body?.byteStream()
                    BitmapFactory.decodeStream(inputStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    // The finally block closes the response and stream even when decoding threw,
                    // releasing the connection.
                    response?.close()
                    inputStream?.close()
                }
            } ?: ResourcesCompat.getDrawable(dialog.resources,
                R.drawable.ic_avatar_default,
                null)?.toBitmap()

            val shareBitmap = activity.generateShareBitmap(
                examResult, userInfoBean, bitmap)

            GenerateShareNetData()
                .shareToWx(
                    activity,
                    type,
                    WxShareMediaType.Image,
                    shareBitmap
                )
            // State loss is allowed because the coroutine may resume after the dialog's state has
            // already been saved.
            dialog.dismissAllowingStateLoss()
        }
    }
}
