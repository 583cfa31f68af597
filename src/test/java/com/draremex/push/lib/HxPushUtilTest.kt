package com.draremex.push.lib

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.draremex.saas.user.LoginStorage
import com.jalroria.aqm.app.Session
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The JPush wrapper as the app's InitJPush uses it: init with the app's callback, the user's alias,
 * then the two ways a tapped notification comes back (JPush's message service, or a vendor channel
 * opening NotificationClickActivity). JPush itself is a host service (stubs/jpush).
 */
@RunWith(RobolectricTestRunner::class)
class HxPushUtilTest {
    private val clicks = mutableListOf<Pair<String, String>>()
    private val callback = object : HxPushCallback {
        override fun onRegister(id: String) {}
        override fun onMessage(message: CustomMessage) {}
        override fun onNotifyClick(msgId: String, extras: String) { clicks += msgId to extras }
        override fun onNotifyMessageArrived(message: NotificationMessage) {}
    }

    @Test
    fun aliasFollowsTheUserAndTappedNotificationsReachTheCallback() {
        // the app started and logged in: its InitJPush set the wrapper up for a release build
        val d = Session.login()
        val jpush = d.app.getSharedPreferences("jpush", Context.MODE_PRIVATE)
        HxPushUtil.setAlias(d.app, LoginStorage.get().uid.toInt())
        assertEquals("${LoginStorage.get().uid}", jpush.getString("alias", null))
        HxPushUtil.init(d.app, true, callback)
        HxPushUtil.setAlias(d.app, 42)
        assertEquals("test_42", jpush.getString("alias", null))
        HxPushUtil.setAlias(d.app, -1) // no user: the alias stays
        assertEquals("test_42", jpush.getString("alias", null))

        val message = NotificationMessage().apply { msgId = "m1"; notificationExtras = "{\"linkUrl\":\"saas://saas/home\"}" }
        Robolectric.buildService(HxPushReceiver::class.java).create().get().onNotifyMessageOpened(d.app, message)

        val payload = JSONObject().put("msg_id", "m2").put("n_extras", "{\"messageId\":7}").put("rom_type", 2)
        val click = d.start(Intent(d.app, NotificationClickActivity::class.java).putExtra("JMessageExtra", payload.toString()))
        assertTrue(click.isFinishing)
        // not JSON: reported with empty values
        d.start(Intent(d.app, NotificationClickActivity::class.java).putExtra("JMessageExtra", "nothing"))

        assertEquals(listOf("m1" to message.notificationExtras, "m2" to "{\"messageId\":7}", "" to ""), clicks)
    }
}
