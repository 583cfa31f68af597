/*
 * Opens the React Native component "noticeDetail" for one notice and passes the launching intent's
 * extras to it as launch options. startAction puts the notice id and the circle id into the
 * intent. The nested delegate copies those extras into params on onCreate and on onNewIntent,
 * before calling super.
 */
package com.draremex.saas.sdk.circle.circlegg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity

class CircleGGDetailActivity : BaseTaroActivity() {
    companion object {
        private const val NOTICE_ID = "noticeId"
        private const val CIRCLE_ID = "circleId"


        fun startAction(activity: Context?,noticeId:Long,circleId: Long) {
            val intent = Intent(activity, CircleGGDetailActivity::class.java)
            intent.putExtra(NOTICE_ID, noticeId)
            intent.putExtra(CIRCLE_ID,circleId)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the caller passes a Context that
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "noticeDetail"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExpertQADetailTaroActivityDelegate(
            this, mainComponentName
        )
    }

    class ExpertQADetailTaroActivityDelegate : ReactActivityDelegate {
        private var params: Bundle? = null

        constructor(
            activity: ReactActivity?,
            mainComponentName: String?
        ) : super(activity, mainComponentName)

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // This must come before super.onCreate, which reads getLaunchOptions when it loads the
            // component.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // The extras of a new intent replace params, which becomes null if that intent is
            // null.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }
}
