package com.draremex.saas.course

import backend.BackendServer
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.PlayerListenerOnPlayCompleteAction
import com.draremex.saas.course.activity.PlayerListenerOnPositionAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The course player's job "record and upload watch time" (JOBS.md "course" 11), as 13800000001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class])
class CourseWatchTimeTest {

    @Test
    fun tenWatchedSecondsAreRecordedAndUploaded() {
        val d = CourseSession.start()
        val page = d.open("saas://saas/app/videoPlay?courseId=9101", 3000) as CourseActivity
        // the test's clip plays in no time: the timer is driven as the player's start, position and
        // end callbacks drive it, over the 3 s of wall clock it takes for a record
        page._watchTimer.startTimer(0, page._player!!.isPlayback())
        val t0 = System.currentTimeMillis()
        while (System.currentTimeMillis() - t0 < 3_500) d.run(200)
        PlayerListenerOnPositionAction(page, 10_000).invoke()
        PlayerListenerOnPlayCompleteAction(page).invoke()
        val logs = { BackendServer.data("course").getAsJsonArray("watchLogs").map { it.asJsonObject }.filter { it["courseId"].asLong == 9101L } }
        for (i in 0 until 50) if (logs().isEmpty()) d.run(200)
        val log = logs().single()
        assertEquals(listOf(0, 10), listOf(log["sp"].asInt, log["ep"].asInt))
        assertEquals(CourseSession.UID, log["uid"].asLong)
    }
}
