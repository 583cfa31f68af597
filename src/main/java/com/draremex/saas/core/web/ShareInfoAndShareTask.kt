/*
 * Fetches article details for bizId and shares the page through shareToWx as a web link, using the
 * app logo as its image, then calls onShared. The request's LiveData is turned into a Flow on the
 * IO dispatcher and collected in the caller's context, so each emitted detail triggers one share
 * and one onShared call.
 */
package com.draremex.saas.core.web

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.asFlow
import com.google.gson.JsonObject
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareApi
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.shareToWx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class ShareInfoAndShareTask(
    private val bizId: Long,
    private val activity: WebViewActivity,
    private val config: GenerateShareNetData?,
    private val scene: Int,
    private val onShared: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            liveData({
                val jsonObject = JsonObject()
                jsonObject.addProperty("bizId", bizId)
                jsonObject.addProperty("filterHtmlTag", true)
                ShareApi.instance.getInformationDetail(jsonObject)
            }).asFlow()
        }.collect {
            // The logo is looked up by name at runtime, and getIdentifier returns 0 if no mipmap
            // named ic_logo exists.
            val icLogo = activity.resources.getIdentifier("ic_logo", "mipmap", activity.packageName)
            val dw = ResourcesCompat.getDrawable(
                activity.resources, icLogo,
                null
            )
            // For scene 0 the shared title is a fixed string, and for any other scene it is the
            // article title.
            val bitMap = dw?.toBitmap()
            (config?.shareToWx(
                activity,
                scene,
                WxShareMediaType.WebLink,
                bitMap,
                if (scene == 0) "矿安头条" else it.title,
                it.title
            ))
            // Runs even when config is null and no share happened.
            onShared()
        }
    }
}
