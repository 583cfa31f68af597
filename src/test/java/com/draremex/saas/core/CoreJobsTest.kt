package com.draremex.saas.core

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.draremex.foundation.network.base.CustomerGsonTypeAdapterFactory
import com.google.gson.GsonBuilder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultCode
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.base.utils.permission.dialog.DeniedPermissionDialog
import com.draremex.saas.core.base.utils.permission.dialog.NeverAskAgainPermissionDialog
import com.draremex.saas.core.base.utils.permission.dialog.RationalePermissionDialog
import com.draremex.saas.core.pay.PayChooseDialog
import com.draremex.saas.core.pay.PayUtil
import com.draremex.saas.core.ui.dialog.ShareItemView
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.core.ui.dialog.SingleChoiceDialog
import com.draremex.saas.core.ui.view.custom.CustomRecycleView
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.core.ui.view.decoration.IPinnedHeaderDecoration
import com.draremex.saas.core.ui.view.pic.MediaChooseDialog
import com.draremex.saas.sdk.taro.plugin.HxDataBridge
import com.draremex.saas.sdk.taro.JsPromise
import com.facebook.react.bridge.ReactApplicationContext
import com.luck.picture.lib.PictureSelectorActivity
import org.robolectric.shadows.ShadowToast
import com.draremex.saas.core.web.JsInteractiveInterface
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.core.web.ZAWebViewActivity
import com.draremex.saas.router.AppRouter
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import com.tencent.smtt.sdk.WebView
import java.io.File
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
import org.robolectric.shadows.ShadowTextToSpeech

