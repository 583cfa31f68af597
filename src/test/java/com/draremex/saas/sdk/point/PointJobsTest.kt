package com.draremex.saas.sdk.point

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.draremex.saas.sdk.SdkSession
import com.draremex.saas.sdk.SdkSession.open
import com.draremex.saas.sdk.SdkSession.tap
import com.draremex.saas.sdk.SdkSession.texts
import com.draremex.saas.sdk.mine.activity.PointDetailActivity
import android.app.Activity
import com.draremex.saas.sdk.mine.PointRuleDialog
import com.jalroria.aqm.app.AppDriver
import org.junit.Assert.assertEquals
import com.draremex.saas.sdk.point.pointDetal.StudyPointFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.junit.Test
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draremex.saas.sdk.taro.utils.rnSetupLayoutHook
import com.draremex.saas.sdk.rank.LottieAnimationDialog
import com.draremex.saas.sdk.rank.RankActivity
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.taro.plugin.AnimationModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** sdk/point jobs 1-2: the study points page behind /app/credit, as 13800000001 of 示范煤业集团. */
@RunWith(RobolectricTestRunner::class)
class PointJobsTest {
    private fun List<String>.has(vararg s: String) = assertTrue("${s.toList()} in $this", s.all { it in this })

    /** Job 1: my points and this week's ranking of the tenant (the other period tabs beside it). */
    @Test
    fun myPointsAndTheWeeksRanking() {
        val d = SdkSession.screen()
        assertTrue(d.open("/app/credit") is PointMainActivity)
        texts().has("学习积分", "积分排行", "我的积分", "13", "今日已获得1积分")
        d.tap("积分排行")
        texts().has("本周积分", "本周排名", "/2", "01", "王建国", "02", "李明", "本周", "本月", "累计")
    }

    /** Job 2: the tasks that earn points with today's state, their rules, then the point flow. */
    @Test
    fun tasksRulesAndPointFlow() {
        val d = SdkSession.screen()
        val page = d.open("/app/credit") as FragmentActivity
        // the day's login is credited on the first points request: done; watching and the daily question still open
        val t = texts()
        t.has("每日登录", "已完成", "观看课程（每10分钟）", "去学习", "每日一练", "去答题")
        d.tap("积分规则")
        texts().has("每天首次登录得1分", "每观看课程10分钟得1分，每天最多5分", "每天完成每日一练得2分")
        (page.supportFragmentManager.findFragmentByTag("hx") as DialogFragment).dismiss()
        d.run(300)
        d.tap("13") // my total: the row that opens the flow
        assertTrue(d.current() is PointDetailActivity)
        // flows by day, newest first: today's login, earlier days' watching and daily question
        texts().has("积分明细", "每日登录", "+1", "观看课程（每10分钟）", "+3", "每日一练", "+2")
    }

    /** Job 2: the rules showing when the screen is recreated (rotation) are shown again, once, with the rules. */
    @Test
    fun theRulesShowingWhenTheScreenIsRecreated() {
        val d = SdkSession.screen()
        d.open("/app/credit")
        d.tap("积分规则")
        val screen = ReflectionHelpers.getField<List<ActivityController<out Activity>>>(d, "stack").last { it.get() == d.current() }
        screen.recreate()
        d.run(1000)
        val page = screen.get() as FragmentActivity
        assertEquals(1, page.supportFragmentManager.fragments.count { it is PointRuleDialog })
        texts().has("每天首次登录得1分", "每观看课程10分钟得1分，每天最多5分")
    }

    /** The points page's own starter opens the page that holds the points. */
    @Test
    fun studyPointsStarterOpensThePointsPage() {
        val d = SdkSession.screen()
        StudyPointFragment.startAction(d.current()!!)
        d.run(2000)
        assertTrue(d.current() is PointMainActivity)
    }

    /** The ranking's rules open while the page is recreated (a rotation): no crash, and no empty copy left showing. */
    @Test
    fun rankRulesOpenWhenThePageIsRecreated() {
        val d = SdkSession.screen()
        val page = Robolectric.buildActivity(PointMainActivity::class.java).setup()
        d.run(2000)
        d.tap("积分排行")
        d.tap("排行说明")
        assertTrue(page.get().supportFragmentManager.findFragmentByTag("pointIntro") is PointRankIntroDialog)
        page.recreate()
        d.run(1000)
        assertNull(page.get().supportFragmentManager.findFragmentByTag("pointIntro"))
    }

    /** The ranking page's points view (RNTSystemCreditView), made while the bridge has no current activity: attaching it does not crash. */
    @Test
    fun theRankingPagesPointsViewMadeWithNoCurrentActivity() {
        val d = SdkSession.screen()
        val page = d.open("/app/ranking") as RankActivity
        val react = ReactApplicationContext(d.app) // not told of the page yet: no current activity
        val view = HxPackage().createViewManagers(react).single().createView(ThemedReactContext(react, page), null, null, null) as View
        // attached as the page would attach it, its looper not run: once its data comes the view re-lays itself out
        // every frame while it is in a window (rnSetupLayoutHook), which never ends under the test clock
        ReflectionHelpers.callInstanceMethod<Unit>(view, "onAttachedToWindow")
    }

    /** The ranking page's layout hook (rnSetupLayoutHook) stops laying out once its view leaves the window, and lays out again once back. */
    @Test
    fun theRankingLayoutHookStopsWhileItsViewIsOutOfTheWindow() {
        val d = SdkSession.screen()
        val page = d.open("/app/ranking") as RankActivity
        var layouts = 0
        val host = FrameLayout(page).apply {
            addView(object : View(page) {
                override fun layout(l: Int, t: Int, r: Int, b: Int) = super.layout(l, t, r, b).also { layouts++ }
            })
        }
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        ShadowChoreographer.setPaused(true) // frames come as the clock advances, so a hook that runs every frame lets the looper idle
        host.rnSetupLayoutHook() // installed before the view is attached, as the page does
        d.run(100)
        content.addView(host)
        layouts = 0
        d.run(500)
        assertTrue("laid out every frame while attached: $layouts", layouts >= 5)
        content.removeView(host)
        layouts = 0
        d.run(500)
        assertEquals(0, layouts)
        content.addView(host)
        d.run(500)
        assertTrue("laid out every frame once attached again: $layouts", layouts >= 5)
    }

    /** The ranking page's like animation (RNAnimation) playing while the page is recreated: no crash, and it is closed. */
    @Test
    fun theLikeAnimationPlayingWhenTheRankingPageIsRecreated() {
        val d = SdkSession.screen()
        val page = Robolectric.buildActivity(RankActivity::class.java).setup()
        HxPackage().createNativeModules(ReactApplicationContext(d.app).apply { onHostResume(page.get()) })
            .filterIsInstance<AnimationModule>().single().showLikeAnimation(10.0, 300.0, 40.0, 40.0)
        d.run(100)
        assertTrue(page.get().supportFragmentManager.findFragmentByTag("LottieAnimationDialog") is LottieAnimationDialog)
        page.recreate()
        d.run(1000)
        assertNull(page.get().supportFragmentManager.findFragmentByTag("LottieAnimationDialog"))
    }
}
