/*
 * Handles the router link for audio playback by loading the requested courses into the shared
 * audio queue in AudioDataUtil and then opening the local player page. Requests on the "mental"
 * channel are rewritten to a different audio route and redirected. Otherwise, a training-plan id
 * selects a plan-stage course list, and its absence selects a single course's details. If the same
 * list is already loaded, the player opens at once with no network call. Otherwise a loading
 * dialog is shown, the API result is turned into Audio items with decrypted URLs, and the queue is
 * replaced before the player opens. Each UI step is posted to the main looper through mainHandler.
 */
package com.draremex.saas.media.audio.page

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonObject
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.media.audio.AudioAPI
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.data.AudioBusinessEntity
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/audioPlay"])
class AudioUriHandler : UriHandler() {

    companion object{
        var startDate: String = ""
        var endDate: String = ""
    }

    /**
     * This stays null until the runnable posted by createLoadingManager runs. Runnables on the
     * main looper run in the order they were posted, so a later showLoading post finds it set, and
     * the safe calls make show and hide do nothing if it is still null.
     */
    private var loadingManager: LoadingManager? = null
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private fun createLoadingManager() {
        mainHandler.post {
            // A dialog-backed manager tied to the top activity's lifecycle needs an
            // AppCompatActivity. Any other top activity, or none, gets a plain LoadingManager.
            loadingManager = if (ActivityUtils.getTopActivity() is AppCompatActivity) {
                createLoadingManager(
                    ActivityUtils.getTopActivity(),
                    (ActivityUtils.getTopActivity() as AppCompatActivity).lifecycle,
                    false
                )
            } else {
                LoadingManager()
            }
        }
    }

    /**
     * Reads the input as a hex string of AES/ECB/PKCS5Padding ciphertext under a UTF-8 key and
     * returns the plaintext as UTF-8. If any step throws, the original url is returned unchanged.
     */
    private fun decryptUrl(url: String?): String? {
        return try {
            val key = "YOUR_AES_KEY_HERE"
            val content = url ?: ""
            // 使用 AES/ECB/PKCS5Padding 解密
            val decryptedBytes = EncryptUtils.decryptHexStringAES(
                content,
                key.toByteArray(Charsets.UTF_8),
                "AES/ECB/PKCS5Padding",
                null
            )
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            url
        }
    }

    private fun hideLoading() {
        mainHandler.post {
            try {
                loadingManager?.dismissLoading()
            } catch (e: Exception) {
            }
        }
    }

