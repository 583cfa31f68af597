/*
 * Opens a Taro screen whose main component is scanCode; startAction launches it from any non-null
 * Context and does nothing for null.
 */
package com.draremex.saas.sdk.home

import android.content.Context
import android.content.Intent
import com.draremex.saas.sdk.taro.BaseTaroActivity

class HomeScanTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "scanCode"
    }

    companion object {
        fun startAction(activity: Context?) {
            if (activity == null) return
            val intent = Intent(activity, HomeScanTaroActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
