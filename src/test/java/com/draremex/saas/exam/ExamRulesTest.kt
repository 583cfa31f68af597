package com.draremex.saas.exam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import backend.BackendServer
import com.draremex.saas.exam.ExamSession.close
import com.draremex.saas.exam.ExamSession.open
import com.draremex.saas.exam.ExamSession.tap
import com.draremex.saas.exam.ExamSession.tapId
import com.draremex.saas.exam.ExamSession.texts
import com.draremex.saas.exam.activity.ExamDetailActivity
import com.draremex.saas.exam.activity.ExamResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules a formal exam rests on: what the answer card lets the candidate hand in, and the
 * automatic hand-ins (time out, no operation for too long, leaving the app too often), each ending
 * in the dialog that tells the candidate and leads to the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ExamRulesTest {
    private val d = ExamSession.start()
    /** Exam 3001 as the backend stand-in holds it (its settings are changed before the candidate opens it). */
    private fun exam() = BackendServer.data("exam").getAsJsonArray("exams")[0].asJsonObject
    private val attempt get() = BackendServer.data("exam").getAsJsonArray("examLogs").last().asJsonObject

    @After
    fun close() = d.close()

    private fun enterExam() {
        d.open("saas://saas/app/goExam?examId=3001")
        d.tap("开始考试", 6000)
        d.tap("我已知晓规则，去考试", 4000)
        assertTrue(d.current() is ExamDetailActivity)
    }

    @Test
    fun answerCardHandsInOnlyAnAnsweredPaperAndWarnsOfOpenQuestions() {
        enterExam()
        d.tapId(R.id.btnAnswerCard)
        d.tap("提交")
        // nothing answered: the card only informs, its one button hands nothing in
        assertEquals(listOf("您还没有作答，确定要交卷吗？", "确定"), d.texts().takeLast(2))
        d.tap("确定", 2000)
        assertEquals(2, attempt["status"].asInt)

        d.tap("佩戴自救器，迎着新鲜风流撤离", 1000)
        d.tapId(R.id.btnAnswerCard)
        d.tap("提交")
        assertEquals(listOf("还有题目未作答，确定要提交吗？", "取消", "确定"), d.texts().takeLast(3))
        d.tap("确定", 4000)
        assertTrue(d.current() is ExamResultActivity)
        assertEquals(40.0, attempt["score"].asDouble, 0.0)
    }

    @Test
    fun runningOutOfTimeHandsThePaperInAndTellsTheCandidate() {
        exam().addProperty("testTimeSeconds", 8)
        enterExam()
        d.tap("佩戴自救器，迎着新鲜风流撤离", 500)
        d.run(10_000)
        assertTrue(d.texts().containsAll(listOf("考试时间已结束，系统已自动交卷", "确定")))
        assertEquals(listOf(1, 40), listOf(attempt["submitType"].asInt, attempt["score"].asInt))
        d.tap("确定", 4000)
        assertTrue(d.current() is ExamResultActivity)
    }

    @Test
    fun noOperationForTheSilentLimitWarnsThenHandsIn() {
        exam().addProperty("maxSilentMinutes", 1)
        enterExam() // the silence is counted from the moment the paper has loaded, ~4 s ago
        d.run(48_000)
        assertEquals(2, attempt["status"].asInt)
        d.run(5_000) // 5 s before the limit the candidate is warned
        assertTrue(d.texts().any { it.startsWith("您已长时间未操作") })
        d.run(6_000)
        assertTrue(d.texts().contains("长时间未操作，系统已自动交卷"))
        assertEquals(4, attempt["submitType"].asInt)
        assertEquals(1, attempt.getAsJsonArray("silences").size())
    }

    @Test
    fun leavingTheExamMoreOftenThanAllowedHandsIn() {
        exam().addProperty("maxToggleNum", 1)
        // the app's process lifecycle, with the ApplicationLifecycleObserver SaasApplication puts on it
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        enterExam()
        repeat(2) {
            process.currentState = Lifecycle.State.CREATED // to the background
            d.run(1000)
            process.currentState = Lifecycle.State.RESUMED // back to the exam
            d.run(3000)
            if (it == 0) assertTrue(d.texts().any { t -> t.startsWith("您已切屏 1 次") })
        }
        assertTrue(d.texts().contains("超过切屏次数，系统已自动交卷"))
        assertEquals(3, attempt["submitType"].asInt)
    }
}
