/*
 * Opens the expertQADetail React Native component from both /expertQADetail and
 * /app/expertQADetail. Its delegate forwards the intent extras, such as the questionId that
 * startAction puts, to JS as launch options.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/expertQADetail", "/app/expertQADetail"])
class ExpertQADetailTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String = "expertQADetail"

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return ExpertQADetailTaroActivityDelegate(this, mainComponentName)
    }

    companion object {
        private const val QUESTION_ID = "questionId"

        /**
         * The id is stored as a Long extra, unlike HomeworkTaroActivity, which passes its id as a
         * string.
         */
        fun startAction(activity: Context?, questionId: Long) {
            val intent = Intent(activity, ExpertQADetailTaroActivity::class.java)
            intent.putExtra(QUESTION_ID, questionId)
            // With a null context the intent is built but nothing is started.
            activity?.startActivity(intent)
        }
    }

    class ExpertQADetailTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) :
        ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Read before super.onCreate so that the first render already gets the extras.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }
}
