/*
 * Hosts the React Native component named ranking and uses RankActivityDelegate so the intent
 * extras reach it as launch options. start puts businessType and periodType into those extras.
 */
package com.draremex.saas.sdk.rank

import android.content.Context
import android.content.Intent
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(scheme = "saas", host = "saas", path = ["/app/ranking"])
class RankActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return RankActivityDelegate(this, mainComponentName)
    }

    /**
     * This name must match the component registered on the JavaScript side.
     */
    override fun getMainComponentName(): String {
        return "ranking"
    }

    companion object {
        fun start(context: Context, businessType: Int, periodType: Int) {
            val intent = Intent(context, RankActivity::class.java)
            intent.putExtra("businessType", businessType)
            intent.putExtra("periodType", periodType)
            context.startActivity(intent)
        }
    }
}
