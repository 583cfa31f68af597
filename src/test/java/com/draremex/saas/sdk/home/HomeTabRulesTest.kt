package com.draremex.saas.sdk.home

import backend.BackendServer
import com.draremex.saas.sdk.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeViewModel.getHomeTab / HomeTabManager: the bottom tabs the tenant's indexBottomTab config gives. */
@RunWith(RobolectricTestRunner::class)
class HomeTabRulesTest {
    @Test
    fun theRemoteConfigSetsTheTabsAndAnUnusableOneKeepsTheDefaultFour() {
        val config = BackendServer.data("home").getAsJsonArray("tenantConfigs").map { it.asJsonObject }
            .single { it["tenantId"].asLong == 100000022023L && it["configKey"].asString == "indexBottomTab" }
        val d = Session.login()
        fun tabs(value: String): List<String> {
            config.addProperty("configValue", value)
            val (_, home) = HomeSession.open(d)
            val menu = home.findViewById<BottomNavigationView>(R.id.navigation_bottom).menu
            return (0 until menu.size()).map { menu.getItem(it).title.toString() }
        }
        // an empty value: only home and mine
        assertEquals(listOf("首页", "我的"), tabs(""))
        // at most three remote tabs, in their order, unknown types skipped
        assertEquals(listOf("首页", "推荐", "测评", "我的"),
            tabs("[{\"tabName\":\"推荐\",\"tabType\":\"recommend\"},{\"tabName\":\"直播\",\"tabType\":\"live\"},{\"tabName\":\"测评\",\"tabType\":\"exercise\"},{\"tabName\":\"宣教\",\"tabType\":\"education\"}]"))
        // a value that does not parse: the default four of this channel stay
        assertEquals(listOf("首页", "宣教", "培训", "我的"), tabs("{broken"))
    }
}
