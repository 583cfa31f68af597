package com.draremex.saas.exam

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.draremex.saas.core.web.WebAcForAiAssistant
import com.draremex.saas.core.web.WebAcForSignName
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.exam.ExamSession.open
import com.draremex.saas.exam.ExamSession.screen
import com.draremex.saas.exam.ExamSession.tap
import com.draremex.saas.exam.ExamSession.tapId
import com.draremex.saas.exam.ExamSession.texts
import com.draremex.saas.exam.activity.ChapterFilterListActivity
import com.draremex.saas.exam.activity.DailyQuestionActivity
import com.draremex.saas.exam.activity.ExamBankActivity
import com.draremex.saas.exam.activity.ExamDetailActivity
import com.draremex.saas.exam.activity.ExamExerciseActivity
import com.draremex.saas.exam.activity.ExamResultActivity
import com.draremex.saas.exam.activity.ExamSignNameIntroActivity
import com.draremex.saas.exam.activity.FaceSettingFailureBeforeExamActivity
import com.draremex.saas.exam.activity.ExamSingleActivity
import com.draremex.saas.exam.activity.ExamWrongClassifyActivity
import com.draremex.saas.exam.activity.ExaminationStartActivity
import com.draremex.saas.exam.activity.ExerciseCenterActivity
import com.draremex.saas.exam.activity.LocalImagePreviewActivity
import com.draremex.saas.exam.activity.MockExamListActivity
import com.draremex.saas.exam.activity.MockExamStartActivity
import com.draremex.saas.exam.dialog.AvoidCheatDescDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exam jobs (JOBS.md "exam" 1-14), each opened the way the app opens it (its route through the
 * app's router, or the screen that starts it) and driven to its result against the backend stand-in.
 * Job 15 (the native questionnaire) has no way in: no route or caller
 * starts QuestionnaireActivity.
 */
@RunWith(RobolectricTestRunner::class)
// the placeholder layouts stack their views, so the screen is tall
@Config(qualifiers = "w360dp-h2000dp")
class ExamJobsTest {
    private val d = ExamSession.start()

    @org.junit.After
    fun close() = with(ExamSession) { d.close() }

    private fun examLogs() = BackendServer.data("exam").getAsJsonArray("examLogs").map { it.asJsonObject }

    @Test
    fun job1_takeAFormalExamFromItsLinkToTheScoredResult() {
        assertTrue(d.open("saas://saas/app/goExam?examId=3001") is ExaminationStartActivity)
        d.tap("开始考试", 6000) // the anti-cheat rules count down 5 s before they let the candidate in
        d.tap("我已知晓规则，去考试", 4000)
        val paper = d.current()
        assertTrue(paper is ExamDetailActivity)
        val pager = paper!!.findViewById<ViewPager2>(R.id.vpExam)
        d.tap("佩戴自救器，迎着新鲜风流撤离", 1000)
        pager.currentItem = 1; d.run(2000)
        d.tap("安全帽", 500); d.tap("自救器", 1000)
        pager.currentItem = 2; d.run(2000)
        d.tap("错误", 1000)
        d.tapId(R.id.btnAnswerCard)
        d.tap("提交")
        d.tap("确定", 4000)

        assertTrue(d.current() is ExamResultActivity)
        assertTrue(d.texts().containsAll(listOf("100.0", "已达标", "剩余2次考试机会")))
        val log = examLogs().single()
        assertEquals(100.0, log["score"].asDouble, 0.0)
    }

    @Test
    fun job1_anExamWithTheESignatureOpensTheSignaturePage() {
        // exam 3003 asks for the e-signature (and a face) before each attempt
        assertTrue(d.open("saas://saas/app/goExam?examId=3003") is ExaminationStartActivity)
        d.tap("开始考试", 2000)
        assertTrue("${d.current()}", d.current() is ExamSignNameIntroActivity)
        d.tapId(R.id.llAgree, 500)
        d.tapId(R.id.tvConfirm, 2000)
        val page = d.current()
        assertTrue("$page", page is WebAcForSignName && page.intent.getStringExtra("URL") == BackendServer.h5NormalUrl() + "sign")
    }

    @Test
    fun job1_aFaceCheckBeforeTheExamEndsAtTheAppsFailureScreen() {
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        // exam 3002 records a face before the exam; the face service (host) is not available here
        assertTrue(d.open("saas://saas/app/goExam?examId=3002") is ExaminationStartActivity)
        d.tap("开始考试", 6000) // the anti-cheat rules count down 5 s
        d.tap("我已知晓规则，去考试", 2000)
        d.tap("去设置", 3000)
        assertTrue("${d.current()}", d.current() is FaceSettingFailureBeforeExamActivity)
        // the invigilator's exam code lets the candidate in: a wrong one is told as such, then the right one passes
        d.tap("输入随机码", 1000)
        val codes = listOf("1234", "8866").map { code ->
            (ExamSession.find(d.screen().last()) { it.id == R.id.et } as android.widget.EditText).setText(code)
            d.tap("确定", 2000)
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        }
        assertEquals(listOf("随机码错误", "验证成功"), codes)
    }

    @Test
    fun job2_resultLinkShowsTheAttemptAndItsAnalysis() {
        // an attempt handed in with one right answer of three (40 of 100 points)
        val attempt = JsonObject().apply {
            addProperty("examLogId", 9100); addProperty("workFlowId", 8100); addProperty("uid", ExamSession.UID)
            addProperty("examId", 3001); addProperty("paperId", 5001); addProperty("status", 4)
            addProperty("startedAt", System.currentTimeMillis() - 600_000); addProperty("score", 40.0); addProperty("passed", 0)
            addProperty("submitTime", 1733022000000)
            add("answers", JsonObject().apply {
                add("7001", JsonArray().apply { add("70012") }); add("7002", JsonArray().apply { add("70021"); add("70022") }); add("7003", JsonArray().apply { add("70031") })
            })
        }
        // and an earlier one passed with 60 (the single choice and the true/false right)
        val earlier = attempt.deepCopy().apply {
            addProperty("examLogId", 9099); addProperty("workFlowId", 8099); addProperty("score", 60.0); addProperty("passed", 1); addProperty("submitTime", 1732935600000)
            add("answers", JsonObject().apply { add("7001", JsonArray().apply { add("70011") }); add("7003", JsonArray().apply { add("70032") }) })
        }
        BackendServer.data("exam").getAsJsonArray("examLogs").apply { add(earlier); add(attempt) }

        assertTrue(d.open("saas://saas/app/examResult?examId=3001&examLogId=9100", 4000) is ExamResultActivity)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("40.0", "未达标")))
        d.tap("查看交卷记录", 2000) // the records sheet lists the attempt: when it was handed in, its score
        val handedIn = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(1733022000000))
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf(handedIn, "40.0", "分")))
        assertTrue((d.screen().last().let { ExamSession.find(it) { v -> v.id == R.id.ivArrow } } as android.widget.ImageView).drawable != null)
        d.tap(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(1732935600000)), 2000) // picking the earlier one shows that attempt and closes the sheet
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("60.0", "已达标")))
        // its ring draws 60 % of the circle (216°) and no number of its own
        val sweeps = mutableListOf<Float>(); val ringTexts = mutableListOf<String>()
        d.current()!!.findViewById<com.draremex.saas.core.ui.view.ProgressCircle>(R.id.pcExamScore).onDraw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: android.graphics.RectF, start: Float, sweep: Float, useCenter: Boolean, paint: android.graphics.Paint) { sweeps += sweep }
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { if (android.graphics.Color.alpha(paint.color) > 0) ringTexts += text }
        })
        assertTrue("$sweeps $ringTexts", sweeps.single() in 215.9f..216.1f && ringTexts.isEmpty())
        d.tap("解析", 2000)
        // attempts remain: seeing the analysis gives up the re-take, which the candidate confirms
        assertTrue(d.texts().contains("查看解析后将无法重新考试，你确定还要继续吗？"))
        d.tap("确定", 4000)
        assertTrue(d.current() is ExamDetailActivity)
        assertTrue(d.texts().toString(), d.texts().contains("发生火灾时应佩戴自救器，迎着新鲜风流撤离。"))
    }

    @Test
    fun job3_practiseAPaperAndSeeTheAnswerChecked() {
        assertTrue(d.open("saas://saas/app/goExercise?businessId=5101&businessType=2", 4000) is ExamExerciseActivity)
        assertTrue(d.texts().contains("安全生产知识练习"))
        d.tapId(R.id.btnDeleteCollectExam, 1000) // the star marks the question shown (7001)
        assertEquals(listOf(7001L), BackendServer.data("exam").getAsJsonArray("marks").map { it.asJsonObject["questionId"].asLong })
        d.tap("原地等待救援", 500)
        d.tap("提交", 3000)
        assertTrue(d.texts().contains("发生火灾时应佩戴自救器，迎着新鲜风流撤离。"))
        val wrong = BackendServer.data("exam").getAsJsonArray("wrongBook").map { it.asJsonObject["questionId"].asLong }
        assertEquals(listOf(7001L), wrong)
    }

    @Test
    fun job3_aStarConfirmedAfterMovingOnMarksTheQuestionStarred() {
        d.open("saas://saas/app/goExercise?businessId=5101&businessType=2", 4000)
        val pager = d.current()!!.findViewById<ViewPager2>(R.id.vpExam)
        pager.currentItem = 1; d.run(2000); pager.currentItem = 0; d.run(2000)
        // 7001 is starred and the candidate moves on to 7002 before the backend answers
        d.tapId(R.id.btnDeleteCollectExam, 0)
        pager.currentItem = 1
        fun marks(n: Int): List<Long> { // the requests go out on OkHttp's threads: waits in real time, at most 20 s
            val until = System.currentTimeMillis() + 20_000
            while (BackendServer.data("exam").getAsJsonArray("marks").size() < n && System.currentTimeMillis() < until) { Thread.sleep(50); d.run(50) }
            d.run(2000)
            return BackendServer.data("exam").getAsJsonArray("marks").map { it.asJsonObject["questionId"].asLong }
        }
        marks(1)
        d.tapId(R.id.btnDeleteCollectExam, 0) // then stars 7002 too
        assertEquals(listOf(7001L, 7002L), marks(2))
    }

    @Test
    fun job4_practiseAChapter() {
        assertTrue(d.open("saas://saas/app/paperList?scene=chapterConcise", 4000) is ChapterFilterListActivity)
        assertTrue(d.texts().containsAll(listOf("煤矿安全规程章节精练", "进度 0/6")))
        // the chapter entry the exercise centre's quick entry opens: businessType 5 with the chapter id
        d.open("saas://saas/app/goExercise?businessId=5201&businessType=5&businessParam=302", 4000)
        assertTrue(d.current() is ExamExerciseActivity)
        // chapter 302 asks 7002 and 7005 (the stem is drawn in a web view)
        assertTrue(d.texts().containsAll(listOf("煤矿安全规程章节精练", "/2", "多项选择题", "安全帽")))
    }

    @Test
    fun job5_exerciseCentreShowsTheScenesAndOpensOne() {
        // two answers today, one right: 2 done, 50 % right
        for ((q, right) in listOf(7001 to true, 7002 to false)) BackendServer.data("exam").getAsJsonArray("answerLog").add(JsonObject().apply {
            addProperty("uid", ExamSession.UID); addProperty("questionId", q); addProperty("right", right); addProperty("day", java.time.LocalDate.now().toString())
        })
        assertTrue(d.open("/app/exerciseCenter", 4000) is ExerciseCenterActivity)
        val center = d.current()!!
        assertEquals(listOf("2", "50"), listOf(R.id.tvExerciseCount, R.id.tvCorrectRate).map { center.findViewById<android.widget.TextView>(it).text.toString() })
        assertTrue(d.texts().containsAll(listOf("按章节练习", "模拟考试", "历年真题", "每日一练")))
        d.tap("历年真题", 4000)
        assertTrue(d.current() is MockExamListActivity)
        assertTrue(d.texts().contains("2023年安全生产考试真题"))
    }

    @Test
    fun job6_browseTheQuestionBanksAndPractiseOne() {
        assertTrue(d.open("/questionBankList", 4000) is ExamBankActivity)
        assertTrue(d.texts().containsAll(listOf("安全生产知识练习", "通风与防治水专项题库")))
        d.tap("通风与防治水专项题库", 4000)
        assertTrue(d.current() is ExamExerciseActivity)
        assertTrue(d.texts().contains("停止工作，撤出人员，切断电源"))
    }

    @Test
    fun job7_takeAMockExam() {
        assertTrue(d.open("saas://saas/app/paperList?scene=mockTest", 4000) is MockExamListActivity)
        d.tap("2024年安全生产模拟试卷（一）", 4000)
        assertTrue(d.current() is MockExamStartActivity)
        assertTrue(d.texts().containsAll(listOf("4道", "130.0分")))
        d.tapId(R.id.btnStartExam, 4000)
        assertTrue(d.current() is ExamExerciseActivity)
        assertTrue(d.texts().containsAll(listOf("2024年安全生产模拟试卷（一）", "/4")))
        // handed in, then taken again from the report: 再做一次 → the start page → 开始 begins a second attempt
        d.tap("佩戴自救器，迎着新鲜风流撤离", 1000)
        d.tapId(R.id.btnAnswerCard)
        d.tap("提交")
        d.tap("确定", 4000)
        d.tap("再做一次", 4000)
        d.tapId(R.id.btnStartExam, 4000)
        val attempts = BackendServer.data("exam").getAsJsonArray("practices").map { it.asJsonObject }.filter { it["paperId"].asLong == 5301L }
        assertEquals(listOf(true, false), attempts.map { it.has("reportId") })
    }

    @Test
    fun job7_aMockExamKeepsTheAnswersNotHandedIn() {
        d.open("saas://saas/app/paperList?scene=mockTest", 4000)
        d.tap("2024年安全生产模拟试卷（一）", 4000)
        d.tapId(R.id.btnStartExam, 4000)
        d.tap("佩戴自救器，迎着新鲜风流撤离", 1000)
        // on to the next question: the answer not handed in is kept (a mock exam marks the paper at the end)
        d.current()!!.findViewById<ViewPager2>(R.id.vpExam).currentItem = 1
        d.run(2000)
        val mock = BackendServer.data("exam").getAsJsonArray("practices").map { it.asJsonObject }.single { it["paperId"].asLong == 5301L }
        assertTrue("$mock", mock.getAsJsonObject("tempAnswers")?.has("7001") == true)
        // on another phone (the local copy gone) the resumed attempt shows the answer kept on the backend
        with(ExamSession) { d.close() }
        Thread { com.draremex.saas.exam.db.ExamDatabase.getDb(d.app).clearAllTables() }.apply { start(); join() }
        d.open("saas://saas/app/paperList?scene=mockTest", 4000)
        d.tap("2024年安全生产模拟试卷（一）", 4000) // the open attempt resumes at the first question not answered
        d.current()!!.findViewById<ViewPager2>(R.id.vpExam).currentItem = 0
        d.run(2000)
        val chosen = d.screen().firstNotNullOfOrNull { w -> ExamSession.find(w) { it.id == R.id.tvChoice && it.isSelected } }
        assertEquals("A", (chosen as? android.widget.TextView)?.text?.toString())
    }

    @Test
    fun job8_answerTheDailyQuestion() {
        // the stand-in picks the day's question from paper 5401's pool by the date: a pool of one makes it 7002
        BackendServer.data("exam").getAsJsonArray("papers").map { it.asJsonObject }.single { it["paperId"].asLong == 5401L }
            .add("questionIds", JsonArray().apply { add(7002) })
        assertTrue(d.open("/app/exam_daily", 4000) is DailyQuestionActivity)
        d.tap("安全帽", 500); d.tap("自救器", 500)
        d.tap("提交", 3000)
        assertTrue(d.texts().contains("安全帽和自救器都是个人防护用品，风机不是。"))
        val daily = BackendServer.data("exam").getAsJsonArray("practices").map { it.asJsonObject }.single { it["businessType"].asLong == 7L }
        assertTrue(daily.getAsJsonObject("answers").has("7002"))
    }

    @Test
    fun job8_aDailyQuestionStaysStarredWhenTheUnstarFails() {
        BackendServer.data("exam").getAsJsonArray("papers").map { it.asJsonObject }.single { it["paperId"].asLong == 5401L }
            .add("questionIds", JsonArray().apply { add(7002) })
        assertTrue(d.open("/app/exam_daily", 4000) is DailyQuestionActivity)
        val marks = BackendServer.data("exam").getAsJsonArray("marks")
        fun starTapped(): List<Long> { // the requests go out on OkHttp's threads: waits in real time
            d.tapId(R.id.btnDeleteCollectExam, 0)
            repeat(40) { Thread.sleep(50); d.run(50) }
            return marks.filter { it.isJsonObject }.map { it.asJsonObject["questionId"].asLong }
        }
        assertEquals(listOf(7002L), starTapped())
        // an entry the stand-in cannot read makes the unstar answer with a server error
        marks.add(0)
        assertEquals(listOf(7002L), starTapped())
        marks.remove(marks.size() - 1)
        // still starred, so the next tap unstars it
        assertEquals(emptyList<Long>(), starTapped())
    }

    @Test
    fun job9_reviewTheWrongQuestions() {
        BackendServer.data("exam").getAsJsonArray("wrongBook").add(JsonObject().apply { addProperty("uid", ExamSession.UID); addProperty("questionId", 7001) })
        d.open("/app/exerciseCenter", 4000)
        d.tapId(R.id.clWrongs, 4000)
        assertTrue(d.current() is ExamWrongClassifyActivity)
        // the wrong question 7001 lies in category 6103 under 通风与瓦斯
        assertTrue(d.texts().containsAll(listOf("通风与瓦斯", "1道")))
        d.tapId(R.id.rootAll, 4000) // the header card of the chosen category starts its practice
        assertTrue(d.current() is ExamExerciseActivity)
        assertTrue(d.texts().containsAll(listOf("错题练习", "/1", "佩戴自救器，迎着新鲜风流撤离")))
    }

    @Test
    fun job10_viewOneQuestion() {
        d.open("/ExamSingleActivity", 4000, mapOf("EXTRA_QUESTION_ID" to "7003"))
        assertTrue(d.current() is ExamSingleActivity)
        // a true/false question from a Q&A, shown with its key and analysis (the stem is drawn in a web view)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("判断题", "严禁携带烟草和点火物品下井。")))
    }

    @Test
    fun job11_reportAnErrorInAnAiMadeQuestion() {
        BackendServer.data("exam").getAsJsonArray("wrongBook").add(JsonObject().apply { addProperty("uid", ExamSession.UID); addProperty("questionId", 7004) })
        // the wrong-question practice (businessType 6) of the user's wrong book
        d.open("saas://saas/app/goExercise?businessId=0&businessType=6", 4000)
        assertTrue(d.texts().containsAll(listOf("错题练习", "/1")))
        d.tap("继续作业，等待恢复", 500)
        d.tap("提交", 3000)
        d.tapId(R.id.llAiJC, 2000) // "report an error" under the analysis of an AI-made question
        d.tap("题干有误", 500)
        (ExamSession.find(d.screen().last()) { it.id == R.id.jcInput } as android.widget.EditText).setText("题干与规程条文不一致")
        d.tap("提交", 2000)
        val report = BackendServer.data("exam").getAsJsonArray("corrections").single().asJsonObject
        // wrong-question practice reports as evaluationContentType 3
        assertEquals(listOf("7004", "3", "1", "题干与规程条文不一致"), listOf("evaluationContentId", "evaluationContentType", "optionType", "description").map { report[it].asString })
    }

    @Test
    fun job12_askTheAiAssistantAboutAnAnsweredQuestion() {
        d.open("saas://saas/app/goExercise?businessId=5101&businessType=2", 4000)
        d.tap("佩戴自救器，迎着新鲜风流撤离", 500)
        d.tap("提交", 3000)
        // the entrance the backend offers for the question (group 2, textbook Q&A) shows under the analysis
        d.tapId(R.id.aiJCWD, 2000)
        val page = d.current()
        assertTrue(page is WebAcForAiAssistant)
        val url = android.net.Uri.parse(page!!.intent.getStringExtra("URL"))
        assertEquals(listOf("2", "${ExamSession.UID}", "0:7001", "2"), listOf("scene", "userId", "sceneId", "groupId").map { url.getQueryParameter(it) })
    }

    @Test
    fun job13_monthReportOpensTheReportPage() {
        d.open("saas://saas/app/monthReport?url=" + android.net.Uri.encode("https://h5.example/report?month=12"), 2000)
        val page = d.current()
        assertTrue(page is WebViewActivity)
        assertEquals("https://h5.example/report?month=12&from=android", page!!.intent.getStringExtra("URL"))
    }

    @Test
    fun job14_previewAnAnswerImage() {
        d.open("/app/localImagePreview", 2000, mapOf("image_url" to "file:///sdcard/answer.png"))
        assertTrue(d.current() is LocalImagePreviewActivity)
        assertTrue(d.texts().contains("预览"))
    }

    @Test
    fun job1_theAntiCheatRulesCloseWhenTheirScreenIsRecreated() {
        // rebuilt without its callback, the rules' button could no longer start the exam
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        AvoidCheatDescDialog(AvoidCheatDescDialog.Params()) { }.show(host.get().supportFragmentManager, "frag_exam_avoid_cheat")
        d.run(500)
        assertTrue(host.get().supportFragmentManager.findFragmentByTag("frag_exam_avoid_cheat") != null)
        host.recreate()
        d.run(500)
        assertNull(host.get().supportFragmentManager.findFragmentByTag("frag_exam_avoid_cheat"))
    }
}
