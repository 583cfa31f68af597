package com.jalroria.aqm.app

import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.user.login.activity.LoginActivity
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.jalroria.aqm.app.dependency.InitGIO
import com.sankuai.waimai.router.Router
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Start-up job 4: the analytics and crash wiring the start sets up. InitGIO installs the tracking
 * proxy, the agreement starts the SDKs, and LoginActivity's visit event goes through the router's
 * /event_track_service and the proxy into GrowingIO; Sentry stays off (the manifest disables it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsStartTest.TrackedEvents::class])
class AnalyticsStartTest {

    @Test
    fun theLoginVisitIsTrackedThroughTheRouterServiceAndSentryStaysOff() {
        TrackedEvents.names.clear()
        val d = Session.start()
        assertTrue(d.current() is LoginActivity)
        assertTrue(Router.getService(EventTrackingService::class.java, "/event_track_service") is EventTrackingServiceImpl)
        assertEquals(InitGIO::class.java, EventTrackingServiceImpl.trackingProxy!!.javaClass.enclosingClass)
        assertEquals(listOf("LogOn_Visit"), TrackedEvents.names)
        assertFalse(Sentry.isEnabled())
    }

    /** Records the events that reach GrowingIO (the stand-in keeps none). */
    @Implements(AbstractGrowingIO::class)
    class TrackedEvents {
        @Implementation
        fun track(eventName: String) {
            names += eventName
        }

        companion object {
            val names = mutableListOf<String>()
        }
    }
}
