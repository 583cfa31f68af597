/*
 * Opens a React Native screen that renders the component "trainingGroupPersonalRank". startAction
 * puts planId and planName into the intent extras. The delegate hands those extras to the
 * component as its launch options, both when the activity is created and when it receives a new
 * intent.
 */
package com.draremex.saas.sdk.findclass.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity

class GroupRankTaroActivity : BaseTaroActivity() {

    companion object {
        /**
         * Does nothing when the context is null.
         */
        fun startAction(activity: Context?, planId: Long, planName: String) {
            activity?.apply {
                val intent = Intent(activity, GroupRankTaroActivity::class.java).apply {
                    putExtra("planId", planId)
                    putExtra("planName", planName)
                }
                startActivity(intent)
            }
        }

      }

        class ExpertQADetailTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) :
            ReactActivityDelegate(activity, mainComponentName) {
            private var params: Bundle? = null
            override fun getLaunchOptions(): Bundle? {
                return params
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                // This is set before super.onCreate, so getLaunchOptions already returns the
                // extras when the React view starts.
                params = plainActivity.intent.extras
                super.onCreate(savedInstanceState)
            }

            override fun onNewIntent(intent: Intent?): Boolean {
                params = intent?.extras
                return super.onNewIntent(intent)
            }
        }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExpertQADetailTaroActivityDelegate(this, mainComponentName)
    }

    override fun getMainComponentName(): String {
         return "trainingGroupPersonalRank"


    }
}
