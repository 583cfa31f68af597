package com.draremex.saas.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.home.HomeSession
import com.draremex.saas.sdk.tenant.activity.TenantListActivity
import com.draremex.saas.user.login.activity.FindPasswordActivity
import com.draremex.saas.user.login.activity.FirstSetPasswordActivity
import com.draremex.saas.user.login.activity.IdentifyInformationActivity
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.login.activity.LoginNoTenantExActivity
import com.draremex.saas.user.login.activity.LoginOutActivity
import com.draremex.saas.user.login.activity.LoginVerificationActivity
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.draremex.saas.user.login.activity.ModifyPhoneActivity
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The user jobs through the app's own screens against the backend stand-in, from the app's start
 * (Session.start: the launcher on a fresh install, the agreement on SplashActivity, LoginActivity).
 */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    private lateinit var d: AppDriver
    private val storage get() = LoginStorage.get()

    @Before
    fun setUp() {
        d = Session.start()
    }

    private fun top() = d.current()!!
    private fun Activity.v(id: String): View = findViewById(resources.getIdentifier(id, "id", packageName))
    private fun Activity.type(id: String, text: String) = (v(id) as EditText).setText(text)
    private fun View.tap() = assertTrue(performClick())

    /** The clickable view that shows the text (a list row, a link). */
    private fun Activity.tapText(text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString().trim() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(window.decorView) ?: throw AssertionError("no $text in ${AppDriver.visibleTexts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.tap()
    }

    private fun loginScreen() = top() as LoginActivity

    /** Runs the app until it shows its home shell. */
    private fun home() = d.runUntil(HomeActivity::class.java, 15_000)

    /** Runs the app until [done] holds (the stand-in answers in real time while the app's clock runs). */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 150) if (done()) return else d.run(200)
    }

    private fun LoginActivity.captchaDialog() = supportFragmentManager.findFragmentByTag("pwdLoginGraphicVerCodeDialog")

    /** The password tab, until the app has answered: a message, the image code dialog, or the user logged in. */
    private fun LoginActivity.pwdLogin(mobile: String, pwd: String, agree: Boolean = true) = binding.loginPwd.run {
        if (!root.isShown) binding.loginSms.tvSwitchMethod.tap()
        etPhone.setText(mobile)
        etPassword.setText(pwd)
        if (agree != cbAgreement.isSelected) cbAgreement.tap()
        val toasts = ShadowToast.shownToastCount()
        btnLogin.tap()
        until { ShadowToast.shownToastCount() > toasts || captchaDialog() != null || storage.isLogin }
        d.run(300)
    }

    /** SMS tab: the code the stand-in sent is typed on the verification screen; gives the next screen. */
    private fun smsLogin(mobile: String, follow: Boolean = true): Activity? {
        val login = loginScreen()
        login.binding.loginSms.run {
            etInputPhone.setText(mobile)
            cbAgreement.tap()
            btnGetVerCodePhone.tap()
        }
        d.run(1000)
        val verify = top() as LoginVerificationActivity
        (verify.binding.vcvCode.getChildAt(0) as EditText).setText(BackendServer.lastSmsCode(mobile))
        if (!follow) return null
        d.run(2000)
        return top()
    }

    // user 1
    @Test
    fun smsLoginWithoutDefaultTenantGoesToTheTenantList() {
        val list = smsLogin("13800000002")
        assertTrue("reached $list", list is TenantListActivity)
        assertTrue(AppDriver.visibleTexts().containsAll(listOf("示范煤业集团", "华北安全培训中心")))
        assertEquals("13800000002", storage.mobile)
    }

    // user 2
    @Test
    fun passwordLoginEntersTheDefaultTenantAndOpensHome() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        assertTrue(storage.isLogin)
        assertEquals("100000022023", storage.cookieTenant)
        assertTrue(home() is HomeActivity)
    }

    // user 3
    @Test
    fun accountWithoutTenantIdentifiesIntoItsCompany() {
        val none = smsLogin("13800000003")!!
        assertTrue(none is LoginNoTenantExActivity)
        none.v("otherTe").tap()
        d.run(300)
        val identify = top() as IdentifyInformationActivity
        identify.type("etUserName", "李华")
        identify.type("etIdentifyNumber", "B0301")
        identify.v("btnCommit").tap()
        assertTrue(home() is HomeActivity)
        assertTrue(storage.isLogin)
    }

    // user 4
    @Test
    fun switchingCompanyRefreshesTheTenantAndReopensHome() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        val first = home()!!
        assertTrue(first is HomeActivity)
        until { "示范煤业集团" in AppDriver.visibleTexts() }
        // JS listens through a React context to the events native sends it (HxPackage's emitters)
        val events = mutableListOf<String>()
        HxPackage().createNativeModules(object : ReactApplicationContext(d.app) {
            override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
                jsInterface.cast(RCTDeviceEventEmitter { name, data -> events += "$name $data" })
        })
        first.tapText("示范煤业集团") // the company name over the home page
        until { top() is TenantListActivity && "华北安全培训中心" in AppDriver.visibleTexts() }
        top().tapText("华北安全培训中心")
        until { top() !is TenantListActivity }
        assertTrue(events.toString(), "didChangeTenant 100000022024" in events)
        assertEquals(100000022024L, storage.tenantId)
        assertEquals("100000022024", storage.cookieTenant)
        val again = home()
        assertTrue(again is HomeActivity)
        assertNotSame(first, again)
    }

    @Test
    fun aCompanyThatAsksForIdentityFirstIsNotReportedAsTheNewTenant() {
        val list = smsLogin("13800000002")!!
        assertTrue("reached $list", list is TenantListActivity)
        val events = mutableListOf<String>()
        HxPackage().createNativeModules(object : ReactApplicationContext(d.app) {
            override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
                jsInterface.cast(RCTDeviceEventEmitter { name, data -> events += "$name $data" })
        })
        // a company the user has applied to; joining it asks for identity details first
        list.tapText("晋南矿业有限公司")
        until { top() is IdentifyInformationActivity }
        assertTrue("reached ${top()}", top() is IdentifyInformationActivity)
        assertFalse(events.toString(), events.any { it.startsWith("didChangeTenant") })
    }

    // user 7
    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val login = loginScreen()
        login.binding.loginSms.tvSwitchMethod.tap()
        login.binding.loginPwd.tvFindPwd.tap()
        d.run(300)
        val find = top() as FindPasswordActivity
        find.type("etPhone", "13800000001")
        find.v("tvGainSms").tap()
        d.run(1000)
        find.type("etSms", BackendServer.lastSmsCode("13800000001"))
        find.type("etPassword", "Neu54321")
        find.v("btnConfirm").tap()
        d.run(1000)
        assertTrue(find.isFinishing || find.isDestroyed)
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast())
        login.pwdLogin("13800000001", "Aqm12345")
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast())
        login.pwdLogin("13800000001", "Neu54321")
        assertTrue(storage.isLogin)
    }

    // user 8
    @Test
    fun smsOnlyAccountIsAskedOnceToSetAPassword() {
        smsLogin("13800000002")!!.tapText("示范煤业集团")
        // HomeActivity asks as it opens
        val set = d.runUntil(FirstSetPasswordActivity::class.java, 5_000) as FirstSetPasswordActivity
        set.binding().firstPwd.etPassword.setText("Abc12345")
        set.binding().confirmPwd.etPassword.setText("Abc12345")
        set.binding().btnSavePwd.tap()
        d.run(1000)
        assertTrue(set.isFinishing || set.isDestroyed)
        // the next start from the launcher opens home without asking
        d.launch()
        assertTrue(d.runUntil(HomeActivity::class.java, 8_000) is HomeActivity)
        d.run(1000)
        assertFalse(top() is FirstSetPasswordActivity)
    }

    // user 8: the bound phone changed from Settings; the app logs out and the new number logs in
    @Test
    fun boundPhoneIsChangedThenTheNewNumberLogsIn() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        val home = home() as HomeActivity
        with(HomeSession) { home.tab(11005, d) }
        home.tapText("设置")
        d.run(500)
        top().v("llAccountSecurity").tap()
        d.run(500)
        top().v("llModifyMobile").tap()
        d.run(500)
        val modify = top() as ModifyPhoneActivity
        modify.v("tvSmsFirst").tap()
        d.run(1000)
        modify.type("etSmsFirst", BackendServer.lastSmsCode("13800000001"))
        modify.v("btnPhoneNext").tap()
        until { modify.v("llPhoneFirst").visibility == View.GONE }
        assertEquals(View.GONE, modify.v("llPhoneFirst").visibility) // the old number checked: the second step
        modify.type("etPhoneNew", "13800000009")
        modify.v("tvSmsSecond").tap()
        d.run(1000)
        modify.type("etSmsSecond", BackendServer.lastSmsCode("13800000009"))
        modify.v("btnPhoneCommit").tap()
        d.runUntil(LoginActivity::class.java, 5000)
        assertTrue("${top()}", top() is LoginActivity && !storage.isLogin)
        loginScreen().pwdLogin("13800000009", "Aqm12345")
        assertTrue(storage.isLogin)
    }

    private fun FirstSetPasswordActivity.binding() =
        FirstSetPasswordActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(this) as com.draremex.saas.user.databinding.ActivityFirstSetPasswordBinding

    // user 9
    @Test
    fun expiredSessionSendsTheUserBackToLogin() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        BackendServer.reset() // the server forgets every session
        IdentifyInformationActivity.startAction(top(), -1L) // Settings' "add company" entry
        d.run(300)
        top().type("etUserName", "王建国")
        top().type("etIdentifyNumber", "A0001")
        top().v("btnCommit").tap()
        d.run(1500)
        val out = top() as LoginOutActivity
        assertFalse(storage.isLogin)
        out.v("tv_overlay_confirm").tap()
        d.run(500)
        assertTrue(top() is LoginActivity)
    }

    // user 10
    @Test
    fun loginWaitsForTheAgreementTick() {
        val login = loginScreen()
        login.pwdLogin("13800000001", "Aqm12345", agree = false)
        assertEquals("如您同意安全猫用户协议等内容，请在下方进行勾选", ShadowToast.getTextOfLatestToast())
        assertFalse(storage.isLogin)
        login.pwdLogin("13800000001", "Aqm12345")
        assertTrue(storage.isLogin)
    }

    // rules: wrong password message, then the image code on 9205 / 9206
    @Test
    fun wrongPasswordsThenTheImageCodeDialog() {
        val login = loginScreen()
        repeat(3) {
            login.pwdLogin("13800000001", "nope1234")
            assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast())
        }
        fun answer(code: String?) = login.captchaDialog()!!.requireView().run {
            findViewById<EditText>(login.resources.getIdentifier("etInputImgCode", "id", login.packageName)).setText(code)
            findViewById<View>(login.resources.getIdentifier("tvSure", "id", login.packageName)).tap()
        }
        val before = BackendServer.lastImageCode()
        login.pwdLogin("13800000001", "Aqm12345") // 9205: the dialog opens and fetches the image
        until { BackendServer.lastImageCode() != before }
        val image = BackendServer.lastImageCode()
        answer(if (image == "0000") "1111" else "0000")
        until { BackendServer.lastImageCode() != image } // 9206: asked again, with a new image
        assertFalse(storage.isLogin)
        answer(BackendServer.lastImageCode())
        until { storage.isLogin }
        assertTrue(storage.isLogin)
        assertTrue(home() is HomeActivity)
    }
}
