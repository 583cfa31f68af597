package com.jalroria.aqm.app

import android.view.View
import backend.BackendSetting
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.login.api.LoginApi
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Start-up job 1: the launcher's SplashActivity. On a first launch the agreement dialog, then login;
 * once the user has signed in, the next launch counts down and opens the home shell.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    @Test
    fun firstLaunchOpensLoginAfterTheAgreementAndASignedInUserGetsHome() {
        val d = AppDriver()
        BackendSetting.apply()
        // a fresh install (SPUtils and the key-value store keep their objects from test to test)
        UsrProtocolUtil.setUsrProtocolAgreed(false)
        LoginStorage.get().isLogin = false

        d.launch()
        d.run(1_000)
        assertTrue(AppDriver.visibleTexts().contains("用户协议和隐私协议"))
        AppDriver.windows().firstNotNullOf { it.findViewById<View>(com.draremex.saas.user.R.id.btnProtocolYes) }.performClick()
        val login = d.runUntil(LoginActivity::class.java, 5_000)
        assertTrue("reached $login", login is LoginActivity)
        assertTrue(UsrProtocolUtil.isUsrProtocolAgreed())

        // the password tab's calls, then the flag the tenant refresh sets
        runBlocking {
            assertTrue(LoginApi.api.login(JsonObject().apply {
                addProperty("loginSource", 1)
                addProperty("loginType", 10)
                addProperty("mobile", "13800000001")
                addProperty("pwd", "Aqm12345")
            }).isSuccess())
            assertTrue(LoginApi.api.refreshLoginTenant().isSuccess())
        }
        LoginStorage.get().isLogin = true

        // started again from the launcher: no dialog, a skippable countdown, then home
        d.launch()
        d.run(2_000)
        assertEquals(SplashActivity::class.java, d.current()!!.javaClass)
        assertTrue(AppDriver.visibleTexts().any { it.startsWith("跳过") })
        val home = d.runUntil(HomeActivity::class.java, 8_000)
        assertTrue("reached $home", home is HomeActivity)
    }
}
