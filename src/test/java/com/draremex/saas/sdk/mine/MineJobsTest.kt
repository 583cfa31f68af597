package com.draremex.saas.sdk.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import backend.BackendServer
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.home.HomeSession
import com.draremex.saas.sdk.home.HomeSession.tab
import com.draremex.saas.sdk.home.HomeSession.tap
import com.draremex.saas.sdk.home.HomeSession.tapId
import com.draremex.saas.sdk.home.HomeSession.texts
import com.draremex.saas.sdk.mine.activity.AboutUsActivity
import com.draremex.saas.sdk.mine.activity.FaceShowActivity
import com.draremex.saas.sdk.mine.activity.MineFavoriteActivity
import com.draremex.saas.sdk.mine.activity.MineInfoActivity
import com.draremex.saas.sdk.mine.activity.SettingActivity
import com.draremex.saas.sdk.mine.activity.UpdateUserInfoActivity
import com.draremex.saas.sdk.taro.MyOrderTaroActivity
import com.draremex.saas.exam.activity.FaceSettingFailureInMyFragmentActivity
import com.google.gson.JsonObject
import com.jalroria.aqm.app.AppDriver
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.NotificationManager
import com.draremex.saas.sdk.mine.bean.TemplateAttribute
import com.draremex.saas.sdk.mine.dialog.CertItemsDialog
import com.draremex.saas.sdk.mine.dialog.ColumnTypesDialog
import com.draremex.saas.sdk.mine.dialog.ImageViewerFullWindowDialog
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.mine.activity.AddCertViewActivity
import com.draremex.saas.sdk.mine.dialog.CertBottomDialog
import com.jalroria.aqm.app.Session
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.MutableLiveData
import com.draremex.saas.sdk.mine.activity.SinglePicPreviewActivity
import com.draremex.saas.sdk.mine.dialog.ImageChosenDialog
import com.draremex.saas.sdk.mine.viewmodel.ProfileSamplingViewModel

