/*
 * Opens the homework React Native component at /app/homework. It passes startAction's homework id
 * and optional color to JS through the launch options that its delegate copies from the intent
 * extras.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/homework"])
class HomeworkTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "homework"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return HomeworkTaroActivityDelegate(this, mainComponentName)
    }

    companion object {
        private const val HOMEWORK_ID = "homeworkId"
        private const val COLOR_ID = "color"

        fun startAction(activity: Context?, id: Long, color: String? = null) {
            val intent = Intent(activity, HomeworkTaroActivity::class.java)
            // The id is put as a string, so 42L, for example, arrives as "42".
            intent.putExtra(HOMEWORK_ID, id.toString())
            // No color extra is written when color is null, so JS sees the key missing rather than
            // null.
            color?.let {
                intent.putExtra(COLOR_ID, it)
            }
            activity?.startActivity(intent)
        }
    }

    class HomeworkTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) :
        ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Must run before super.onCreate so that the first load reads these options.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // A re-delivered intent replaces the options, and a null intent clears them.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

}
