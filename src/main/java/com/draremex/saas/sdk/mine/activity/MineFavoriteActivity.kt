/*
 * Opens a BaseTaroActivity screen whose main component name is "favorite"; startAction launches it
 * from any non-null Context and does nothing on null.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import com.draremex.saas.sdk.taro.BaseTaroActivity

class MineFavoriteActivity: BaseTaroActivity() {

    override fun getMainComponentName(): String = "favorite"

    companion object {
        fun startAction(activity: Context?) {
            activity?.apply {
                startActivity(Intent(this, MineFavoriteActivity::class.java))
            }
        }
    }
}