/**
 * JOBS.md "sdk/mine" 1-5 from the home shell's Mine tab (13800000001, 示范煤业集团). Mine 6 (the
 * native certificate / credential / photo screens) has no way in: no route and no caller.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private fun mine(): Pair<AppDriver, HomeActivity> {
        val (d, home) = HomeSession.open()
        home.tab(11005, d)
        return d to home
    }

    // mine 1
    @Test
    fun theMineTabShowsMyCardAndTheCustomerServiceCode() {
        val (d, home) = mine()
        val shown = texts()
        listOf("王建国", "示范煤业集团", "1.5", "13.0", "本周积分排名第1，继续加油", "有新回答", "录入人脸")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
        assertTrue("我的档案 in $shown", shown.contains("我的档案")) // the tenant's config (queryConfigByType) opens the archive entry
        d.tap("联系客服")
        val mine = home.supportFragmentManager.fragments.single { it is MineFragment }
        assertTrue(mine.parentFragmentManager.fragments.any { it is ContactCustomerDialog && it.dialog!!.isShowing })
    }

    // mine 2
    @Test
    fun myInformationShowsAndMyNameIsEdited() {
        val (d, _) = mine()
        d.tap("王建国")
        assertTrue(d.current() is MineInfoActivity)
        assertTrue(texts().containsAll(listOf("我的信息", "通风队", "wangjianguo@demo-coal.example")))
        d.tapId(R.id.tvName)
        val edit = d.current() as UpdateUserInfoActivity
        assertTrue(texts().contains("编辑姓名"))
        edit.findViewById<EditText>(R.id.etEdit).setText("王建军")
        d.tapId(R.id.tvDone)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing || edit.isDestroyed)
        val member = BackendServer.data("tenant").getAsJsonArray("members").map { it.asJsonObject }
            .single { it["uid"].asLong == 200001L && it["tenantId"].asLong == 100000022023L }
        assertEquals("王建军", member["realName"].asString)
    }

    // mine 2: a department whose name has a space in it, typed key by key, is saved as typed
    @Test
    fun myDepartmentIsTypedWithASpaceAndSaved() {
        val (d, _) = mine()
        d.tap("王建国")
        d.tapId(R.id.tvOrg)
        val edit = d.current() as UpdateUserInfoActivity
        val et = edit.findViewById<EditText>(R.id.etEdit)
        et.setText("")
        "综采 一队".forEach { et.append(it.toString()) }
        d.tapId(R.id.tvDone)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val profile = BackendServer.data("mine").getAsJsonArray("profiles").map { it.asJsonObject }
            .single { it["uid"].asLong == 200001L && it["tenantId"].asLong == 100000022023L }
        assertEquals("综采 一队", profile["orgName"].asString)
    }

    // mine 2: the avatar, from the album, uploaded to the storage (https) and shown
    @Test
    fun myAvatarIsUploadedAndShown() {
        val (d, _) = mine()
        d.tap("王建国")
        val info = d.current() as MineInfoActivity
        shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        d.tapId(R.id.llHead, 500)
        AppDriver.windows().mapNotNull { it.findViewById<View>(R.id.tv_album) }.single().performClick()
        d.run(500)
        val picker = shadowOf(info).nextStartedActivityForResult
        // the album answers with one photo (its compressed copy is what the app sends)
        val photo = File(d.app.cacheDir, "me.png").apply {
            ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 40) for (y in 0 until 40) setRGB(x, y, 0x3366CC) }, "png", this)
        }
        val media = LocalMedia("content://media/external/images/media/2", photo.path, "me.png", photo.length()).apply { compressPath = photo.path }
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("picture_selector_result", arrayListOf(media)))
        d.run(3000)
        val avatar = BackendServer.data("mine").getAsJsonArray("profiles").map { it.asJsonObject }
            .single { it["uid"].asLong == 200001L && it["tenantId"].asLong == 100000022023L }["avatar"].asString
        assertTrue(avatar, avatar.startsWith(BackendServer.secureUrl() + "/oss/") && avatar.endsWith("-me.png"))
        d.run(2000)
        // the profile shows the photo as the storage gives it back
        val head = (info.findViewById<ImageView>(R.id.ivHead).drawable as BitmapDrawable).bitmap
        assertEquals(0xFF3366CC.toInt(), head.getPixel(head.width / 2, head.height / 2))
    }

    // mine 3
    @Test
    fun recordingMyFaceAsksForASignAndARecordedFaceIsShown() {
        val (d, _) = mine()
        // no face yet: a sign for the face service is asked for; the service (host) is not available here
        d.tap("录入人脸", 2000)
        assertTrue("${d.current()}", d.current() is FaceSettingFailureInMyFragmentActivity) // the app's own failure screen
        d.current()!!.finish()
        d.run(500)
        // once a face is on record (the tap also refreshed the setting), the entry shows it
        BackendServer.data("mine").getAsJsonArray("profiles").map { it.asJsonObject }
            .single { it["uid"].asLong == 200001L && it["tenantId"].asLong == 100000022023L }
            .addProperty("facePhoto", "/images/face-200001.jpg")
        d.tap("录入人脸", 500)
        d.tap("录入人脸", 2000)
        val shown = d.current() as FaceShowActivity
        assertTrue(shown.intent.extras.toString(), shown.intent.extras.toString().contains("/images/face-200001.jpg"))
    }

    // mine 4
    @Test
    fun settingsAboutUsChecksForANewVersion() {
        val (d, _) = mine()
        d.tap("设置")
        assertTrue(d.current() is SettingActivity)
        d.tapId(R.id.llAboutUs)
        assertTrue(d.current() is AboutUsActivity)
        BackendServer.data("home").getAsJsonArray("appVersions").add(JsonObject().apply {
            addProperty("appId", "aqm"); addProperty("type", "android"); addProperty("version", "1.2.0"); addProperty("versionCode", 3)
            addProperty("versionId", 3); addProperty("updateType", 1); addProperty("url", "/files/aqm-1.2.0.apk"); addProperty("remark", "新增记忆卡片")
        })
        d.tapId(R.id.llCheckUpdate)
        assertTrue(texts().toString(), texts().contains("新版本：V1.2.0\n新增记忆卡片"))
    }

    // mine 5
    @Test
    fun myOrdersAndFavouritesOpenTheirPages() {
        val (d, _) = mine()
        d.tap("我的订单")
        assertTrue("${d.current()}", d.current() is MyOrderTaroActivity)
        d.current()!!.finish()
        d.run(500)
        d.tap("我的收藏")
        assertTrue("${d.current()}", d.current() is MineFavoriteActivity)
    }

    // mine 6's certificate screen (no way in; started as the system would): a date picker showing when
    // the screen is recreated (rotation) does not crash it nor stay behind with buttons that do nothing
    @Test
    fun theCertificateDatePickerShowingWhenTheScreenIsRecreated() {
        val d = Session.login()
        d.start(Intent(d.app, AddCertViewActivity::class.java))
        d.run(1000)
        val screen = ReflectionHelpers.getField<List<ActivityController<out Activity>>>(d, "stack").last { it.get() == d.current() }
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        val rows = screen.get().findViewById<RecyclerView>(R.id.rvContent)
        clickable(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!.performClick() // 请选择有效期
        d.run(500)
        assertTrue((screen.get() as AddCertViewActivity).supportFragmentManager.fragments.any { it is CertBottomDialog })
        screen.recreate()
        d.run(1000)
        assertTrue((screen.get() as AddCertViewActivity).supportFragmentManager.fragments.none { it is CertBottomDialog })
    }

    // mine 6's certificate screen: its column pickers and photo viewer showing when the screen is
    // recreated (rotation) do not crash it and are closed
    @Test
    fun theCertificatePickersAndPhotoShowingWhenTheScreenIsRecreated() {
        val d = Session.login()
        val screen = Robolectric.buildActivity(AddCertViewActivity::class.java).setup()
        d.run(1000)
        val photo = File(d.app.cacheDir, "cert.png").apply { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", this) }
        screen.get().supportFragmentManager.let { fm ->
            CertItemsDialog(TemplateAttribute(), emptyList()) {}.show(fm, "items")
            ColumnTypesDialog(emptyList(), TemplateAttribute()) {}.show(fm, "types")
            ImageViewerFullWindowDialog(LocalMedia("", photo.path, "cert.png", 0).apply { compressPath = photo.path }).show(fm, "photo")
        }
        d.run(500)
        screen.recreate()
        d.run(1000)
        assertTrue(listOf("items", "types", "photo").all { screen.get().supportFragmentManager.findFragmentByTag(it) == null })
    }

    // mine 6's photo preview: its camera/album sheet showing when the screen is recreated (rotation),
    // then an upload failing, tells of it once (the sheet from before the rotation no longer answers)
    @Test
    fun aFailedPhotoUploadIsToldOnceAfterTheScreenIsRecreated() {
        val d = Session.login()
        val screen = Robolectric.buildActivity(SinglePicPreviewActivity::class.java,
            Intent(d.app, SinglePicPreviewActivity::class.java).putExtra("INTENT_KEY_IMAGE_TYPE", 2)).setup()
        screen.get().changePicture()
        d.run(500)
        screen.recreate()
        d.run(1000)
        val sheet = screen.get().supportFragmentManager.fragments.single { it is ImageChosenDialog }
        val viewModel = ReflectionHelpers.getField<Lazy<ProfileSamplingViewModel>>(sheet, "viewModel\$delegate").value
        val before = ShadowToast.shownToastCount()
        (viewModel.imageOsUrl as MutableLiveData).value = Pair(false, "上传到云服务器失败")
        d.run(500)
        assertEquals("上传到云服务器失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount() - before)
    }

    // mine 4's background update download failing (no such package): its notification does not stay behind
    @Test
    fun aFailedUpdateDownloadEndsItsNotification() {
        val d = Session.login()
        val service = d.startService(Intent(d.app, DownloadService::class.java).putExtra("url", BackendServer.baseUrl() + "/files/none.apk"))
        d.run(3000)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertNull(shadowOf(d.app.getSystemService(NotificationManager::class.java)).getNotification(DownloadService.ID_NOTIFICATION))
    }
}
