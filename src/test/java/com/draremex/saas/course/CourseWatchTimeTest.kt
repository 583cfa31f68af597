package com.draremex.saas.course

import android.database.sqlite.SQLiteDatabase
import backend.BackendServer
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.PlayerListenerOnPlayCompleteAction
import com.draremex.saas.course.activity.PlayerListenerOnPositionAction
import com.draremex.saas.course.db.CourseDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    @Test
    fun aCourseDatabaseLeftAtVersion3ByAnOlderBuildOpens() {
        val d = CourseSession.start()
        d.app.deleteDatabase("saas_course.db")
        val file = d.app.getDatabasePath("saas_course.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE LastWatchRecordBean (uuid TEXT NOT NULL, tenantId TEXT NOT NULL, mediaId TEXT NOT NULL, PRIMARY KEY(mediaId, uuid))")
            it.version = 3
        }
        // the builder CourseDataBase.instance runs on first use (the instance itself is kept per process)
        val open = (CourseDataBase::class.java.declaredMethods + CourseDataBase.Companion::class.java.declaredMethods)
            .single { it.name.contains("lambda") && it.returnType == CourseDataBase::class.java }.apply { isAccessible = true }
        val db = open.invoke(null) as CourseDataBase
        assertNull(db.lastWatchRecordDao().queryLastWatchRecord(CourseSession.UID.toString(), CourseSession.TENANT.toString()))
        db.close()
    }
}
