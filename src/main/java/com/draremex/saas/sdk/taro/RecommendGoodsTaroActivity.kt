/*
 * Opens the React Native component "recommendGoods" through the router path "/app/recommendGoods"
 * or startAction. Only the component name is set here; the rest comes from BaseTaroActivity.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * @Description 系统推荐产品
 */

@RouterUri(path = ["/app/recommendGoods"])
class RecommendGoodsTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "recommendGoods";
    }

    companion object {
        fun startAction(activity: Context?) {
            // A null context starts nothing.
            activity?.run {
                val intent = Intent(activity, RecommendGoodsTaroActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
