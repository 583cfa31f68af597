/*
 * Hosts the React Native component "myOrders" and passes the launching intent's extras to it as
 * launch options. The router path "/app/myOrders" and startAction both open it.
 * createReactActivityDelegate installs the nested delegate, which stores the extras in onCreate
 * and again in onNewIntent. getLaunchOptions returns whatever was stored last.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/myOrders"])
class MyOrderTaroActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return MyOrderTaroActivityDelegate(this, mainComponentName);
    }

    class MyOrderTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null;

        override fun getLaunchOptions(): Bundle? {
            return params;
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // This must run before super.onCreate, which starts the React app and reads
            // getLaunchOptions. With no extras the props are null.
            params = plainActivity.intent.extras
            LogUtils.dTag("MyOrderTaroActivity", "params,  identification = ${params?.getString("identification")}, examIds = ${params?.getString("examIds")}")
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "myOrders"
    }

    companion object {
        fun startAction(activity: Context?) {
            val intent = Intent(activity, MyOrderTaroActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
