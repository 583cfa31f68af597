/*
 * Opens the React Native component "allNotices" and passes the launching intent's extras to it as
 * launch options. startAction puts the circle id into the intent. The nested delegate copies the
 * extras into params on onCreate and on onNewIntent, and getLaunchOptions returns params.
 */
package com.draremex.saas.sdk.circle.circlegg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity

class CircleAllGGActivity : BaseTaroActivity() {
    companion object {
        private const val CIRCLE_ID = "circleId"
        /**
         * If activity is null, the safe call skips startActivity and nothing opens.
         */
        fun startAction(activity: Context?,circleId:Long) {
            val intent = Intent(activity, CircleAllGGActivity::class.java)
            intent.putExtra(CIRCLE_ID,circleId)
            activity?.startActivity(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "allNotices"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExpertQADetailTaroActivityDelegate(
            this, mainComponentName
        )
    }

    class ExpertQADetailTaroActivityDelegate : ReactActivityDelegate {
        private var  params: Bundle? = null
        constructor(activity: ReactActivity?, mainComponentName: String?) : super(activity, mainComponentName)

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // params is set before super.onCreate because the delegate reads getLaunchOptions
            // while it loads the component.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // A new intent replaces the stored options, so later getLaunchOptions calls see its
            // extras.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }
}
