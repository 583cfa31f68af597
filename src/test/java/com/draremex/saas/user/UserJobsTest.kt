package com.draremex.saas.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BackendSetting
import com.draremex.saas.course.urihandler.HomeUriHandler
import com.draremex.foundation.InitFoundation
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.InitRouter
import com.draremex.saas.user.initializer.InitLoginRetrofit
import com.draremex.saas.sdk.initializer.InitRetrofit
import com.draremex.saas.sdk.tenant.CheckTenantUriHandler
import com.draremex.saas.sdk.tenant.activity.TenantListActivity
import com.draremex.saas.user.login.activity.FindPasswordActivity
import com.draremex.saas.user.login.activity.FirstSetPasswordActivity
import com.draremex.saas.user.login.activity.IdentifyInformationActivity
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.login.activity.LoginNoTenantExActivity
import com.draremex.saas.user.login.activity.LoginOutActivity
import com.draremex.saas.user.login.activity.LoginVerificationActivity
import com.jalroria.aqm.app.AppDriver
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultRootUriHandler
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/**
 * The user jobs through the app's own screens, from the login route on, against the backend stand-in.
 * The app's Application is not in the build yet: the manifest's startup initializers (router,
 * foundation, the Login client) run through AppDriver and the main client is started as InitSDKs
 * does. The route tables of the sdk and course modules are still on the build list, so their
 * entries the user jobs pass through are registered here as the tables do (/check_tenant,
 * /home with its handlers); /home_activity (HomeActivity is not in the build) is only recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserJobsTest {
    private lateinit var d: AppDriver
    private val opened = mutableListOf<String>()
    private val storage get() = LoginStorage.get()

    @Before
    fun setUp() {
        d = AppDriver()
        // androidx.startup's AppInitializer is a process singleton: after the first test its
        // initializers are skipped, so they are run again for this test's Application.
        InitFoundation().create(d.app)
        InitLoginRetrofit().create(d.app)
        InitRouter().create(d.app)
        BackendSetting.apply()
        InitRetrofit().create(d.app)
        val root = Router.getRootHandler() as DefaultRootUriHandler
        root.lazyInit()
        root.uriAnnotationHandler.apply {
            register("", "", "/check_tenant", CheckTenantUriHandler(), false)
            register("saas", "saas", "/home", HomeUriHandler(), false)
            register("", "", "/home_activity", object : UriHandler() {
                override fun shouldHandle(request: UriRequest) = true
                override fun handleInternal(request: UriRequest, callback: UriCallback) {
                    opened += request.uri.path!!
                    callback.onComplete(200)
                }
            }, false)
        }
    }

    private fun top() = d.current()!!
    private fun Activity.v(id: String): View = findViewById(resources.getIdentifier(id, "id", packageName))
    private fun Activity.type(id: String, text: String) = (v(id) as EditText).setText(text)
    private fun View.tap() = assertTrue(performClick())

    /** The clickable view that shows the text (a list row, a link). */
    private fun Activity.tapText(text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(window.decorView) ?: throw AssertionError("no $text in ${AppDriver.visibleTexts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.tap()
    }

    private fun loginScreen(): LoginActivity {
        AppRouter.open(d.app, "/login_activity")
        d.run(300)
        return top() as LoginActivity
    }

    private fun LoginActivity.pwdLogin(mobile: String, pwd: String, agree: Boolean = true) = binding.loginPwd.run {
        if (!root.isShown) binding.loginSms.tvSwitchMethod.tap()
        etPhone.setText(mobile)
        etPassword.setText(pwd)
        if (agree != cbAgreement.isSelected) cbAgreement.tap()
        btnLogin.tap()
        d.run(1500)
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

    /** Runs the looper (and gives the network time) until the app starts an activity; that intent, not started. */
    private fun nextStarted(): Intent? {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            shadowOf(d.app).nextStartedActivity?.let { return it }
        }
        return null
    }

    // user 1
    @Test
    fun smsLoginWithoutDefaultTenantGoesToTheTenantList() {
        smsLogin("13800000002", follow = false)
        // TenantListActivity's binding needs the sdk's DataBinderMapperImpl (build list): the started
        // intent is checked, not the screen
        assertEquals(TenantListActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("13800000002", storage.mobile)
    }

    // user 2
    @Test
    fun passwordLoginEntersTheDefaultTenantAndOpensHome() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        assertTrue(storage.isLogin)
        assertEquals("100000022023", storage.cookieTenant)
        assertEquals(listOf("/home_activity"), opened)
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
        d.run(1500)
        assertTrue(storage.isLogin)
        assertEquals(listOf("/home_activity"), opened)
    }

    // user 4
    @Ignore("TenantListActivity's binding needs the sdk's DataBinderMapperImpl, still on the build list")
    @Test
    fun switchingCompanyRefreshesTheTenantAndReopensHome() {
        loginScreen().pwdLogin("13800000001", "Aqm12345")
        d.start(Intent(d.app, TenantListActivity::class.java))
        d.run(1000)
        top().tapText("华北安全培训中心")
        d.run(1500)
        assertEquals(100000022024L, storage.tenantId)
        assertEquals("100000022024", storage.cookieTenant)
        assertEquals(listOf("/home_activity", "/home_activity"), opened)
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
        smsLogin("13800000002", follow = false)
        assertEquals(TenantListActivity::class.java.name, nextStarted()!!.component!!.className) // not in the build yet
        val screen = top() as AppCompatActivity
        FirstSetPasswordActivity.checkNeedSetPwd(screen) // what HomeActivity.onCreate does
        d.run(1000)
        val set = top() as FirstSetPasswordActivity
        set.binding().firstPwd.etPassword.setText("Abc12345")
        set.binding().confirmPwd.etPassword.setText("Abc12345")
        set.binding().btnSavePwd.tap()
        d.run(1000)
        assertTrue(set.isFinishing || set.isDestroyed)
        FirstSetPasswordActivity.checkNeedSetPwd(screen)
        d.run(1000)
        assertFalse(top() is FirstSetPasswordActivity)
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
        fun dialog() = login.supportFragmentManager.findFragmentByTag("pwdLoginGraphicVerCodeDialog")!!.requireView()
        login.pwdLogin("13800000001", "Aqm12345") // 9205: the dialog opens and fetches the image
        val image = BackendServer.lastImageCode()
        (dialog().findViewById<EditText>(login.resources.getIdentifier("etInputImgCode", "id", login.packageName)))
            .setText(if (image == "0000") "1111" else "0000")
        dialog().findViewById<View>(login.resources.getIdentifier("tvSure", "id", login.packageName)).tap()
        d.run(1500) // 9206: asked again
        assertFalse(storage.isLogin)
        val again = BackendServer.lastImageCode()
        (dialog().findViewById<EditText>(login.resources.getIdentifier("etInputImgCode", "id", login.packageName))).setText(again)
        dialog().findViewById<View>(login.resources.getIdentifier("tvSure", "id", login.packageName)).tap()
        d.run(1500)
        assertTrue(storage.isLogin)
        assertEquals(listOf("/home_activity"), opened)
    }
}
