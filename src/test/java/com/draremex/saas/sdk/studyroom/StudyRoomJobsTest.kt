package com.draremex.saas.sdk.studyroom

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.Point
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.studyroom.ui.LeaveStudyRoomTipDialog
import com.draremex.saas.sdk.studyroom.ui.StudioRoomListActivity
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity
import com.draremex.saas.sdk.studyroom.ui.TickTextView
import com.draremex.saas.sdk.studyroom.ui.TutorialDialog
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.LoginActivity
import com.facebook.react.ReactRootView
import com.google.gson.JsonObject
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * The study room jobs (JOBS.md "sdk/studyroom" 1-3) through the app's router, logged in from the
 * app's start (Session) as 13800000001 (uid 200001, tenant 100000022023, whose room 8101 seats 李工
 * and 赵班长), against the backend stand-in and its Socket.IO server (StudyRoomSocket: the app's
 * socket URL reaches it), then the rules the room rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StudyRoomJobsTest {
    private lateinit var d: AppDriver

    private fun members() = BackendServer.data("studyroom").getAsJsonArray("members").map { it.asJsonObject }
    private fun meIn(studioId: Long) = members().any { it["uid"].asLong == UID && it["studioId"].asLong == studioId }

    @Before
    fun logIn() {
        d = Session.login()
    }

    /** The socket manager is one per process: a room still joined is left as the app leaves it. */
    @After
    fun close() {
        if (SocketIOManager.hasJoinRoom) SocketIOManager.disconnect()
        while (true) {
            val a = d.current() ?: break
            a.finish()
            d.run(100)
        }
    }

    private fun texts(): List<String> = AppDriver.visibleTexts()

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** Taps the topmost view showing [text] (or its clickable parent) and runs the app. */
    private fun tap(text: String, millis: Long = 1000) {
        val hit = AppDriver.windows().reversed().firstNotNullOfOrNull { w -> find(w) { it is TextView && it.text?.toString()?.trim() == text } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var v: View = hit
        while (!v.isClickable && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
        d.run(millis)
    }

    private fun open(route: String, millis: Long = 3000): Activity? {
        AppRouter.open(d.current() ?: d.app, route)
        d.run(millis)
        return d.current()
    }

    /** Enters room 8101 by its link (the interceptor lets it through while no room is joined). */
    private fun enter(): StudyRoomActivity {
        val room = open("saas://saas/app/studio?studioId=8101", 3000)
        assertTrue("top: $room", room is StudyRoomActivity)
        return room as StudyRoomActivity
    }

    // sdk/studyroom 1
    @Test
    fun homeStudyRoomCardOpensTheStudioList() {
        // the app started again, logged in: the home page's card shows once the tenant's entrance
        // (StudyRoomApi.getHomeEntrance) says its rooms are on
        d.launch()
        assertTrue(d.runUntil(HomeActivity::class.java, 10_000) is HomeActivity)
        d.run(1000)
        tap("自习室开放中", 1000)
        val list = d.current()
        assertTrue("top: $list", list is StudioRoomListActivity)
        fun root(v: View): ReactRootView? = when (v) {
            is ReactRootView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        assertEquals("studyRoomList", root(list!!.window.decorView)!!.jsModuleName)
    }

    // sdk/studyroom 2
    @Test
    fun enteringByLinkSeatsTheLearnerAndStartsCounting() {
        // a first entry on this device (the store's object outlives each test's app, and other tests enter rooms)
        StudyRoomDataStore.tutorialHasShown = false
        val room = enter()
        assertTrue(meIn(8101))
        assertTrue(SocketIOManager.hasJoinRoom)
        assertTrue(texts().toString(), texts().containsAll(listOf("安全规程自习室", "3人和我一起学习")))
        // first entry: ten seconds' countdown, then the bottom bar with the study time
        assertTrue(room.binding.groupCountDown.visibility == View.VISIBLE)
        d.run(11_000)
        assertFalse(room.binding.groupCountDown.visibility == View.VISIBLE)
        assertEquals(View.VISIBLE, room.binding.bottomStatusBarGroup.visibility)
        assertTrue(d.app.getSystemService(ActivityManager::class.java).getRunningServices(9).any { it.service.className == StudyCountingService::class.java.name })
        // first entry also shows the tutorial over the room: a finger on its button's word closes it
        val word = AppDriver.windows().firstNotNullOfOrNull { w -> find(w) { it is TextView && it.text.toString() == "我知道了" } }
        word?.let { w ->
            val at = IntArray(2).also { w.getLocationInWindow(it) }
            for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) w.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, at[0] + w.width / 2f, at[1] + w.height / 2f, 0))
        }
        d.run(500)
        assertTrue(word != null && room.supportFragmentManager.findFragmentByTag("tutorial") == null)
    }

    // sdk/studyroom 3
    @Test
    fun leavingByBackAsksThenLeavesTheRoom() {
        val room = enter()
        room.onBackPressed()
        d.run(300)
        tap("确定", 1500)
        assertTrue(room.isFinishing || room.isDestroyed)
        assertFalse(meIn(8101))
        assertFalse(SocketIOManager.hasJoinRoom)
    }

    /** A seat for the learner in room 8101 taken [minutesAgo] minutes ago (the stand-in's seed form). */
    private fun seat(minutesAgo: Long) = BackendServer.data("studyroom").getAsJsonArray("members").add(JsonObject().apply {
        addProperty("studioId", 8101); addProperty("uid", UID); addProperty("memberId", 880050); addProperty("studyRecordId", 770050)
        addProperty("nickname", "王建国"); addProperty("avatar", "/images/character-1.png"); addProperty("role", 1)
        addProperty("cameraStatus", 0); addProperty("popularity", 0); addProperty("joinedMinutesAgo", minutesAgo)
    })

    /**
     * Android creates a service bound with BIND_AUTO_CREATE before it hands the binder over;
     * Robolectric hands a binding made before the service runs no binder. The room starts and binds
     * the counting service at once, so it is made to run first, as the system would have it.
     */
    private fun countingServiceUp() = d.startService(Intent(d.app, StudyCountingService::class.java))

    /** The counting service ticks once a second of real time. */
    private fun tick() {
        Thread.sleep(1500)
        d.run(200)
    }

    // rules: cheering a member reaches the backend; what another learner's client sends shows in the room
    @Test
    fun cheeringAMemberAndOtherLearnersMessagesReachTheRoom() {
        enter()
        d.run(1000)
        assertTrue(texts().toString(), texts().containsAll(listOf("李工", "赵班长", "12", "3")))
        tap("12", 1000)
        assertEquals(13L, members().first { it["uid"].asLong == 200101L }["popularity"].asLong)

        // 李工's own client (the room's Socket.IO server relays a room message to the other members)
        val connected = CountDownLatch(1)
        val other = IO.socket("https://sock.test.studyroom-host.example", IO.Options.builder()
            .setForceNew(true).setTransports(arrayOf("websocket"))
            .setAuth(mapOf("userId" to "200101", "role" to "user", "clientId" to "other-device")).build())
        other.on(Socket.EVENT_CONNECT) { connected.countDown() }
        other.connect()
        try {
            assertTrue(connected.await(5, TimeUnit.SECONDS))
            other.emit("message", JSONObject("""{"id":"m1","timestamp":1,"sender":{"type":"user","id":"200101"},
                "receiver":{"type":"room","id":"8101","role":"user"},
                "messages":[{"type":"custom","timestamp":1,"content":{"type":"barrage","studioId":8101,
                "body":{"type":"text","content":"李工自习时长达1小时"}}}]}"""))
            Thread.sleep(500)
            // the bullet line shows what arrived once every 3 s, each for 3 s
            var shown = false
            for (i in 0 until 40) {
                d.run(100)
                shown = shown || texts().contains("李工自习时长达1小时")
            }
            assertTrue(shown)
        } finally {
            other.disconnect()
        }
    }

    // rules: the mini window keeps the seat and the socket; its tap returns to the room
    @Test
    fun miniWindowKeepsTheSeatAndItsTapReturnsToTheRoom() {
        val room = enter()
        StudyRoomDataStore.tipsHasShown = false
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(room.binding.ivMiniMode.performClick()) // the round button over the word 小窗
        d.run(500)
        tap("我知道了", 1000) // the first time the room says what the mini window does
        assertTrue(room.isFinishing || room.isDestroyed)
        assertTrue(meIn(8101))
        assertTrue(SocketIOManager.hasJoinRoom)

        val mini = AppDriver.windows().single { it is ViewGroup && it.getChildAt(0) is TickTextView }
        // back in the room it binds the camera service again (see countingServiceUp)
        d.startService(Intent(d.app, CameraCaptureService::class.java))
        assertTrue(mini.performClick())
        d.run(2000)
        val back = d.current()
        assertTrue("top: $back", back is StudyRoomActivity && back != room)
        assertTrue(AppDriver.windows().none { it === mini })
        assertTrue(texts().toString(), texts().containsAll(listOf("安全规程自习室", "3人和我一起学习", "李工")))
    }

    // rules: without the overlay permission the room opens its settings screen; allowed there, the
    // mini window opens on the way back
    @Test
    fun miniWindowOpensOnceTheOverlayIsAllowedInSettings() {
        val room = enter()
        StudyRoomDataStore.tipsHasShown = true
        ShadowSettings.setCanDrawOverlays(false)
        assertTrue(room.binding.ivMiniMode.performClick())
        d.run(500)
        val settings = shadowOf(room).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(room).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        d.run(500)
        assertTrue(room.isFinishing || room.isDestroyed)
        assertTrue(AppDriver.windows().any { it is ViewGroup && it.getChildAt(0) is TickTextView })
        assertTrue(meIn(8101))
        MiniMode.hide(d.app) // the window is one per process
    }

    // rules: the study time counts from the seat's join time; one stay ends after 24 hours
    @Test
    fun studyTimeCountsFromTheSeatAndAStayEndsAfter24Hours() {
        seat(42)
        countingServiceUp()
        val room = enter()
        // back in a seat already taken: the bottom bar at once
        assertEquals(View.VISIBLE, room.binding.bottomStatusBarGroup.visibility)
        tick()
        assertTrue(room.binding.tvCounting.text.toString(), room.binding.tvCounting.text.startsWith("00:42:0"))
        room.onBackPressed()
        d.run(300)
        tap("确定", 1500)
        assertFalse(meIn(8101))

        seat(24 * 60 + 1)
        countingServiceUp()
        enter()
        tick()
        assertTrue(texts().toString(), texts().contains("单次自习时长过长，休息后再来自习吧。"))
        d.run(1000)
        assertFalse(meIn(8101))
        assertFalse(SocketIOManager.hasJoinRoom)
    }

    // rules: a link to another room waits until this one is left; logging out leaves the room
    @Test
    fun anotherRoomIsHeldWhileSeatedAndLogoutLeavesTheRoom() {
        val room = enter()
        AppRouter.open(room, "saas://saas/app/studio?studioId=8102")
        d.run(500)
        assertEquals(room, d.current())
        assertTrue(texts().toString(), texts().contains("您在【安全规程自习室】自习室当中，请先退出后再进入"))
        tap("我知道了", 1000)
        assertTrue(d.current() is StudioRoomListActivity)
        assertTrue(meIn(8101))

        // the app's logout (settings, an expired session): every module hears it
        LoginActivity.startAction(d.current())
        d.run(1500)
        assertFalse(meIn(8101))
        assertFalse(SocketIOManager.hasJoinRoom)
    }

    @Test
    fun theTutorialAndTheLeaveNoticeAreClosedWhenThePageIsRecreated() {
        // the device rotates while the tutorial and the leave notice are showing
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TutorialDialog(Point(10, 10)).show(page.get().supportFragmentManager, "tutorial")
        LeaveStudyRoomTipDialog("温馨提示", "请先退出当前自习室") {}.show(page.get().supportFragmentManager, "LeaveStudyRoomTipDialog")
        d.run(200)
        assertTrue(texts().contains("请先退出当前自习室"))
        page.recreate()
        d.run(200)
        val fragments = page.get().supportFragmentManager
        assertNull(fragments.findFragmentByTag("tutorial") ?: fragments.findFragmentByTag("LeaveStudyRoomTipDialog"))
        assertFalse(texts().contains("请先退出当前自习室"))
    }

    private companion object {
        const val UID = 200001L
    }
}
