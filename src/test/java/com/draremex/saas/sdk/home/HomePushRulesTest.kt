package com.draremex.saas.sdk.home

import android.content.Intent
import backend.BackendServer
import com.draremex.push.lib.NotificationClickActivity
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.sdk.initializer.InitSDKs
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.jalroria.aqm.app.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * What a tapped push does with its tenant and source (JPushHandler, PushViewModel,
 * HomeActivity.checkNewMessage): a source of another company is refused in the current one; a push
 * of another company switches to it before its page opens.
 */
@RunWith(RobolectricTestRunner::class)
class HomePushRulesTest {
    private fun AppDriver.push(tenantId: Long, feedback: String) {
        val extras = JSONObject().put("tenantId", tenantId.toString()).put("feedbackType", "SOURCE_URL").put("feedback", feedback)
        start(Intent(app, NotificationClickActivity::class.java)
            .putExtra("JMessageExtra", JSONObject().put("msg_id", "p").put("n_extras", extras.toString()).toString()))
        run(4000)
    }

    @Test
    fun aSourceOfAnotherCompanyIsRefusedAndAPushOfAnotherCompanySwitchesToIt() {
        val (d, _) = HomeSession.open()
        UsrProtocolUtil.setUsrProtocolAgreed(true)
        InitSDKs.initSDKs(d.app)
        val course = "saas://saas/app/videoPlay?courseId=9102&coursePackageId=0&sourceId=30002&sourceType=1"

        d.push(100000022023, course) // source 30002 belongs to 100000022024
        assertEquals("该内容不属于当前组织", ShadowToast.getTextOfLatestToast())
        assertTrue("${d.current()}", d.current() is HomeActivity)

        d.push(100000022024, course)
        assertEquals(100000022024L, BackendServer.data("login").getAsJsonArray("accounts").map { it.asJsonObject }
            .single { it["uid"].asLong == 200001L }["defaultTenantId"].asLong)
        assertTrue("${d.current()}", d.current() is CourseActivity)
        assertEquals("已为您切换公司", ShadowToast.getTextOfLatestToast())
    }
}
