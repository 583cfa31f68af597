/*
 * Serves as the general entry for Taro pages. The React Native component to show is chosen on each
 * launch from RnRoute.moduleName, a "page" extra or the intent URI. The intent's extras become the
 * component's launch options through the nested delegate. Activity results and permission results
 * are passed on to every fragment after the normal handling, and failures thrown while pausing are
 * caught and printed.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.taro.RnRoute
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * @Description 默认taro通用入口
 */

@RouterUri(path = ["/app/taro"])
class TaroCommonActivity : BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return TaroCommonDelegate(this, mainComponentName);
    }

    class TaroCommonDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        private var params: Bundle? = null;

        override fun getLaunchOptions(): Bundle? {
            return params;
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, which starts the React app using getLaunchOptions.
            params = plainActivity.intent.extras
            LogUtils.dTag("TaroCommonActivity", "params = $params")
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            params = intent?.extras
            return super.onNewIntent(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment currently attached to supportFragmentManager receives the same request
        // code, result code and data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPause() {
        // Any Throwable from super.onPause is printed and swallowed rather than rethrown.
        try {
            super.onPause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Later sources win: RnRoute.moduleName, then the "page" extra, then the URI query. For
     * example, page="foo" with query "page=randomExerciseList" gives "randomExerciseList".
     */
    override fun getMainComponentName(): String? {
        var pageName = RnRoute.moduleName
        intent?.getStringExtra("page")?.let {
            pageName = it
        }
        // Only the exact query "page=randomExerciseList" matches. A query like
        // "page=randomExerciseList&x=1", or a missing URI (compared as ""), keeps the earlier
        // choice.
        when (intent?.data?.query ?: "") {
            "page=randomExerciseList" -> {
                pageName = "randomExerciseList"
            }
        }
        return pageName;
    }

    companion object {
        fun startAction(activity: Context?) {
            // Adds no "page" extra, so the module comes from RnRoute.moduleName.
            val intent = Intent(activity, TaroCommonActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
