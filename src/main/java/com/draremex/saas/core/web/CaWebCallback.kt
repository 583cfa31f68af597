/*
 * Drives the web screen from a category popup. The arrow icon flips as the popup shows or hides.
 * Picking a category stores its id, marks only that entry as chosen, puts its name in the title,
 * loads that category's list page in the web view and closes the popup.
 */
package com.draremex.saas.core.web

import com.blankj.utilcode.util.SPUtils
import com.draremex.saas.core.R
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.web.listCategory.CaCallBack
import com.draremex.saas.core.web.listCategory.CaWebPopup
import com.draremex.saas.core.web.listCategory.WebCateData
import com.tencent.smtt.sdk.WebView

class CaWebCallback(
    private val activity: WebViewActivity,
    private val popup: CaWebPopup
) : CaCallBack {
    override fun onShow() {
        activity._binding?.arrImage?.setImageResource(R.drawable.web_a_up)
    }

    override fun onHidden() {
        activity._binding?.arrImage?.setImageResource(R.drawable.web_arr_down)
    }

    override fun onSelected(bean: WebCateData) {
        // A null categoryId is stored as 0 through orZero.
        SPUtils.getInstance().put("STUDY_CARD_SE_CA", bean.categoryId.orZero())
        val list = activity.caLIst
        // Every entry is reassigned, so the previous choice is cleared.
        for (tmp in list) {
            tmp.isChooseEd = tmp.categoryId == bean.categoryId
        }
        activity._binding?.tvTitle?.text = bean.categoryName
        val webView = activity.findViewById<WebView>(R.id.webviewRoot)
        val uuuu =
            "${CommonDataStore.h5MobileUrl}pages/memorize/list/index?categoryId=${bean.categoryId}"
        webView.loadUrl(uuuu)
        popup.dismiss()

    }
}
