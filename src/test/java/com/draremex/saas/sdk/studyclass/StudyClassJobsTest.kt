package com.draremex.saas.sdk.studyclass

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.draremex.calendar.CalendarSharedSession
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStageDataBinding
import com.draremex.saas.sdk.studyclass.StudyScreens.open
import com.draremex.saas.sdk.studyclass.StudyScreens.press
import com.draremex.saas.sdk.studyclass.StudyScreens.tap
import com.draremex.saas.sdk.studyclass.StudyScreens.texts
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.LiveClassRoomCalendarActivity
import com.draremex.saas.sdk.studyclass.adapter.stage.StageDataHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.DataBean
import com.draremex.saas.sdk.studyclass.view.TeachInfoDialog
import com.google.gson.Gson
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The training-plan jobs (JOBS.md "sdk/studyclass" 1-9), as 13800000001, enrolled in plan 3201. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class StudyClassJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    /** Opens plan 3201's search and searches it for [word]; returns the search field. */
    private fun searchInsideThePlan(word: String): EditText {
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        d.current()!!.findViewById<View>(R.id.toSearch).performClick()
        d.run(1000)
        val input = d.current()!!.findViewById<EditText>(R.id.etSearch)
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.run(2000)
        return input
    }

    /** The enrolled plan's content page with both stages and the module open. */
    private fun planContent() {
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        d.tap("培训内容")
        d.tap("第一阶段：安全规程学习")
        d.tap("安全规程模块")
        d.tap("第二阶段：考核与实践")
    }

    @Test
    fun anEnrolledPlanOpensWithItsProgressAndStages() {
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        val intro = d.texts()
        assertTrue(intro.containsAll(listOf("2024年度煤矿安全生产培训计划", "合格标准：完成全部必学资料并通过考试")))
        assertEquals(listOf("2", "已学课程", "14", "全部课程"), intro.subList(intro.indexOf("学习进度") + 1, intro.indexOf("学习进度") + 5))
        d.tap("培训内容")
        d.tap("第一阶段：安全规程学习")
        val shown = d.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("2/6", "收起", "安全规程模块", "1/3", "安全生产法音频导读", "事故应急预案（文档）", "第二阶段：考核与实践", "0/8")))
    }

    @Test
    fun eachPlanMaterialOpensTheScreenOfItsType() {
        planContent()
        val opened = listOf("煤矿安全规程解读", "班组长安全管理直播课", "安全生产法音频导读", "安全规程讲义.pdf", "事故应急预案（文档）", "安全知识练习",
            "煤矿安全知识考试", "瓦斯防治课程包", "井下实操线下培训", "自救器佩戴线下课", "隐患排查实操作业", "培训满意度问卷")
            .associateWith { d.press(it)?.component?.className?.substringAfterLast('.') }
        assertEquals(mapOf(
            "煤矿安全规程解读" to "CourseActivity", "班组长安全管理直播课" to "CourseActivity", "安全生产法音频导读" to "AudioActivity",
            "安全规程讲义.pdf" to "PdfActivity", "事故应急预案（文档）" to "PdfLearnActivity", "安全知识练习" to "ExamExerciseActivity",
            "煤矿安全知识考试" to "ExaminationStartActivity", "瓦斯防治课程包" to "CoursePackageActivity", "井下实操线下培训" to "OfflineTrainingActivity",
            "自救器佩戴线下课" to "OfflineCourseTaroActivity", "隐患排查实操作业" to "HomeworkTaroActivity", "培训满意度问卷" to "WebViewActivity"), opened)
    }

    @Test
    fun eachAssignmentNotYetOpenShowsItsOwnStartTime() {
        val materials = BackendServer.data("studyclass").getAsJsonArray("plans")[0].asJsonObject
            .getAsJsonArray("stages")[1].asJsonObject.getAsJsonArray("materials")
        val first = materials.map { it.asJsonObject }.first { it["materialId"].asLong == 7701L }
        first.addProperty("homeWorkStatus", 0)
        first.addProperty("startDate", "2099/01/01 08:00:00")
        materials.add(first.deepCopy().apply {
            addProperty("materialId", 7702)
            addProperty("materialName", "顶板管理实操作业")
            addProperty("startDate", "2099/02/01 08:00:00")
        })
        planContent()
        d.tap("隐患排查实操作业")
        assertTrue(d.texts().toString(), d.texts().contains("2099.01.01 08:00"))
        d.tap("确定")
        d.tap("顶板管理实操作业")
        assertTrue(d.texts().toString(), d.texts().contains("2099.02.01 08:00"))
    }

    @Test
    fun aVideoOfThePlanPlaysWithinThePlan() {
        planContent()
        val video = d.press("煤矿安全规程解读")!!
        assertEquals(listOf("9101", "3201", "3301"), listOf("courseId", "coursePackageId", "trainingPlanStageId").map { video.getStringExtra(it) })
        // the stage's materials go along, so the player goes on to the next one
        assertTrue(video.getStringExtra("sameStage").orEmpty().contains("\"materName\":\"瓦斯防治基础\""))
        assertTrue(d.press("培训满意度问卷")!!.getStringExtra("URL")!!.endsWith("/train/survey/6601"))
    }

    @Test
    fun aSearchInsideThePlanKeepsTheMatchingMaterials() {
        val input = searchInsideThePlan("瓦斯")
        val found = d.texts()
        assertTrue(found.toString(), found.containsAll(listOf("瓦斯防治基础", "瓦斯防治课程包")))
        assertFalse(found.contains("煤矿安全规程解读"))
        // a search with no match says so and no longer shows the last results
        input.setText("无此资料")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.run(2000)
        assertTrue(d.texts().toString(), d.texts().contains("暂无搜索结果") && !d.texts().contains("瓦斯防治基础"))
    }

    @Test
    fun aVideoFoundByASearchInsideThePlanPlaysWithinItsStage() {
        searchInsideThePlan("瓦斯")
        val video = d.press("瓦斯防治基础")!!
        assertEquals(listOf("9102", "3201", "3301"), listOf("courseId", "coursePackageId", "trainingPlanStageId").map { video.getStringExtra(it) })
    }

    @Test
    fun aCoursePackageListsItsCourses() {
        planContent()
        d.tap("瓦斯防治课程包", 3000)
        assertTrue(d.current() is CoursePackageActivity)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("瓦斯防治基础", "事故案例分析（回放）")))
    }

    @Test
    fun anOfflineTrainingIsSignedInto() {
        d.open("/app/offlineTraining?courseId=6701&bussinessID=3201&bussinessType=3")
        assertTrue(d.texts().containsAll(listOf("自救器、灭火器现场实操。", "0人 已签到")))
        d.tap("立即签到")
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        assertTrue(d.texts().containsAll(listOf("已签到", "1人 已签到")))
        assertEquals(1, BackendServer.data("studyclass").getAsJsonArray("signIns").size())
    }

    @Test
    fun theLiveCalendarShowsTheComingClasses() {
        d.open("/liveCalendar")
        assertTrue(d.current() is LiveClassRoomCalendarActivity)
        val shown = d.texts()
        assertTrue(shown.toString(), shown.any { it.contains("班组长安全管理直播课") } && shown.contains("19:00-20:30"))
        assertTrue(shown.any { it.contains("事故案例分析直播") })
        // the week row lies above the list, and the arrow opens the month grid above the list, still on screen
        val cal = (d.current() as LiveClassRoomCalendarActivity).mBinding
        val weekAbove = cal.weekCalendar.bottom <= cal.layoutContent.y
        // a tap on the week row's day after today (Sunday for a Saturday; no class), its cells sized as a draw would, says so and keeps today selected
        val today = CalendarSharedSession.getInstance().todayCalendar
        cal.weekCalendar.currentWeekView.run { initSize(); doClickAction((DateTime(today.time).dayOfWeek % 7 + 1) % 7 * width / 7 + 1, 1) }
        d.run(500)
        assertEquals("当日没有直播内容 ${today.day}", "${ShadowToast.getTextOfLatestToast()} ${CalendarSharedSession.getInstance().selectCalendar.day}")
        cal.qmuiFlExpandOrFold.performClick()
        d.run(1000)
        assertTrue(weekAbove && cal.monthCalendar.bottom <= cal.layoutContent.y && cal.layoutContent.y < cal.calendarLayout.height)
    }

    @Test
    fun aNewCertificateIsAnnouncedAndLeadsToMyCertificates() {
        d.open("/app/newCertificate?userName=张三&certificateName=安全培训合格证&certificateUrl=http://x/c.png")
        assertTrue(d.texts().containsAll(listOf("张三", "安全培训合格证")))
        val dialog = d.current()!!
        val next = d.press("查看")!!
        assertTrue(dialog.isFinishing)
        assertEquals("myCertificates", next.data!!.getQueryParameter("page")) // no native screen: the Taro page
    }

    @Test
    fun myTrainingGroupAndItsRankingAreShown() {
        d.open("/app/trainingPlan/haveEnroll?planId=3201")
        d.tap("我的小组")
        val shown = d.texts()
        assertTrue(shown.containsAll(listOf("采煤一队", "12人", "86.5", "小组排名")))
        assertEquals(listOf("掘进二队", "采煤一队", "机电三队"), shown.filter { it.endsWith("队") }.drop(1))
    }

    @Test
    fun theLecturersOfAMeetingMaterialAreShown() {
        planContent()
        d.tap("月度安全例会")
        assertTrue(d.texts().containsAll(listOf("王讲师", "从事煤矿安全培训二十年，注册安全工程师。")))
    }

    @Test
    fun aMaterialRowOnceUsedForAnExpiredPlanShowsAnActiveItemInItsOwnColours() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = ItemStageDataBinding.inflate(page.layoutInflater)
        val holder = StageDataHolder(row)
        val video = Gson().fromJson("{\"materialType\":1,\"materialName\":\"瓦斯防治基础\",\"duration\":600}", Material::class.java)
        holder.bindData(TreeNode(DataBean(video, expire = true))) {}
        holder.bindData(TreeNode(DataBean(video, expire = false))) {}
        assertEquals(Color.parseColor("#999999"), row.tvContent1.currentTextColor)
        assertNull(row.tvLabel.backgroundTintList)
    }

    @Test
    fun theLecturersSheetIsClosedWhenThePageIsRecreated() {
        // the device rotates while a material's lecturers are showing
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TeachInfoDialog(1, 9101).show(page.get().supportFragmentManager, "TeachInfoDialog")
        d.run(500)
        page.recreate()
        d.run(500)
        assertNull(page.get().supportFragmentManager.findFragmentByTag("TeachInfoDialog"))
    }
}