/** The core jobs (JOBS.md "core" 1-7), logged in as 13800000001 in 示范煤业集团. */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    private fun texts() = AppDriver.visibleTexts()

    /** The page's system web view, under the X5 one (no X5 core here). */
    private fun web(page: Activity) = page.findViewById<WebView>(R.id.webviewRoot).view as android.webkit.WebView

    /** What the H5 page posts to the bridge: nativeObject.postMessage(json). */
    private fun post(page: Activity, json: String) {
        (shadowOf(web(page)).getJavascriptInterface("nativeObject") as JsInteractiveInterface).postMessage(json)
        d.run(500)
    }

    /** An article page; its H5 says which article it shows, and the device's speech engine starts. */
    private fun informationPage(): WebViewActivity {
        AppRouter.open(d.app, "/WebViewActivity", mapOf("URL" to BackendServer.h5MobileUrl() + "pages/information/detail?id=8001"))
        val page = d.runUntil(WebViewActivity::class.java, 1000) as WebViewActivity
        (shadowOf(web(page)).getJavascriptInterface("nativeObject") as JsInteractiveInterface)
            .postMessage("""{"moduleName":"Information","params":{"informationId":8001,"informationIdList":[8001,8002]}}""")
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        d.run(1000)
        return page
    }

    @Test
    fun anInformationLinkOpensTheH5PageAndTheBridgeDrivesItsTitleAndBack() {
        val url = BackendServer.h5MobileUrl() + "pages/information/detail?id=8001&tenantId=\${tenantId}"
        AppRouter.open(d.app, "/app/information?url=" + Uri.encode(url))
        val page = d.runUntil(WebViewActivity::class.java, 1000)
        assertTrue(page is WebViewActivity)
        assertEquals(url.replace("\${tenantId}", "100000022023"), shadowOf(web(page)).lastLoadedUrl)

        post(page, """{"moduleName":"Common","actionName":"ChangeNavigationTitle","params":{"title":"安全资讯"}}""")
        assertTrue(texts().contains("安全资讯"))
        post(page, """{"moduleName":"Common","actionName":"PopBack","params":{}}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun anInformationArticleIsReadAloudWithTheServersText() {
        val page = informationPage()
        val read = page.findViewById<View>(R.id.ivAction)
        assertEquals(View.VISIBLE, read.visibility)

        read.performClick()
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
        val article = BackendServer.data("core").getAsJsonArray("informations").map { it.asJsonObject }.first { it["bizId"].asLong == 8001L }
        assertTrue(spoken.toString(), spoken.startsWith(article["title"].asString))
    }

    @Test
    fun webLinksOpenInTheAppForPartnersAndInTheBrowserOtherwise() {
        val from = d.start(Intent(d.app, Activity::class.java))
        AppRouter.open(from, "https://m.partner.example/course/1")
        val page = d.runUntil(ZAWebViewActivity::class.java, 1000)
        assertTrue(page is ZAWebViewActivity)
        assertEquals("https://m.partner.example/course/1", shadowOf(web(page)).lastLoadedUrl)

        AppRouter.open(from, "https://www.example.org/notice")
        val browser = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.org/notice", browser.dataString)
    }


    @Test
    fun anArticleIsSharedToAWeChatFriendWithItsShareCodeUpToTheWeChatApp() {
        val page = informationPage()
        page.findViewById<View>(R.id.ivShareAction).performClick()
        d.run(1000)
        val shares = BackendServer.data("core").getAsJsonArray("shares").map { it.asJsonObject }
        assertTrue(shares.isNotEmpty() && shares.all { it["shareBizId"].asLong == 8001L && it["uid"].asLong == 200001L })

        val dialog = page.supportFragmentManager.findFragmentByTag("ShareMultipleChannelDialog") as ShareMultipleChannelDialog
        val friend = (dialog.requireView().findViewById<ViewGroup>(R.id.channels1stColumn).getChildAt(0) as ShareItemView)
        friend.findViewById<View>(R.id.root).performClick()
        d.run(1000)
        // no WeChat on this device: the share stops at the WeChat API's check
        assertEquals("未检测到微信客户端，请先安装微信客户端再进行分享。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnpaidOrderIsPaidThroughThePayWayDialogUpToWeChatPay() {
        // a Taro order page asks the native data bridge to pay
        val host = d.start(Intent(d.app, AppCompatActivity::class.java)) as AppCompatActivity
        val react = ReactApplicationContext(d.app).apply { onHostResume(host) }
        val js = JsPromise()
        HxDataBridge(react).showPayment("P202412010001", "99.00", js)
        d.run(500)
        assertTrue(texts().contains("¥99.00"))
        assertTrue(texts().contains("微信支付")) // the way list lays out its row

        val dialog = host.supportFragmentManager.findFragmentByTag("hxSaasPayWayDialog") as PayChooseDialog
        dialog.requireView().findViewById<View>(R.id.btnPay).performClick()
        d.run(1000)
        val prepay = BackendServer.data("core").getAsJsonArray("prepays").single().asJsonObject
        assertEquals("P202412010001", prepay["orderNo"].asString)
        assertEquals("未安装微信!", ShadowToast.getTextOfLatestToast())
        assertTrue(!js.settled) // nothing paid: JS hears only from WeChat Pay's answer
    }

    @Test
    fun aFaceRecordingIsHandedToTheFaceServiceWhichIsNotAvailableHere() {
        val results = mutableListOf<String>()
        val params = FaceParams().apply {
            type = FaceActionType.Setting
            appId = "TIDA0001"; licence = "licence"; sign = "sign"; nonce = "nonce"; orderNo = "order-1"; userId = "200001"
        }
        FaceManager.startFace(d.app, params, object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                results += code
            }
        })
        assertTrue(FaceManager.isInFacing())
        d.run(200)
        assertEquals(1, results.size)
        assertTrue(results[0] != FaceResultCode.FACE_RESULT_IS_SUCCESS_CODE)
        assertTrue(!FaceManager.isInFacing())
    }

    @Test
    fun choosingPhotosExplainsTheStoragePermissionAndThenOpensTheAlbum() {
        val host = d.start(Intent(d.app, AppCompatActivity::class.java)) as AppCompatActivity
        MediaChooseDialog(host, max = 3).show(host.supportFragmentManager, "MediaChooseDialog")
        d.run(200)
        val dialog = host.supportFragmentManager.findFragmentByTag("MediaChooseDialog") as MediaChooseDialog
        dialog.requireView().findViewById<View>(R.id.tv_album).performClick()
        d.run(200)
        assertTrue(texts().contains("正在申请存储权限"))

        // the user allows it in the system prompt
        val asked = shadowOf(host).lastRequestedPermission
        shadowOf(d.app).grantPermissions(*asked.requestedPermissions)
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        d.run(200)
        assertTrue(d.current() is PictureSelectorActivity)
    }

    private fun h5Page(): WebViewActivity {
        AppRouter.open(d.app, "/WebViewActivity", mapOf("URL" to BackendServer.h5MobileUrl() + "pages/plan/index"))
        return d.runUntil(WebViewActivity::class.java, 1000) as WebViewActivity
    }

    @Test
    fun theH5PageDecidesWhatBackDoesAndCanJumpOrEndTheSession() {
        val page = h5Page()
        post(page, """{"moduleName":"Common","actionName":"setBackType","params":{"backType":2}}""")
        page.findViewById<View>(R.id.llBack).performClick()
        assertTrue(!page.isFinishing) // the H5 handles back itself
        post(page, """{"moduleName":"Common","actionName":"setBackType","params":{"backType":0}}""")
        page.findViewById<View>(R.id.llBack).performClick()
        assertTrue(page.isFinishing)

        val jumping = h5Page()
        post(jumping, """{"moduleName":"Common","actionName":"jump","params":{"deeplink":"/app/qaDetail?questionId=5001"}}""")
        assertTrue(jumping.isFinishing)
        assertEquals("com.draremex.saas.qa.activity.QADetailActivity", d.current()!!.javaClass.name)

        val kicked = h5Page()
        (shadowOf(web(kicked)).getJavascriptInterface("nativeObject") as JsInteractiveInterface)
            .postMessage("""{"moduleName":"Common","actionName":"kickOut","params":{"msg":"账号已在其他设备登录"}}""")
        assertTrue(kicked.isFinishing)
        assertTrue(!com.draremex.saas.user.LoginStorage.get().isLogin)
        assertEquals("com.draremex.saas.user.login.activity.LoginActivity", shadowOf(d.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPhotoTakenForTheH5FileInputIsHandedToThePageWhenTheCameraAnswersWithAnEmptyIntent() {
        val page = h5Page()
        var got: Array<Uri>? = null
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(web(page)).webChromeClient.onShowFileChooser(web(page), { got = it }, params)
        page.onRequestPermissionsResult(shadowOf(page).lastRequestedPermission.requestCode, shadowOf(page).lastRequestedPermission.requestedPermissions, IntArray(3))
        // the camera saved the photo and answers with an intent holding no data
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        val photo = FileProvider.getUriForFile(page, "${d.app.packageName}.fileprovider", File(page.externalCacheDir, "tmp.jpg"))
        assertEquals(listOf(photo), got?.toList())
    }

    @Test
    fun promptDialogsOverAPageAreClosedWhenThePageIsRecreated() {
        // the device rotates while a notice and a permission prompt are showing
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SingleChoiceDialog(null, "提问次数已用完", "知道了") { }.show(page.get().supportFragmentManager, "SingleChoiceDialog")
        PermissionDenyDialog("存储").show(page.get().supportFragmentManager)
        d.run(200)
        assertTrue(texts().contains("知道了"))

        page.recreate()
        d.run(200)
        val fragments = page.get().supportFragmentManager
        assertNull(fragments.findFragmentByTag("SingleChoiceDialog"))
        assertNull(fragments.findFragmentByTag("dialog_permission_deny"))
        assertTrue(!texts().contains("知道了"))
    }

    @Test
    fun releasingAListKeepsWhatOtherViewsOfItsWindowPosted() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val list = CustomRecycleView(page)
        val other = View(page)
        page.setContentView(FrameLayout(page).apply { addView(list); addView(other) })
        d.run(100)
        var ran = false
        other.post { ran = true }
        list.release()
        d.run(100)
        assertTrue(ran)
    }

    @Test
    fun payAndPermissionDialogsAreClosedWhenThePageIsRecreated() {
        // the device rotates while the pay-way dialog and the permission prompts are showing
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val told = mutableListOf<String?>()
        PayUtil.payListenerTaro = { told += it.msg }
        PayChooseDialog("P202412010001", "99.00").show(page.get().supportFragmentManager, "pay")
        DeniedPermissionDialog.newInstance("需要存储权限", false) { }.show(page.get().supportFragmentManager, "denied")
        NeverAskAgainPermissionDialog("需要相机权限", false).show(page.get().supportFragmentManager, "never")
        RationalePermissionDialog({ }, "需要录音权限").show(page.get().supportFragmentManager, "rationale")
        d.run(200)

        page.recreate()
        d.run(200)
        listOf("pay", "denied", "never", "rationale").forEach { assertNull(it, page.get().supportFragmentManager.findFragmentByTag(it)) }
        assertTrue(told.toString(), told.none { it == "paySuccess" }) // closing the copy pays nothing
    }

    private class Reply(val data: Map<String, Int>? = null, val ids: IntArray? = null, val code: Int = 0)

    @Test
    fun aResponseValueThatFailsAfterItIsStartedIsDroppedAndTheRestIsStillRead() {
        val gson = GsonBuilder().registerTypeAdapterFactory(CustomerGsonTypeAdapterFactory()).create()
        // a repeated key fails inside its object; a blank id fails once its array is read
        val reply = gson.fromJson("""{"data":{"a":1,"a":2,"b":3},"ids":[1,""],"code":7}""", Reply::class.java)
        assertNull(reply.data)
        assertNull(reply.ids)
        assertEquals(7, reply.code)
    }

    private class Rows(val rows: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder.itemView as TextView).text = rows[position] }
    }

    @Test
    fun aLoadMoreListShowsItsAdaptersChangesAfterLeavingTheWindowAndComingBack() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val rows = mutableListOf("1")
        val inner = Rows(rows)
        val list = CustomRecycleView(page).apply { layoutManager = LinearLayoutManager(page); setLoadMoreEnabled(true); adapter = inner }
        val frame = FrameLayout(page).apply { addView(list) }
        page.setContentView(frame)
        d.run(100)
        frame.removeView(list)
        frame.addView(list)
        d.run(100)
        rows += "2"
        inner.notifyDataSetChanged()
        d.run(100)
        assertEquals(2, list.childCount)
        rows += "3"
        inner.notifyItemInserted(2)
        d.run(100)
        assertEquals(3, list.childCount)
        frame.removeView(list)
        list.adapter = Rows(rows) // its observer is already off the old adapter
    }

    @Test
    fun aListUnderPullToRefreshScrollsBackWhenARowMeetsItsTopEdgeOrSitsUnderItsTopPadding() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val rows = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val list = CustomRecycleView(page).apply { layoutManager = LinearLayoutManager(page); adapter = rows; setPadding(0, 30, 0, 0) }
        val refresh = SwipeRefreshLayout(page).apply { addView(list) }
        page.setContentView(refresh)
        d.run(100)
        assertFalse(refresh.canChildScrollUp()) // at the top a pull refreshes
        list.scrollBy(0, 300)
        assertTrue(refresh.canChildScrollUp()) // row 3's top meets the padding edge: rows 0-2 are above
        list.scrollBy(0, -295)
        assertTrue(refresh.canChildScrollUp()) // row 0 is 5px under the padding
        list.scrollBy(0, -5)
        assertFalse(refresh.canChildScrollUp())
    }

    @Test
    fun aCancelledTouchOnAListsPinnedHeaderIsNoHeaderClick() {
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val clicks = mutableListOf<Int>()
        val list = CustomRecycleView(page).apply {
            layoutManager = LinearLayoutManager(page)
            adapter = Rows(mutableListOf("1"))
            addItemDecoration(object : RecyclerView.ItemDecoration(), IPinnedHeaderDecoration {
                override fun getPinnedHeaderPosition() = 0
                override fun getPinnedHeaderRect() = Rect(0, 0, 100, 50)
            })
            setOnPinnedHeaderClickListener { clicks += it }
        }
        page.setContentView(list)
        d.run(100)
        fun touch(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL) // e.g. a parent took the gesture
        assertEquals(emptyList<Int>(), clicks)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(0), clicks)
    }
}
