package com.draremex.saas.sdk.home

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import com.blankj.utilcode.util.UtilsFileProvider
import com.draremex.saas.sdk.taro.TaroCommonActivity
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.draremex.push.lib.NotificationClickActivity
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.web.WebAcForClockIn
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.db.CourseDataBase
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.home.HomeSession.find
import com.draremex.saas.sdk.home.HomeSession.tap
import com.draremex.saas.sdk.home.HomeSession.tapId
import com.draremex.saas.sdk.home.HomeSession.texts
import com.draremex.saas.sdk.initializer.InitSDKs
import com.draremex.saas.sdk.message.MessageCenterActivity
import com.draremex.saas.sdk.mine.DownloadService
import com.draremex.saas.sdk.mine.ForceUpdateDialog
import com.draremex.saas.sdk.mine.dialog.CertAlertDialog
import com.draremex.saas.sdk.rank.RankActivity
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.google.gson.JsonObject
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import java.io.File
import java.util.zip.ZipFile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.draremex.saas.sdk.home.pushmessage.PushMessageDialog
import com.draremex.saas.sdk.home.pushmessage.picmeaasge.PushImageTypeMessageDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** JOBS.md "sdk/home" 2-10 from the logged-in home shell (13800000001, 示范煤业集团 100000022023). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private fun reads(file: String, list: String) =
        BackendServer.data(file).getAsJsonArray(list).map { it.asJsonObject["messageId"].asLong }

    // home 2
    @Test
    fun theHomeFeedShowsTheTenantsSectionsAndAShortcutOpensItsPage() {
        val (d, _) = HomeSession.open()
        val shown = texts()
        listOf("示范煤业集团", "考试中心", "记忆卡片", "每日安全打卡", "积分榜/本周", "看课榜/本月", "十大栏目", "本周学习待办",
            "煤矿安全规程解读", "自习室开放中").forEach { assertTrue("$it in $shown", shown.contains(it)) }
        assertFalse(shown.contains("新一期培训班")) // another tenant's banner

        d.tap("学习排行") // the function grid's entry: saas://saas/app/ranking
        assertTrue("${d.current()}", d.current() is RankActivity)
    }

    // home 3
    @Test
    fun theClockInCardOpensTheActivitysPunchPage() {
        val (d, _) = HomeSession.open()
        d.tap("每日安全打卡")
        val page = d.current() as WebAcForClockIn
        assertEquals(CommonDataStore.h5NormalUrl + "activity/801", page.intent.getStringExtra("URL"))
        assertEquals("每日安全打卡", page.intent.getStringExtra("title"))
    }

    // home 4
    @Test
    fun theScanIconOpensTheScanner() {
        val (d, _) = HomeSession.open()
        d.tapId(R.id.iv_scan)
        assertTrue("${d.current()}", d.current() is HomeScanTaroActivity) // the "scanCode" page
    }

    // home 5
    @Test
    fun theLastWatchedBarContinuesTheCourse() {
        val d = Session.login()
        // what the player stored when the user last watched
        CourseDataBase.instance.lastWatchRecordDao().saveWatchRecord(LastWatchRecordBean().apply {
            uuid = "200001"; tenantId = "100000022023"; mediaId = "9101"; courseId = "9101"; coursePackageId = "0"
            courseName = "煤矿安全规程解读"; mediaType = "1"
        })
        HomeSession.open(d)
        d.tap("上次观看：煤矿安全规程解读", 3000)
        val course = d.current()
        assertTrue("$course", course is CourseActivity)
        assertEquals(9101L, course!!.intent.extras!!.get("courseId").toString().toLong())
    }

    // home 6
    @Test
    fun theAnnouncementPopsUpAndTheMessageCenterOpensAMessage() {
        val (d, home) = HomeSession.open()
        assertTrue(texts().containsAll(listOf("公告", "安全月活动通知")))
        assertEquals(listOf(7001L), reads("message", "popupReads"))
        d.tapId(R.id.ivCloseDialog)
        assertFalse(texts().contains("安全月活动通知"))

        home.findViewById<android.view.View>(R.id.clMessage).performClick()
        d.run(2000)
        assertTrue(d.current() is MessageCenterActivity)
        assertTrue(texts().containsAll(listOf("考试提醒", "课程更新", "系统通知")))
        d.tap("系统通知")
        assertEquals(listOf(8103L), reads("message", "stationReads"))
    }

    // home 6: the announcement's top picture keeps the height its image gives it
    @Test
    fun theAnnouncementsTopPictureIsNotFlattened() {
        val (d, home) = HomeSession.open()
        val notice = home.supportFragmentManager.fragments.filterIsInstance<PushMessageDialog>().single()
        val top = notice.dialog!!.window!!.decorView.findViewById<ImageView>(R.id.ivTopBg)
        top.setImageBitmap(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888))
        d.run(500)
        assertTrue("${top.height}", top.height > 0)
    }

    // home 6: the pop-ups showing when the screen is recreated (rotation) are shown again, once, with their messages
    @Test
    fun thePopUpsShowingWhenTheScreenIsRecreatedAreShownAgainOnce() {
        BackendServer.data("message").getAsJsonArray("popups").add(JsonObject().apply {
            addProperty("messageId", 7003); addProperty("tenantId", 100000022023); addProperty("platform", "APP"); addProperty("popupMsgType", 1)
            addProperty("messageType", 1); addProperty("title", "安全海报"); addProperty("content", ""); addProperty("feedbackType", "")
            addProperty("feedback", ""); addProperty("messageDate", "2024-06-04 09:00:00")
        })
        val (d, _) = HomeSession.open()
        var home = d.recreate()
        val notice = home.supportFragmentManager.fragments.filterIsInstance<PushMessageDialog>().single()
        assertTrue(notice.dialog!!.isShowing && texts().contains("安全月活动通知"))
        d.tapId(R.id.ivCloseDialog) // the image pop-up follows the announcement
        home = d.recreate()
        val image = home.supportFragmentManager.fragments.filterIsInstance<PushImageTypeMessageDialog>().single()
        assertTrue(image.dialog!!.isShowing)
    }

    private fun AppDriver.recreate(): HomeActivity {
        val screen = ReflectionHelpers.getField<List<ActivityController<out Activity>>>(this, "stack").last { it.get() == current() }
        screen.recreate()
        run(2000)
        return screen.get() as HomeActivity
    }

    // home 7
    @Test
    fun aTappedPushOpensTheCourseItPointsAt() {
        val (d, _) = HomeSession.open()
        UsrProtocolUtil.setUsrProtocolAgreed(true)
        InitSDKs.initSDKs(d.app) // JPush with the app's handler, as on every agreed launch
        val extras = JSONObject().put("messageId", "8102").put("tenantId", "100000022023").put("feedbackType", "SOURCE_URL")
            .put("feedback", "saas://saas/app/videoPlay?courseId=9101&coursePackageId=0&sourceId=30001&sourceType=1")
        // a vendor channel's notification opens NotificationClickActivity
        d.start(Intent(d.app, NotificationClickActivity::class.java)
            .putExtra("JMessageExtra", JSONObject().put("msg_id", "p1").put("n_extras", extras.toString()).toString()))
        d.run(4000)
        assertEquals(listOf(8102L), reads("message", "stationReads"))
        assertTrue("${d.current()}", d.current() is CourseActivity)
    }

    // home 8
    @Test
    fun aNewerVersionIsOfferedAndItsPackageDownloaded() {
        BackendServer.data("home").getAsJsonArray("appVersions").add(JsonObject().apply {
            addProperty("appId", "aqm"); addProperty("type", "android"); addProperty("version", "1.1.0"); addProperty("versionCode", 2)
            addProperty("versionId", 2); addProperty("updateType", 1); addProperty("url", "/files/aqm-1.1.0.apk"); addProperty("remark", "修复已知问题")
        })
        val (d, _) = HomeSession.open()
        ShadowStatFs.registerStats(d.app.filesDir, 1 shl 20, 1 shl 19, 1 shl 19) // the phone has room for the package
        assertTrue(texts().toString(), texts().contains("新版本：V1.1.0\n修复已知问题"))
        d.tapId(R.id.btnUpgradeApp, 2000)
        // DownloadService fetches the package in the background, then hands it to the installer
        fun downloaded() = runCatching {
            ZipFile(File(DownloadService.getApkPath()).walk().single { it.isFile }).use { it.getInputStream(it.getEntry("version.txt")).reader().readText() }
        }.getOrNull()
        repeat(40) { if (downloaded() == null) d.run(250) }
        assertEquals("aqm 1.1.0\n", downloaded())
    }

    // home 8: a forced update accepted after the screen was recreated (rotation) still shows its download
    @Test
    fun aForcedUpdateAcceptedAfterTheScreenIsRecreatedShowsItsDownload() {
        BackendServer.data("home").getAsJsonArray("appVersions").add(JsonObject().apply {
            addProperty("appId", "aqm"); addProperty("type", "android"); addProperty("version", "1.1.1"); addProperty("versionCode", 2)
            addProperty("versionId", 2); addProperty("updateType", 2); addProperty("url", "/files/aqm-1.1.1.apk"); addProperty("remark", "修复已知问题")
        })
        val (d, _) = HomeSession.open() // a package of its own: none of it on the phone yet
        ShadowStatFs.registerStats(d.app.filesDir, 1 shl 20, 1 shl 19, 1 shl 19)
        val home = d.recreate()
        d.tapId(R.id.btnUpgradeApp, 100)
        var progress = false
        repeat(40) { if (!progress) { progress = home.supportFragmentManager.fragments.any { it is ForceUpdateDialog }; d.run(100) } }
        assertTrue(progress)
    }

    // home 9
    @Test
    fun theReciteCardEntryOpensTheCardsOfTheFirstCategory() {
        val (d, _) = HomeSession.open()
        d.tap("记忆卡片", 2000)
        val web = d.current() as WebViewActivity
        assertEquals(CommonDataStore.h5MobileUrl + "pages/memorize/list/index?categoryId=6101", web.intent.getStringExtra("URL"))
        assertTrue(web.intent.getStringExtra("CATE_LIST")!!.contains("煤矿安全规程第一编"))
    }

    // home 10
    @Test
    fun theProfileInvitationLeadsToTheArchiveThenTheNotificationPrompt() {
        val d = Session.login()
        val invite = JsonObject().apply { addProperty("uid", 200001); addProperty("tenantId", 100000022023); addProperty("completed", false) }
        BackendServer.data("home").getAsJsonArray("profileInvites").add(invite)
        shadowOf(d.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (_, home) = HomeSession.open(d)

        val dialog = home.supportFragmentManager.findFragmentByTag("CertAlertDialog") as CertAlertDialog
        find(dialog.dialog!!.window!!.decorView) { it is TextView }!!.performClick()
        d.run(2000)
        assertTrue("${d.current()}", d.current() is TaroCommonActivity) // saas://saas/app/mineArchive/ (Taro page)
        assertTrue(invite["completed"].asBoolean)
        val prompt = home.supportFragmentManager.findFragmentByTag("NotificationPermissionDialog") as DialogFragment
        assertNotNull(prompt.dialog)
    }
}
