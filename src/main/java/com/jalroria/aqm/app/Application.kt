/*
 * Extends the SaaS base application so that, once base startup has run, it sets the WeChat app id
 * that both WeChat callback activities read in onCreate. It also installs a home-tab provider that
 * builds the "sermon" page fragment for tab index 1 or tab id 11006 and returns null for every
 * other index or id.
 */
package com.jalroria.aqm.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.draremex.saas.core.pay.PayUtil
import com.draremex.saas.sdk.SaasApplication
import com.draremex.saas.sdk.home.HomeTabFragmentFactory
import com.draremex.saas.sdk.home.TabFragmentsInterface
import com.draremex.saas.sdk.taro.BaseTaroFragmentActivity

class Application : SaasApplication() {

    override fun onCreate() {
        super.onCreate()

        // Both entry activities read this id when they create their API object, so it is set here
        // at startup, before either callback screen can open.
        PayUtil.WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

        HomeTabFragmentFactory.proxyImpl = object : TabFragmentsInterface {

            override fun getFragment(index: Int, data: Bundle?): Fragment? {
                return when (index) {
                    1 -> {
                        BaseTaroFragmentActivity.createTaroFragment("sermon", data)
                    }
                    else -> null
                }
            }

            // Looks tabs up by numeric id rather than position, and maps only 11006 to the same
            // "sermon" page as index 1.
            override fun getFragmentById(id: Int, data: Bundle?): Fragment? {
                return when (id) {
                    11006 -> {
                        BaseTaroFragmentActivity.createTaroFragment("sermon", data)
                    }
                    else -> null
                }
            }

            // Reports four tabs, although getFragment builds a fragment only for index 1.
            override val totalFragmentsSize: Int get() {
                // 自定义Taro首页4个Tab
                return 4
            }
        }

    }

}
