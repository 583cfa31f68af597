/*
 * Opens the goodsDetail React Native component at /app/goodsDetail. Its delegate passes the
 * launching intent's extras to JS as launch options and replaces them when a new intent arrives.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/goodsDetail"])
class GoodsDetailTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "goodsDetail"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return GoodsDetailTaroActivityDelegate(this, mainComponentName)
    }

    companion object {
        /**
         * startAction adds no extras, so launch options are non-null only when the router or
         * another caller supplies them.
         */
        fun startAction(activity: Context?) {
            if (activity != null) {
                val intent = Intent(activity, GoodsDetailTaroActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    class GoodsDetailTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) :
        ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, which reads getLaunchOptions when it starts the React
            // surface.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // Keeps later getLaunchOptions calls in step with the newest intent.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }
}
