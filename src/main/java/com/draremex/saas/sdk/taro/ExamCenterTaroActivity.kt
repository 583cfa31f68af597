/*
 * Opens the examCenter React Native component, registered with the router at /examList. A custom
 * delegate hands the launching intent's extras to JS as launch options and refreshes them on each
 * new intent.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/examList"])
class ExamCenterTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "examCenter"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExamCenterTaroActivityDelegate(this, mainComponentName)
    }

    companion object {
        fun startAction(activity: Context?) {
            val intent = Intent(activity, ExamCenterTaroActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    class ExamCenterTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) :
        ReactActivityDelegate(activity, mainComponentName) {

        /**
         * Holds the extras given to JS, and is null when the activity is launched without extras.
         */
        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Must be set before super.onCreate, which loads the app and reads getLaunchOptions.
            params = plainActivity.intent.extras
            LogUtils.dTag("ExamCenterTaroActivity", "params,  identification = ${params?.getString("identification")}, examIds = ${params?.getString("examIds")}")
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // Replaces the stored options so any later getLaunchOptions call sees the new intent's
            // extras.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }
}
