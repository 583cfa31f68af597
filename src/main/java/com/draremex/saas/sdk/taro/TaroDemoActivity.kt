/*
 * Opens the React Native component "TaroDevInfo" from the router path "/taroinfo". startAction
 * needs a non-null AppCompatActivity and adds no extras.
 */
package com.draremex.saas.sdk.taro

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/taroinfo"])
class TaroDemoActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String? {
        return "TaroDevInfo"
    }

    companion object {
        fun startAction(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, TaroDemoActivity::class.java))
        }
    }
}
