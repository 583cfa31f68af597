/*
 * Routes the chapter-exercise URI to one of two exam pages, chosen by a remote gray-release flag
 * kept in the companion object. While the flag is null, a request first fetches it on the
 * request's coroutine scope and then opens the page on the main thread. Once the flag is set,
 * requests skip the fetch. In both paths the page is chosen from the bundle's string extras, and
 * the callback reports success after the page is opened.
 */
package com.draremex.saas.exam

import android.os.Bundle
import com.google.gson.JsonObject
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ConfigBean
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouterUri(path = ["/app/goChapterExam"])
class ChapterExerciseUriHandler : UriHandler() {
    /**
     * Accepts every request that reaches this path, so handleInternal always runs.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        if (taroSwitcher == null) {
            request.coroutineScope().launch {
                getChapterExamGrayConfig()
                withContext(Dispatchers.Main) {
                    jumpToExercisePage(request)
                    callback.onComplete(UriResult.CODE_SUCCESS)
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                jumpToExercisePage(request)
                callback.onComplete(UriResult.CODE_SUCCESS)
            }
        }
    }

    /**
     * Sets taroSwitcher to true only when the first returned config's configValue is the string
     * "true". Null data, an empty list, any other value or any exception all give false, so after
     * one call the flag is no longer null.
     */
    private suspend fun getChapterExamGrayConfig() {
        try {
            val postBody = JsonObject().apply {
                addProperty("configKey", "taro_chapter")
                addProperty("configType", "gray_config")
                addProperty("configStatus", "1")
            }
            val base = ExamAPI.instance.queryByType(postBody)
            val data = (base.data as List<ConfigBean>?)
            taroSwitcher = data?.firstOrNull()?.configValue == "true"
        } catch (e: Exception) {
            e.printStackTrace()
            taroSwitcher = false
        }
    }

    private fun jumpToExercisePage(request: UriRequest) {
        // The extras arrive as a single Bundle stored on the request under this router field key,
        // and each value is read as a String.
        val bundle = request.getField(
            Bundle::class.java,
            "com.sankuai.waimai.router.activity.intent_extra"
        )
        val paperId = bundle.getString("paperId")
        val paperType = bundle.getString("paperType")
        val workFlowId = bundle.getString("workFlowId")
        val mode = bundle.getString("mode")
        val businessId = bundle.getString("businessId")
        val businessType = bundle.getString("businessType")
        val businessParam = bundle.getString("businessParam")
        val extraExerciseMode = bundle.getString("extraExerciseMode")
        val exercisePaperId = bundle.getString("exercisePaperId")
        val doNoneAnswerQuestion = bundle.getString("doNoneAnswerQuestion")
        val courseId = bundle.getString("courseId")
        val courseType = bundle.getString("courseType")

        // The doExam route is used only when the flag is true and businessType is exactly "5".
        // isAnalysis becomes "true" only when mode parses to 0, and any missing extra appears as
        // "null" in the query.
        if (taroSwitcher == true && businessType=="5") {
            AppRouter.open(
                request.context, "/app/doExam?isAnalysis=" + (mode?.toIntOrNull() == 0) + "" +
                        "&workFlowId=${workFlowId}" +
                        "&paperId=${paperId}" +
                        "&businessType=${businessType}" +
                        "&businessId=${businessId}" +
                        "&categoryId=${businessParam}" +
                        "&exercisePaperId=${exercisePaperId}" +
                        "&doNoneAnswerQuestion=${doNoneAnswerQuestion}"
            )
        } else {
            // The native page receives typed values. Missing or unparsable paperId, workFlowId,
            // mode, businessId and businessType fall back to 0, while paperType, courseId,
            // courseType and exercisePaperId stay null.
            AppRouter.open(
                request.context, "/ExamExerciseActivity", buildExamExerciseMap(
                    paperId = paperId?.toLongOrNull() ?: 0,
                    paperType = paperType?.toIntOrNull(),
                    workFlowId = workFlowId?.toLongOrNull() ?: 0,
                    mode = mode?.toIntOrNull() ?: 0,
                    businessId = businessId?.toLongOrNull() ?: 0,
                    businessType = businessType?.toIntOrNull() ?: 0,
                    businessParam = businessParam,
                    courseId = courseId?.toLongOrNull(),
                    courseType = courseType?.toIntOrNull(),
                    extraExerciseModel = extraExerciseMode?.safeToInt(-1),
                    exercisePaperId = exercisePaperId?.toLongOrNull(),
                    doNoneAnswerQuestion = doNoneAnswerQuestion?.safeToInt()
                )
            )
        }
    }

    companion object {
        /**
         * Shared by every handler instance for the life of the process; null means the config has
         * not been fetched yet.
         */
        var taroSwitcher: Boolean? = null
    }
}
