/*
 * Passes the host activity's intent extras to React Native as launch options.
 */
package com.draremex.saas.sdk.rank

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class RankActivityDelegate(
    private val activity: ReactActivity?,
    mainComponentName: String?
) : ReactActivityDelegate(activity, mainComponentName) {
    private var params: Bundle? = null
    override fun getLaunchOptions(): Bundle? {
        return params;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras must be stored before super.onCreate, which loads the React app and reads
        // getLaunchOptions at that point.
        params = activity?.intent?.extras
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?): Boolean {
        // Later getLaunchOptions calls return this intent's extras.
        params = intent?.extras
        return super.onNewIntent(intent)
    }
}
