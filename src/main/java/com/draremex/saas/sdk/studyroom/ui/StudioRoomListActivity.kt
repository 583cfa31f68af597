/*
 * Hosts the React Native screen registered as "studyRoomList", reachable through the router path
 * on the class. It closes itself when a MiniModeEvent is posted on the default EventBus. A nested
 * delegate passes the extras of the starting intent, and of any later intent, to React as launch
 * options. The EventBus registration spans onCreate to onDestroy.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.Intent
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.draremex.saas.sdk.taro.BaseTaroActivity
import com.sankuai.waimai.router.annotation.RouterUri

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RouterUri(path = ["/app/studioList"])
class StudioRoomListActivity: BaseTaroActivity() {

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return StudioRoomListDelegate(this, getMainComponentName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any MiniModeEvent ends this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMiniMode(event: MiniModeEvent) {
        finish()
    }

    inner class StudioRoomListDelegate(activity: ReactActivity?, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {

        /**
         * Extras of the most recent intent; null when the intent carried none.
         */
        private var params: Bundle? = null

        override fun getLaunchOptions(): Bundle? {
            return params
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, so the value is already present when the delegate loads
            // the app and reads its launch options.
            params = plainActivity.intent.extras
            super.onCreate(savedInstanceState)
        }

        override fun onNewIntent(intent: Intent?): Boolean {
            // Replaces the stored options with the new intent's extras before the default handling
            // runs.
            params = intent?.extras
            return super.onNewIntent(intent)
        }
    }

    override fun getMainComponentName(): String {
        // Must match the component name registered on the JavaScript side.
        return "studyRoomList"
    }

}
