/*
 * Hosts the React Native component "circleIntro" in an activity and hands the launching intent's
 * extras to it as launch options. The nested delegate stores the extras in onCreate and replaces
 * them in onNewIntent, so getLaunchOptions returns the latest Bundle. startAction builds the
 * intent from circle fields and starts it on the given Context.
 */
package com.draremex.saas.sdk.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity

class CircleInTaroActivity : BaseTaroActivity() {


    override fun getMainComponentName(): String = "circleIntro"


    override fun createReactActivityDelegate(): ReactActivityDelegate =
        ExpertQADetailTaroActivityDelegate(
            this, mainComponentName
        )

    class ExpertQADetailTaroActivityDelegate(
        activity: ReactActivity?, mainComponentName: String?
    ) : ReactActivityDelegate(activity, mainComponentName) {


        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            // The base onCreate loads the React app and reads getLaunchOptions, so params has to
            // be set before that call.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // A null intent clears params.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    companion object {
        private const val CIRCLE_ID = "circleId"


        fun startAction(
            activity: Context?,
            coverImg: String,
            members: Int,
            notices: String,
            introduce: String,
            name: String
        ) {
            val intent = Intent(activity, CircleInTaroActivity::class.java)
            intent.putExtra("coverImg", coverImg)
            intent.putExtra("members", members)
            // notices goes in as a String extra, while members goes in as an Int.
            intent.putExtra("notices", notices)
            intent.putExtra("introduce", introduce)
            intent.putExtra("name", name)
            // If the Context is null, no activity is started.
            activity?.startActivity(intent)
        }
    }
}
