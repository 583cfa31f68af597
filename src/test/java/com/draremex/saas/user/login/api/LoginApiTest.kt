package com.draremex.saas.user.login.api

import backend.BackendServer
import com.draremex.saas.sdk.home.bean.TabBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalroria.aqm.app.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start chain's calls against the backend stand-in: the app's LoginApi.api, TenantApi.api and
 * StudyClassApi.api on the clients the app builds as it starts (Session.start: the launcher, the
 * agreement, LoginActivity), with the bodies LoginRepository sends.
 */
@RunWith(RobolectricTestRunner::class)
class LoginApiTest {
    private val api get() = LoginApi.api
    private val tenants get() = TenantApi.api

    @Before
    fun setUp() {
        Session.start()
    }

    /** The body LoginRepository.login sends: loginType 10 with pwd and authCode, 1 with smsCode. */
    private fun login(mobile: String, pwd: String? = null, smsCode: String? = null, authCode: String? = null) = runBlocking {
        api.login(JsonObject().apply {
            addProperty("loginSource", 1)
            addProperty("loginType", if (pwd != null) 10 else 1)
            addProperty("mobile", mobile)
            addProperty("pwd", pwd)
            addProperty("smsCode", smsCode)
            addProperty("authCode", authCode)
        })
    }

    private fun sms(mobile: String, type: Int) = runBlocking {
        api.smsSend(JsonObject().apply {
            addProperty("smsType", type)
            addProperty("mobile", mobile)
        })
    }

    @Test
    fun passwordLoginEntersTheDefaultTenantWithItsTabs() = runBlocking {
        assertEquals(401, tenants.getTenant().s)
        assertTrue(login("13800000001", pwd = "Aqm12345").isSuccess())

        val list = tenants.loginUserTenantList(JsonObject().apply { addProperty("source", 2) }).data!!
        assertEquals("100000022023", list.defaultTenantId)
        assertEquals(2, list.tenantList.size)
        assertTrue(api.refreshLoginTenant().isSuccess())
        assertEquals("示范煤业集团", tenants.getTenant().data!!.tenantName)

        val cfg = StudyClassApi.api.getHomeTabConfig(mapOf("configType" to "appConfig", "configKey" to "indexBottomTab", "configStatus" to "1")).data!!
        val tabs: List<TabBean> = Gson().fromJson(cfg[0].configValue, object : TypeToken<List<TabBean>>() {}.type)
        assertEquals(listOf("study", "exercise", "education"), tabs.map { it.tabType })
    }

    @Test
    fun smsLoginTakesOnlyTheCodeTheServerSent() {
        assertEquals("该手机号未注册", sms("13800000009", 1).m)
        assertTrue(sms("13800000002", 1).isSuccess())
        val code = BackendServer.lastSmsCode("13800000002")

        assertEquals("验证码错误或已失效", login("13800000002", smsCode = if (code == "000000") "111111" else "000000").m)
        assertTrue(login("13800000002", smsCode = code).isSuccess())
        assertEquals(9107, login("13800000002", smsCode = code).s)
        // no default tenant: the refresh answers 999 and the tenant list has none to enter
        runBlocking {
            assertEquals(ResponseCode.NO_DEFAULT_TENANT, api.refreshLoginTenant().s)
            assertNull(tenants.loginUserTenantList(JsonObject()).data!!.defaultTenantId)
        }
    }

    @Test
    fun wrongPasswordsThenTheImageCode() = runBlocking {
        repeat(3) {
            val r = login("13800000001", pwd = "nope")
            assertEquals(ResponseCode.ERROR_LOGIN_BY_SMS, r.s)
            assertEquals("手机号或密码错误", r.m)
        }
        assertEquals(ResponseCode.ERROR_NEED_CAPTCHA, login("13800000001", pwd = "Aqm12345").s)
        assertTrue(api.authcode().isSuccess())
        assertTrue(api.imgAuthCode().body()!!.bytes().isNotEmpty())
        val image = BackendServer.lastImageCode()
        assertEquals(ResponseCode.ERROR_CAPTCHA_ERROR, login("13800000001", pwd = "Aqm12345", authCode = if (image == "0000") "1111" else "0000").s)
        assertTrue(login("13800000001", pwd = "Aqm12345", authCode = image).isSuccess())
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheSmsCode() = runBlocking {
        assertTrue(sms("13800000003", 5).isSuccess())
        assertTrue(api.findPwd(JsonObject().apply {
            addProperty("pwd", "Neu54321")
            addProperty("mobile", "13800000003")
            addProperty("smsCode", BackendServer.lastSmsCode("13800000003"))
        }).isSuccess())
        assertEquals(ResponseCode.ERROR_LOGIN_BY_SMS, login("13800000003", pwd = "Aqm12345").s)
        assertTrue(login("13800000003", pwd = "Neu54321").isSuccess())
    }
}
