package com.draremex.saas.exam.urihandler

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.draremex.saas.core.R
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.web.WebAcForAiAssistant
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(
    scheme = "saas",
    host = "saas",
    path = ["/app/AIAssistant"]
)
class AiAssUriHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val extras= request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        extras.run {
            // Text that safeToInt cannot turn into a number falls back to -1, the same as a
            // missing extra, for example "abc" becomes -1.
            val scene =getString("scene", "-1").safeToInt(-1)
            val sceneId = getString("sceneId", "-1")
            val parameter = getString("parameter", "")
            val groupId=getString("groupId","-1").safeToInt(-1)
            val userId= LoginStorage.get()?.uid.orZero()
            // Only sceneId and parameter are URI-encoded, because they are free text. For example,
            // scene 3 with no groupId gives "...ai?scene=3&userId=<uid>&groupId=-1&sceneId=...".
            val url =CommonDataStore.h5NormalUrl + "ai?scene=" +
                    "${scene}&userId=${userId}&groupId=${groupId}&sceneId=${
                        Uri.encode(
                            sceneId
                        )
                    }&parameter=${Uri.encode(parameter)}"
            WebAcForAiAssistant.startAction(ActivityUtils.getTopActivity(),url,"")
            // Must follow the start call, because Android applies overridePendingTransition to the
            // activity change that was just started.
            ActivityUtils.getTopActivity().overridePendingTransition(R.anim.ac_bottom_in, R.anim.ac_bottom_out2);

        }
        callback.onComplete(UriResult.CODE_SUCCESS)

    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
