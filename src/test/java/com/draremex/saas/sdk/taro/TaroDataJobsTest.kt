package com.draremex.saas.sdk.taro

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.sdk.taro.plugin.HxDataBridge
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReactApplicationContext
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JOBS.md "sdk/taro" 4: a Taro exam page keeps its answers in native's cache through HxDataBridge. */
@RunWith(RobolectricTestRunner::class)
class TaroDataJobsTest {

    /** One answer as React Native's native array hands it on (toArrayList: HashMaps and ArrayLists). */
    private fun answer(question: String, vararg picked: String) = hashMapOf<String, Any>(
        "workFlowId" to "900", "questionId" to question, "index" to "2", "answers" to arrayListOf(*picked),
        "lastAnswerTime" to 1700000000000.0
    )

    private fun batch(vararg answers: HashMap<String, Any>) = JavaOnlyArray.from(answers.toList())

    private fun rows() = runBlocking { ExamDatabase.getDb(d.app).examAnswerTempDao.queryTemp(900L) }

    private lateinit var d: AppDriver

    /** The bridge works on Dispatchers.IO: waits (up to 5 s) for JS's promise to settle. */
    private fun settle(p: JsPromise) {
        val end = System.currentTimeMillis() + 5_000
        while (!p.settled && System.currentTimeMillis() < end) d.run(50)
    }

    @Test
    fun examAnswersAreSavedReplacedPerQuestionAndDeleted() {
        d = Session.login()
        val page = d.start(Intent(d.app, AppCompatActivity::class.java))
        val react = ReactApplicationContext(d.app).apply { onHostResume(page) }
        val bridge = HxPackage().createNativeModules(react).filterIsInstance<HxDataBridge>().single()

        val saved = JsPromise()
        bridge.saveExamAnswers(batch(answer("11", "A", "C"), answer("12", "B")), saved)
        settle(saved)
        assertTrue(saved.settled && saved.code == null)
        assertEquals(listOf("11:A", "11:C", "12:B"), rows().map { "${it.questionId}:${it.answer}" }.sorted())
        assertEquals(1700000000000L, rows().first().lastQuestionTime)

        // answering question 11 again replaces both its rows; question 12 stays
        val again = JsPromise()
        bridge.saveExamAnswers(batch(answer("11", "D")), again)
        settle(again)
        assertEquals(listOf("11:D", "12:B"), rows().map { "${it.questionId}:${it.answer}" }.sorted())

        val deleted = JsPromise()
        bridge.deleteExamAnswers(batch(answer("11"), answer("12")), deleted)
        settle(deleted)
        assertTrue(deleted.settled && deleted.code == null)
        assertEquals(0, rows().size)
    }
}
