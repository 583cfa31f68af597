package com.draremex.saas.sdk.home

import android.content.Intent
import android.widget.Toast

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.web.WebApi
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.core.web.listCategory.ScreeningBean
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RouterUri(host = "saas", path = ["/app/reciteCard"], scheme = "saas")
class StudyCardUriHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The main dispatcher keeps the Toast and startActivity calls on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val requestBody = JsonObject().apply {
                    addProperty("includeDeleted", false)
                    addProperty("businessType", -1)
                    addProperty("includeFrozen", true)
                }
                // If the result is not a BaseJson, this cast throws ClassCastException, which the
                // catch below reports as an error.
                val resultBean =
                    WebApi.instance.getCategoryDescendants(requestBody) as BaseJson
                if (resultBean.isSuccess() && resultBean.data != null) {
                    // This cast is unchecked: element types are not verified at runtime, so a
                    // wrong element type only fails when cateList[0].categoryId is read, still
                    // inside the try.
                    val cateList: List<ScreeningBean> = resultBean.data as List<ScreeningBean>
                    if (cateList.size.orZero() > 0) {
                        val infoCateId =
                            SPUtils.getInstance().getLong("STUDY_CARD_SE_CA")
                                .orZero()
                        // A positive id saved under STUDY_CARD_SE_CA wins, and otherwise the first
                        // category is used. For example, a stored 0 with a first categoryId of 42
                        // gives categoryId=42.
                        var categoryId = if (infoCateId > 0)
                            infoCateId.orZero()
                        else
                            cateList[0].categoryId
                        var intent =
                            Intent(request.context, WebViewActivity::class.java).apply {
                                putExtra(
                                    "URL",
                                    CommonDataStore.h5MobileUrl + "pages/memorize/list/index?categoryId=${categoryId}"
                                )
                                // The page receives resultBean.data serialized again with Gson, so
                                // it gets the full list and not only the chosen category.
                                putExtra(
                                    "CATE_LIST",
                                    Gson().toJson(resultBean.data)
                                )
                            }

                        request.context.startActivity(intent)
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    } else {
                        Toast.makeText(request.context, "类目获取失败", Toast.LENGTH_SHORT).show()
                        callback.onComplete(UriResult.CODE_ERROR)
                    }

                } else {
                    Toast.makeText(request.context, "类目获取失败", Toast.LENGTH_SHORT).show()
                    callback.onComplete(UriResult.CODE_ERROR)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(request.context, "类目获取失败", Toast.LENGTH_SHORT).show()
                callback.onComplete(UriResult.CODE_ERROR)
            }
        }
    }
}
