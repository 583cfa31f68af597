package com.draremex.saas.sdk.taro

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.home.HomeSession
import com.draremex.saas.sdk.home.HomeSession.tab
import com.draremex.saas.sdk.home.HomeSession.tap
import com.draremex.saas.sdk.studyroom.ui.StudioRoomListActivity
import com.draremex.saas.sdk.taro.plugin.ShareModule
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** JOBS.md "sdk/taro" 5 (JS shares to WeChat) and 6 (native tells JS of pages shown and study-room events). */
@RunWith(RobolectricTestRunner::class)
class TaroNativeJobsTest {

    /** JS's share module, as HxPackage makes it for a page in front. */
    private fun shareModule(d: AppDriver): ShareModule {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val react = ReactApplicationContext(d.app).apply { onHostResume(page) }
        return HxPackage().createNativeModules(react).filterIsInstance<ShareModule>().single()
    }

    @Test
    fun jsSharesAnExamPageToWechatWhichIsNotInstalled() {
        val d = Session.login()
        val share = shareModule(d)

        share.shareWebpageWithType(6, "3001", JavaOnlyMap.of("title", "安全规程考试", "description", "快来参加"))
        d.run(1000)
        d.tap("微信") // the one channel offered; its share code comes from the backend
        val issued = BackendServer.data("core").getAsJsonArray("shares").last().asJsonObject
        assertEquals(6L, issued["shareBizType"].asLong)
        assertEquals(3001L, issued["shareBizId"].asLong)
        assertEquals("未检测到微信客户端，请先安装微信客户端再进行分享。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun jsSharesTheRankingWithoutExtInTheShareSheet() {
        val d = Session.login()
        val share = shareModule(d)

        // a ranking share (types 7 to 14) whose params carry only a title: the sheet offers the
        // picture and the mini program card
        share.shareMiniProgramWithType(7, "", JavaOnlyMap.of("title", "积分排行榜"))
        d.run(1000)
        val sheet = AppDriver.windows().last()
        assertTrue(sheet.findViewById<View>(com.draremex.saas.core.R.id.llMakePicture).isShown)
        assertTrue(sheet.findViewById<View>(com.draremex.saas.core.R.id.llWeiXinFirends).isShown)
    }

    @Test
    fun nativeTellsJsWhichPageShowsAndThatARoomCouldNotBeJoined() {
        val (d, home) = HomeSession.open()
        // JS's DeviceEventEmitter as the React context hands it to the emitters HxPackage keeps
        val events = mutableListOf<String>()
        val react = object : ReactApplicationContext(d.app) {
            override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
                jsInterface.cast(RCTDeviceEventEmitter { name, data -> events += "$name $data" })
        }
        HxPackage().createNativeModules(react)

        home.tab(11003, d) // 培训: the Taro study home
        assertEquals(listOf("onHide recommendHome", "onShow studyHome", "onShow studyHome"), events)
        events.clear()

        // room 8101 is full: joining fails, and the learner is sent to the room list (a Taro page)
        BackendServer.data("studyroom").getAsJsonArray("studios")[0].asJsonObject.addProperty("capacity", 2)
        AppRouter.open(home, "saas://saas/app/studio?studioId=8101")
        d.run(3000)
        d.tap("我知道了")
        assertTrue(d.current() is StudioRoomListActivity)
        assertEquals(listOf("onJoinRoomFail null", "onShow studyRoomList"), events)
    }
}
