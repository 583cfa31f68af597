package com.draremex.saas.sdk.studyclass

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.draremex.saas.sdk.studyclass.StudyScreens.open
import com.draremex.saas.sdk.studyclass.StudyScreens.tap
import com.draremex.saas.sdk.studyclass.StudyScreens.texts
import com.google.gson.JsonObject
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Rules the study jobs rest on: the enrol link's dispatch on course type, the file-type dispatch of resource links, the plan certificate's states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StudyRulesTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    private fun started(route: String): Intent? {
        d.open(route, 0)
        return shadowOf(d.app).nextStartedActivity
    }

    @Test
    fun theEnrolLinkOpensThePageOfEachCourseType() {
        val pages = listOf(1 to 9102, 28 to 6901, 29 to 9401, 9 to 3202).associate { (type, id) ->
            type to started("saas://saas/app/courseApply?courseType=$type&courseId=$id")!!.let { it.component!!.className.substringAfterLast('.') + (it.data?.getQueryParameter("page")?.let { p -> ":$p" } ?: "") }
        }
        assertEquals(mapOf(1 to "FindCourseRegisterNewActivity", 28 to "DocCourseDetailActivity", 29 to "MeetApplyActivity", 9 to "TaroCommonActivity:enrollTrainingPlan"), pages)
    }

    @Test
    fun resourceLinksOpenByFileTypeAndRefuseOthers() {
        d.start(Intent(d.app, AppCompatActivity::class.java))
        val base = BackendServer.baseUrl()
        assertEquals("com.draremex.saas.course.download.activity.RarDownloadActivity",
            started("saas://saas/app/toResource?url=$base/media/tools.zip&name=瓦斯检查表.zip&fileSize=512")!!.component!!.className)
        assertNull(started("saas://saas/app/toResource?url=$base/media/plan.docx&name=应急预案.docx&fileSize=512"))
        assertEquals("暂不支持", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePlanCertificateIsClaimedOnlyOnceEveryMaterialIsDone() {
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        d.tap("培训内容")
        d.tap("安全培训合格证")
        assertEquals("未达到解锁条件，不能领取证书", ShadowToast.getTextOfLatestToast())

        // the learner finishes every material of the plan
        val progress = BackendServer.data("studyclass").getAsJsonArray("progress")
        progress.iterator().let { while (it.hasNext()) if (it.next().asJsonObject["uid"].asLong == 200001L) it.remove() }
        fun done(m: JsonObject) {
            m.getAsJsonArray("childMaterialList")?.forEach { done(it.asJsonObject) }
            if (m["materialType"].asInt != 17) progress.add(JsonObject().apply {
                addProperty("uid", 200001); addProperty("courseId", m["materialId"].asLong); addProperty("progress", 1.0); addProperty("completed", true)
            })
        }
        val plan = BackendServer.data("studyclass").getAsJsonArray("plans")[0].asJsonObject
        plan.getAsJsonArray("stages").forEach { st -> st.asJsonObject.getAsJsonArray("materials").forEach { done(it.asJsonObject) } }
        d.current()!!.finish()
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        d.tap("培训内容")
        assertTrue(d.texts().contains("发放中"))
        d.tap("安全培训合格证")
        val issued = BackendServer.data("studyclass").getAsJsonArray("certificates")
        assertEquals(1, issued.size())
        assertNotNull((d.current() as AppCompatActivity).supportFragmentManager.findFragmentByTag("CertificateDialog"))
    }
}
