/*
 * Shows the React Native component "orderDetail", reached by the router path "/app/orderDetail" or
 * by startAction. Its nested delegate is named MyOrderTaroActivityDelegate, like the one in
 * MyOrderTaroActivity. It stores the intent's extras in onCreate and on each new intent, and
 * getLaunchOptions hands them to the component as initial props.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/orderDetail"])
class OrderDetailTaroActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return MyOrderTaroActivityDelegate(this, mainComponentName);
    }

    class MyOrderTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null;

        override fun getLaunchOptions(): Bundle? {
            return params;
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            params = plainActivity.intent.extras
            // Logs the "identification" and "examIds" extras. startAction adds neither, so both
            // log as null on that path.
            LogUtils.dTag("OrderDetailTaroActivity", "params,  identification = ${params?.getString("identification")}, examIds = ${params?.getString("examIds")}")
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "orderDetail"
    }

    companion object {
        /**
         * No extras are added, so the component starts with null launch options.
         */
        fun startAction(activity: Context?) {
            val intent = Intent(activity, OrderDetailTaroActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
