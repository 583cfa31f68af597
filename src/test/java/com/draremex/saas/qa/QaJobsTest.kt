package com.draremex.saas.qa

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.draremex.saas.qa.activity.QADetailActivity
import com.draremex.saas.qa.activity.QaListActivity
import com.draremex.saas.qa.activity.QuestionActivity
import com.draremex.saas.qa.fragment.QAListFragment
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.RSC
import com.draremex.saas.router.service.QAService
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.robolectric.shadows.ShadowToast

/** The Q&A jobs (JOBS.md "qa" 1-4), logged in as 13800000001 in 示范煤业集团. */
@RunWith(RobolectricTestRunner::class)
class QaJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    private fun questions() = BackendServer.data("qa").getAsJsonArray("questions").map { it.asJsonObject }

    private fun texts() = AppDriver.visibleTexts()

    @Test
    fun askAQuestionAboutAVideoThroughTheAskLink() {
        AppRouter.open(d.app, "/app/qaAsk?questionSourceId=9101&questionSourceType=1")
        val page = d.runUntil(QuestionActivity::class.java, 1000)
        assertTrue(page is QuestionActivity)
        val input = page.findViewById<EditText>(R.id.input_question)
        assertTrue(input.hint.startsWith("已为您自动关联此视频信息"))

        input.setText("通风机停止运转时应当怎样撤人？")
        page.findViewById<View>(R.id.submit_bt).performClick()
        d.run(1000)

        assertTrue(texts().contains("您的问题提交成功，工作日期间老师会在24小时内给您回复！"))
        val asked = questions().last()
        assertEquals(200001L, asked["customerId"].asLong)
        assertEquals(9101L, asked["questionSourceId"].asLong)
        assertEquals("通风机停止运转时应当怎样撤人？", asked.getAsJsonArray("questionContent")[0].asJsonObject["content"].asString)
    }

    @Test
    fun myQuestionsOpenOnTheAnsweredTabAndAreMarkedRead() {
        // MineFragment's "问答" entry starts the list screen with a plain intent
        val page = d.start(Intent(d.app, QaListActivity::class.java)) as QaListActivity
        d.run(1000)

        assertTrue(texts().contains("我的问答(3)"))
        // the three pages: answered (5001, 5003), not answered (5002), all
        val lists = page.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<QAListFragment>()
        assertEquals(mapOf("Yes" to 2, "No" to 1, "" to 3), lists.associate {
            it.requireArguments().getString(QAListFragment.ISANSWERED) to it.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        })
        assertTrue(questions().filter { it["customerId"].asLong == 200001L }.all { it["readFlag"].asInt == 1 })
    }

    @Test
    fun aThreadOpensByItsLinkAndJumpsToTheExerciseItCameFrom() {
        AppRouter.open(d.app, "/app/qaDetail?questionId=5002&questionSourceType=2")
        val page = d.runUntil(QADetailActivity::class.java, 1000)
        assertTrue(page is QADetailActivity)
        assertTrue(texts().any { it.contains("迎着新鲜风流") })

        page.findViewById<View>(R.id.toDetail).performClick()
        val next = shadowOf(d.app).nextStartedActivity
        assertEquals("com.draremex.saas.exam.activity.ExamSingleActivity", next.component!!.className)
        assertEquals("7001", next.getStringExtra("EXTRA_QUESTION_ID"))
    }

    @Test
    fun theQuestionsOfAVideoShowInsideTheScreenThatEmbedsThem() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AppRouter.getService(QAService::class.java, RSC.SERVICE_QA).toQAListFragment(9101, 0, 1, 0, 9101)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        d.run(1000)

        val shown = texts()
        assertTrue(shown.toString(), shown.any { it.contains("一通三防") })
        assertFalse(shown.any { it.contains("入井前") }) // another learner's question on the same video
    }

    private fun ask(sourceId: Long, text: String): QuestionActivity {
        AppRouter.open(d.app, "/app/qaAsk?questionSourceId=$sourceId&questionSourceType=1")
        val page = d.runUntil(QuestionActivity::class.java, 1000) as QuestionActivity
        page.findViewById<EditText>(R.id.input_question).setText(text)
        page.findViewById<View>(R.id.submit_bt).performClick()
        d.run(1000)
        return page
    }

    @Test
    fun askingIsRefusedForBlankTextClosedSourcesAndOverTheDailyLimit() {
        ask(9101, "   ")
        assertEquals("提交失败，请您输入有效内容", ShadowToast.getTextOfLatestToast())
        ask(9202, "直播回放什么时候上线？") // questions about this live class are closed
        assertEquals("该内容暂不可提问", ShadowToast.getTextOfLatestToast())
        assertEquals(4, questions().size)

        // five asked today: the embedded list still offers the button, greyed, and explains
        val all = BackendServer.data("qa").getAsJsonArray("questions")
        repeat(5) { all.add(questions()[0].deepCopy().apply { addProperty("id", 6000 + it); addProperty("createDate", System.currentTimeMillis()) }) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AppRouter.getService(QAService::class.java, RSC.SERVICE_QA).toQAListFragment(9102, 0, 1, 0, 9102)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        d.run(1000)
        val askButtons = listOf(R.id.to_question, R.id.no_data_to_question).map { fragment.requireView().findViewById<View>(it) }
        askButtons.single { it.isShown }.performClick()
        d.run(200)
        assertTrue(texts().toString(), texts().contains("您已经提问5次了，当日提问机会已用完，休息一下，明天再来试试吧"))
    }

    @Test
    fun aPhotoAddedToAQuestionIsUploadedAndItsAddressSent() {
        AppRouter.open(d.app, "/app/qaAsk?questionSourceId=7001&questionSourceType=2")
        val page = d.runUntil(QuestionActivity::class.java, 1000) as QuestionActivity
        // the add tile, then "album" in the bottom popup; the user allows the storage permission
        page.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.image).performClick()
        AppDriver.windows().mapNotNull { it.findViewById<View>(R.id.tv_album) }.single().performClick()
        val asked = shadowOf(page).lastRequestedPermission
        shadowOf(d.app).grantPermissions(*asked.requestedPermissions)
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        d.run(200)
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, picker.intent.component!!.className)

        // the picker answers with one photo and its compressed copy
        d.current()!!.finish()
        val photo = File(d.app.cacheDir, "shaft.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val media = LocalMedia("content://media/external/images/media/1", photo.path, "shaft.jpg", photo.length()).apply { compressPath = photo.path }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("picture_selector_result", arrayListOf(media)))
        page.findViewById<EditText>(R.id.input_question).setText("这道题的图示是哪个巷道？")
        val sent = questions().size
        page.findViewById<View>(R.id.submit_bt).performClick()
        // the token, the upload and the question go out on OkHttp's own threads, in real time
        val until = System.currentTimeMillis() + 20_000
        while (questions().size == sent && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            d.run(50)
        }

        val content = questions().last().getAsJsonArray("questionContent").map { it.asJsonObject }
        assertEquals(listOf("text", "img"), content.map { it["type"].asString })
        val key = content[1]["content"].asString.substringAfterLast("/oss/")
        val stored = BackendServer.data("oss").getAsJsonArray("objects").map { it.asJsonObject }.single { it["key"].asString == key }
        assertEquals(2048L, stored["size"].asLong)
    }
}
