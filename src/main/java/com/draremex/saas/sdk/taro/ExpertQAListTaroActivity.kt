/*
 * Opens the expertQA React Native component through startAction or either of two router paths. It
 * keeps ReactActivity's default delegate, so no intent extras are passed to JS as launch options.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/expertQAList", "/app/expertQAList"])
class ExpertQAListTaroActivity : BaseTaroActivity() {
    override fun getMainComponentName(): String {
        return "expertQA"
    }

    companion object {
        fun startAction(activity: Context?) {
            val intent = Intent(activity, ExpertQAListTaroActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
