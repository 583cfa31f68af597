package com.draremex.saas.sdk.taro

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.qa.activity.QADetailActivity
import com.draremex.saas.sdk.taro.plugin.ApiManager
import com.draremex.saas.taro.RnRoute
import com.draremex.saas.sdk.taro.plugin.HxAppRouter
import com.draremex.saas.sdk.taro.plugin.HxToastModule
import com.draremex.saas.sdk.taro.plugin.HxPermissions
import com.draremex.saas.router.AppRouter
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Taro jobs (JOBS.md "sdk/taro" 1-3), logged in as 13800000001. React Native's engine cannot
 * run in the JVM, so JS is played by calling the native modules HxPackage gives it.
 */
@RunWith(RobolectricTestRunner::class)
class TaroJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    /** What a page's JS finds: HxPackage's modules over the React context of the page on top. */
    private inline fun <reified T> module(page: android.app.Activity): T {
        val react = ReactApplicationContext(d.app).apply { onHostResume(page) }
        return HxPackage().createNativeModules(react).filterIsInstance<T>().single()
    }

    private fun rootView(v: android.view.View): ReactRootView? = when (v) {
        is ReactRootView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rootView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anUnregisteredLinkOpensTheCommonTaroPageWithItsModuleAndParameters() {
        // saas://saas/app/myCertificates?type=1 has no native route: InitRouter's fallback names the
        // module and opens /app/taro?page=myCertificates&type=1. "/app/taro" is registered in the
        // sdk's route table; the fallback's hand-over is made here: the module named, the intent the
        // router makes of the link.
        RnRoute.moduleName = "myCertificates"
        val link = Uri.parse("saas://saas/app/taro?page=myCertificates&type=1")
        d.start(Intent(d.app, TaroCommonActivity::class.java).setData(link).putExtra("page", "myCertificates").putExtra("type", "1"))
        val page = d.runUntil(TaroCommonActivity::class.java, 1000)
        assertTrue(page is TaroCommonActivity)
        // the page's root view runs the JS component with the link's parameters as launch options
        val root = rootView(page.window.decorView)!!
        assertEquals("myCertificates", root.jsModuleName)
        assertEquals("1", root.appProperties!!.getString("type"))
    }

    @Test
    fun jsCallsTheBackendThroughTheNativeSession() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val api = module<ApiManager>(page)

        val ok = JsPromise()
        api.perform("POST", "zhiyong.notification.station.queryMessages", """{"currentPage":1,"pageSize":10}""", null, null, ok)
        d.run(1000)
        assertEquals(200, JSONObject(ok.value as String).getInt("code"))

        val unknown = JsPromise()
        api.perform("GET", "zhiyong.no.such.method", null, JavaOnlyMap(), null, unknown)
        val noBody = JsPromise()
        api.perform("POST", "zhiyong.notification.station.queryMessages", null, null, null, noBody)
        d.run(1000)
        assertEquals("404", unknown.code)
        assertEquals("bad request! POST method has no body!", noBody.message)
    }

    @Test
    fun jsNavigatesThroughTheAppRouterOnceInTwoSecondsAndShowsToasts() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val router = module<HxAppRouter>(page)
        val first = JsPromise()
        router.navigate("/app/qaDetail?questionId=5001", first)
        val again = JsPromise()
        router.navigate("/app/qaDetail?questionId=5001", again)
        d.run(500)
        assertTrue(d.current() is QADetailActivity)
        assertEquals("防抖设置，调用时间间隔小于2S", again.message)
        assertTrue(first.settled && first.code == null)

        module<HxToastModule>(page).show("已收藏")
        d.run(100)
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())

        // a Taro page's JS asks for the camera and the photos at once: Android cancels the second
        // request (empty answer) while the first prompt shows, and the user allows the camera there
        AppRouter.open(page, "saas://saas/app/taro?page=scanCode")
        val taro = d.runUntil(TaroCommonActivity::class.java, 1000)!!
        val camera = JsPromise()
        module<HxPermissions>(taro).askCameraPermissionAsync(camera)
        d.run(200)
        val asked = shadowOf(taro).lastRequestedPermission
        val photos = JsPromise()
        module<HxPermissions>(taro).askPhotoPermissionAsync(photos)
        d.run(200)
        taro.onRequestPermissionsResult(shadowOf(taro).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        d.run(200)
        shadowOf(d.app).grantPermissions(*asked.requestedPermissions)
        taro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        d.run(200)
        assertEquals(listOf("granted", "denied"), listOf(camera.value, photos.value))
    }
}