    private fun showLoading() {
        mainHandler.post {
            try {
                loadingManager?.showLoading(null)
            } catch (e: Exception) {
            }
        }
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The original query string is carried over to the new path. CODE_REDIRECT tells the
        // router to dispatch the rewritten URI again, so this handler does nothing more.
        if (getChannel() == "mental") {
            //mental 渠道重定向到 xysj 音频播放
            request.uri = Uri.parse("saas://saas/app/xysj/audioPlay?${request.uri.query}")
            callback.onComplete(UriResult.CODE_REDIRECT)
            return
        }
        createLoadingManager()
        // The extras come from the Bundle the router keeps under its intent-extra field. "-1" is
        // the default for each id when the key is missing.
        val bundle = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")

        val courseId = bundle.getString("courseId", "-1") ?: "-1"
        val trainingPlanId: String? = bundle.getString("trainingPlanId", "-1")
        val trainingPlanStageId: String? = bundle.getString("trainingPlanStageId", "-1")

        val coroutineScope = request.coroutineScope()

        // The plan branch fetches a whole stage's course list so that the player can move between
        // courses.
        if (trainingPlanId != "-1") {
            //按培训计划阶段请求音频课程列表
            val listId = "${trainingPlanId}_${trainingPlanStageId}"

            // The list id joins the plan and stage ids, for example "12_3". The network call is
            // skipped only when that list is already the current queue and the requested course is
            // the one now playing. A different course in the same list still refetches.
            if (listId == AudioDataUtil.currentListId && courseId == AudioDataUtil.getCurrentSrc()?.businessExtra?.courseId) {
                AppRouter.open(request.context, "/audioPlayLocal")
                callback.onComplete(UriResult.CODE_SUCCESS)
                return
            }
            showLoading()

            // onFinally always completes the callback with CODE_SUCCESS, even after a failed
            // request or an unsuccessful result. Errors reach the user only through the toasts.
            coroutineScope.safeLaunch(
                call = {
                    AudioAPI.instance.getPlanAudioCourseList(
                        JsonObject().apply {
                            addProperty("trainingPlanId", trainingPlanId)
                            addProperty("trainingPlanStageId", trainingPlanStageId)
                        }
                    )
                },
                success ={ result ->
                    mainHandler.post {
                        if (result.isSuccess() && result.data != null) {
                            // This index ends at the last position whose courseId matches and
                            // stays 0 when none matches. For courses [a, b, c] with courseId b, it
                            // becomes 1.
                            var currentPlayingAudioPos = 0
                            val data =
                                result.data
                                    ?.mapIndexed { index, audioCourseBean ->
                                        if (audioCourseBean.courseId == courseId) {
                                            currentPlayingAudioPos = index
                                        }
                                        // Each plan course is marked with true in
                                        // AudioBusinessEntity, and its hasLecture flag is taken
                                        // from the list entry itself.
                                        Audio(
                                            decryptUrl(audioCourseBean.videoCoursePlayInfoResp?.audioUrl),
                                            audioCourseBean.courseName,
                                            businessExtra = AudioBusinessEntity(
                                                audioCourseBean.courseId,
                                                audioCourseBean.categoryId,
                                                audioCourseBean.videoCoursePlayInfoResp?.fileId,
                                                audioCourseBean.hasLecture,
                                                true,
                                                totalTime = audioCourseBean.videoCoursePlayInfoResp?.duration
                                            )
                                        )
                                    }
                            // The queue, its starting position and its list id are replaced
                            // together, so the shortcut check above can match on a later visit.
                            AudioDataUtil.setNewResList(currentPlayingAudioPos, listId, data)
                            AppRouter.open(request.context, "/audioPlayLocal")
                        } else {
                            showToast("获取音频课程列表失败")
                        }
                    }
                },
                failure = {
                    mainHandler.post {
                        showToast("获取音频课程列表失败")
                    }
                },
                onFinally = {
                    hideLoading()
                    callback.onComplete(UriResult.CODE_SUCCESS)
                }
            )
        } else if (trainingPlanId == "-1") {
            //按单个课程请求课程详情
            if (courseId == AudioDataUtil.currentListId) {
                // A single course is stored with its own courseId as the list id (see
                // setNewResList below), so this match means the course is already loaded.
                AppRouter.open(request.context, "/audioPlayLocal")
                callback.onComplete(UriResult.CODE_SUCCESS)
            } else {
                showLoading()

                coroutineScope.safeLaunch(
                    call = {
                        AudioAPI.instance.getAudioCourseDetails(
                            JsonObject().apply {
                                addProperty("courseId", courseId)
                                addProperty("appId", 200)
                            }
                        )
                    },
                    success = { result ->
                        mainHandler.post {
                            if (result.isSuccess() && result.data != null) {
                                // Only the first lecture is attached. The hasLecture flag below is
                                // true whenever the lecture list is non-empty.
                                val lecture = result.data?.lectureList?.firstOrNull()
                                val data: Audio = Audio(
                                    decryptUrl(result.data?.videoCoursePlayInfoResp?.audioUrl),
                                    result.data?.courseName,
                                    businessExtra = AudioBusinessEntity(
                                        result.data?.courseId,
                                        result.data?.categoryId,
                                        result.data?.videoCoursePlayInfoResp?.fileId,
                                        !result.data?.lectureList.isNullOrEmpty(),
                                        lecture = lecture,
                                        totalTime = result.data?.videoCoursePlayInfoResp?.duration
                                    )
                                )
                                // The queue becomes one item at position 0, keyed by the course
                                // id.
                                AudioDataUtil.setNewResList(0, result.data?.courseId, listOf(data))

                                AppRouter.open(
                                    request.context,
                                    "/audioPlayLocal"
                                )
                            } else {
                                showToast("获取音频课程详情失败")
                            }
                        }
                    },
                    failure = {
                        mainHandler.post {
                            showToast("获取音频课程详情失败")
                        }
                    },
                    onFinally = {
                        hideLoading()
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    }
                )
            }
        }
    }

    /**
     * Every request reaching this handler is accepted, and the channel and branch choices are all
     * made in handleInternal.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
