/*
 * Opens the React Native component "sermonDetail" and supplies the intent's extras as its launch
 * options. The nested delegate, named ExpertQADetailTaroActivityDelegate, copies the extras before
 * super.onCreate starts the React app and swaps them on onNewIntent. getLaunchOptions returns the
 * latest copy.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/sermonDetail"])
class SermonDetailTaroActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExpertQADetailTaroActivityDelegate(this, mainComponentName)
    }

    class ExpertQADetailTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // A null intent, or one without extras, sets the options to null.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "sermonDetail"
    }

    companion object {
        fun startAction(activity: Context?) {
            // startAction adds no extras and does nothing when the context is null.
            activity?.run {
                val intent = Intent(activity, SermonDetailTaroActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
