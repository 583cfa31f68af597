/*
 * Opens the React Native component "offlineCourse" for one course and passes the intent's extras
 * to it as launch options. startAction writes the course id and an optional color into the intent.
 * The nested delegate copies the extras in onCreate, before the React app starts, and replaces
 * them on onNewIntent. getLaunchOptions returns that copy.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/offlineCourse"])
class OfflineCourseTaroActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return OfflineCourseTaroActivityDelegate(this, mainComponentName);
    }

    class OfflineCourseTaroActivityDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null;

        override fun getLaunchOptions(): Bundle? {
            return params;
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    override fun getMainComponentName(): String {
        return "offlineCourse"
    }

    companion object {
        private const val COURSE_ID = "offlineCourseId"
        private const val COLOR_ID = "color"
        fun startAction(activity: Context?, id: Long, color: String? = null) {
            val intent = Intent(activity, OfflineCourseTaroActivity::class.java)
            // The id is sent as a string under the key "offlineCourseId", so 42L becomes "42".
            intent.putExtra(COURSE_ID, id.toString())
            // When color is null, the "color" key is left out entirely.
            color?.let {
                intent.putExtra(COLOR_ID, it)
            }
            activity?.startActivity(intent)
        }
    }
}
