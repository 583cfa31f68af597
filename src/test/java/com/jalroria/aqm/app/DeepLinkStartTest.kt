package com.jalroria.aqm.app

import android.content.Intent
import android.net.Uri
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.taro.TaroCommonActivity
import com.draremex.saas.user.LoginStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up job 2: a shared link opened into SplashActivity for a signed-in user, in the user's tenant. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    @Test
    fun aSharedLinkOfTheUsersTenantOpensHomeThenTheLink() {
        val d = Session.login()
        val tenant = LoginStorage.get().tenantId
        val link = Uri.encode("saas://saas/app/myCertificates?tenantId=$tenant")
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("aqm://app/deeplink?linkUrl=$link")).setClass(d.app, SplashActivity::class.java))
        // home opens, then the link: myCertificates has no native route, so its Taro page
        val page = d.runUntil(TaroCommonActivity::class.java, 8_000)
        assertTrue("reached $page", page is TaroCommonActivity)
        assertEquals("myCertificates", page!!.intent.getStringExtra("page"))
        assertEquals(tenant, LoginStorage.get().tenantId)
    }

    @Test
    fun aSharedLinkWithAnEmptySourceIdOpensHome() {
        val d = Session.login()
        val tenant = LoginStorage.get().tenantId
        val link = Uri.encode("saas://saas/app/myCertificates?tenantId=$tenant&shareSourceId=&shareSourceType=")
        val splash = d.start(Intent(Intent.ACTION_VIEW, Uri.parse("aqm://app/deeplink?linkUrl=$link")).setClass(d.app, SplashActivity::class.java))
        val page = d.runUntil(HomeActivity::class.java, 8_000)
        assertTrue("reached $page", page is HomeActivity && splash.isFinishing)
    }
}
