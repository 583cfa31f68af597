package com.draremex.saas.sdk.home

import androidx.fragment.app.DialogFragment
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.exam.fragment.ExerciseCenterFragment
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.home.fragment.HomePageFragment
import com.draremex.saas.sdk.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroria.aqm.app.Session
import com.sankuai.waimai.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * sdk/home job 1: a signed-in user's launch opens the home shell; its bottom tabs come from the
 * tenant's indexBottomTab config (home first, mine last) and each tab shows its own page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Test
    fun tenantTabsReplaceTheDefaultFourAndEachShowsItsPage() {
        // signed in once (Session.login), then launched again from the launcher
        val d = Session.login()
        d.launch()
        val home = d.runUntil(HomeActivity::class.java, 10_000) as HomeActivity
        d.run(1_000)
        val nav = home.findViewById<BottomNavigationView>(R.id.navigation_bottom)
        val menu = nav.menu
        assertEquals(listOf("首页", "培训", "练习", "宣教", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        // the pages in the container (the announcement pop-up of job 6 may show over them)
        fun shown() = home.supportFragmentManager.fragments.filter { it.isVisible && it !is DialogFragment }.map { it.javaClass }
        assertEquals(listOf(HomePageFragment::class.java), shown())
        nav.selectedItemId = 11005
        d.run(500)
        assertEquals(listOf(MineFragment::class.java), shown())
        nav.selectedItemId = 11004
        d.run(500)
        assertEquals(listOf(ExerciseCenterFragment::class.java), shown())
    }

    @Test
    fun aTenantSwitchWhileAnotherTabShowsReloadsTheTabsOntoTheHomePageAlone() {
        val d = Session.login()
        d.launch()
        val home = d.runUntil(HomeActivity::class.java, 10_000) as HomeActivity
        d.run(1_000)
        fun shown() = home.supportFragmentManager.fragments.filter { it.isVisible && it !is DialogFragment }.map { it.javaClass }
        home.findViewById<BottomNavigationView>(R.id.navigation_bottom).selectedItemId = 11004
        d.run(500)
        assertEquals(listOf(ExerciseCenterFragment::class.java), shown())

        // the modules hear of the switch as /refresh_tenant tells them; home reloads its tabs
        Router.getAllServices(IModuleService::class.java).forEach { it.switchTenant(false) }
        val until = System.currentTimeMillis() + 20_000
        while (shown() != listOf(HomePageFragment::class.java) && System.currentTimeMillis() < until) {
            Thread.sleep(50); d.run(50)
        }
        assertEquals(listOf(HomePageFragment::class.java), shown())
    }
}
