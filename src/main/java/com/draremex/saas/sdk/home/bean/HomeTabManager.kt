/*
 * Builds the ordered list of bottom-navigation tabs as HomeTabViewBean objects, each with a type,
 * title, id and drawable selector. Every builder adds the home tab first and the mine tab last,
 * and only the tabs between them differ. getDefaultFour picks the middle pair from the channel,
 * getDefaultTwo has none, and getTabByConfig derives them from a TabBean list. Each call builds a
 * new list, so callers can change it without affecting later calls.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.sdk.R

object HomeTabManager {
    /**
     * Always returns four tabs: home, two middle tabs chosen by channel, then mine.
     */
    fun getDefaultFour(): List<HomeTabViewBean> {

        val beans = mutableListOf<HomeTabViewBean>()

        //默认四个tab
        //首页
        val bean1 = HomeTabViewBean()
        bean1.type = HomeTabViewBean.HOME
        bean1.title = "首页"
        bean1.tabId = HomeTabViewBean.HOME_ID
        bean1.drawableId = R.drawable.selector_home_tab_home
        beans.add(bean1)

        //推荐
        if (getChannel() == "spt"){
            // Channel "spt" gets recommend, then study.
            val bean = HomeTabViewBean()
            bean.type = HomeTabViewBean.RECOMMEND
            bean.title = "推荐"
            bean.tabId = HomeTabViewBean.RECOMMEND_ID
            bean.drawableId = R.drawable.selector_home_tab_recommend
            beans.add(bean)

            val bean3 = HomeTabViewBean()
            bean3.type = HomeTabViewBean.STUDY
            bean3.title = "学习"
            bean3.tabId = HomeTabViewBean.STUDY_ID
            bean3.drawableId = R.drawable.selector_home_study
            beans.add(bean3)
        } else {

            // Every other channel gets education, then study; that study tab keeps STUDY_ID and
            // its icon but shows the title 培训 instead of 学习.
            val bean = HomeTabViewBean()
            bean.type = HomeTabViewBean.EDUCATION
            bean.title = "宣教"
            bean.tabId = HomeTabViewBean.EDUCATION_ID
            // Education reuses the recommend selector icon.
            bean.drawableId = R.drawable.selector_home_tab_recommend
            beans.add(bean)

            val bean3 = HomeTabViewBean()
            bean3.type = HomeTabViewBean.STUDY
            bean3.title = "培训"
            bean3.tabId = HomeTabViewBean.STUDY_ID
            bean3.drawableId = R.drawable.selector_home_study
            beans.add(bean3)

        }


        //我的
        val bean2 = HomeTabViewBean()
        bean2.type = HomeTabViewBean.MINE
        bean2.title = "我的"
        bean2.tabId = HomeTabViewBean.MINE_ID
        bean2.drawableId = R.drawable.selector_home_mine
        beans.add(bean2)

        return beans
    }

    /**
     * 获取默认的"首页"和"我的" tab
     */
    fun getDefaultTwo(): List<HomeTabViewBean> {

        // Builds the same home and mine beans as the other builders, with nothing between them.
        val beans = mutableListOf<HomeTabViewBean>()

        val bean1 = HomeTabViewBean()
        bean1.type = HomeTabViewBean.HOME
        bean1.title = "首页"
        bean1.tabId = HomeTabViewBean.HOME_ID
        bean1.drawableId = R.drawable.selector_home_tab_home
        beans.add(bean1)

        val bean2 = HomeTabViewBean()
        bean2.type = HomeTabViewBean.MINE
        bean2.title = "我的"
        bean2.tabId = HomeTabViewBean.MINE_ID
        bean2.drawableId = R.drawable.selector_home_mine
        beans.add(bean2)

        return beans
    }

    /**
     * 远程
     */
    fun getTabByConfig(listNetConfig: MutableList<TabBean>): MutableList<HomeTabViewBean> {
        // The result size is 2 plus the number of entries whose tabType matches one of the four
        // known strings; any other type, including null, adds nothing.
        val beans = mutableListOf<HomeTabViewBean>()

        //首页
        val bean1 = HomeTabViewBean()
        bean1.type = HomeTabViewBean.HOME
        bean1.title = "首页"
        bean1.tabId = HomeTabViewBean.HOME_ID
        bean1.drawableId = R.drawable.selector_home_tab_home
        beans.add(bean1)

        // Entries are mapped in the given order, so the config sets the order of the middle tabs;
        // [exercise, foo, study] yields home, exercise, study, mine. A type listed twice yields
        // two beans with the same tabId.
        listNetConfig.forEach { tab ->

            //学习
            if (tab.tabType == "study") {
                val bean = HomeTabViewBean()
                bean.type = HomeTabViewBean.STUDY
                // A null tabName becomes an empty title.
                bean.title = tab.tabName ?: ""
                bean.tabId = HomeTabViewBean.STUDY_ID
                bean.drawableId = R.drawable.selector_home_study
                beans.add(bean)
            }

            //推荐
            if (tab.tabType == "recommend") {
                val bean = HomeTabViewBean()
                bean.type = HomeTabViewBean.RECOMMEND
                bean.title = tab.tabName ?: ""
                bean.tabId = HomeTabViewBean.RECOMMEND_ID
                bean.drawableId = R.drawable.selector_home_tab_recommend
                beans.add(bean)
            }

            //测评
            if (tab.tabType == "exercise") {
                val bean = HomeTabViewBean()
                bean.type = HomeTabViewBean.EXERCISE
                bean.title = tab.tabName ?: ""
                bean.tabId = HomeTabViewBean.EXERCISE_ID
                bean.drawableId = R.drawable.selector_home_exercise
                beans.add(bean)
            }


            //宣教
            if (tab.tabType == "education") {
                val bean = HomeTabViewBean()
                bean.type = HomeTabViewBean.EDUCATION
                bean.title = tab.tabName ?: ""
                bean.tabId = HomeTabViewBean.EDUCATION_ID
                bean.drawableId = R.drawable.selector_home_tab_recommend
                beans.add(bean)
            }
        }


        //我的
        val bean2 = HomeTabViewBean()
        // Added after the loop, so mine stays last whatever the config holds.
        bean2.type = HomeTabViewBean.MINE
        bean2.title = "我的"
        bean2.tabId = HomeTabViewBean.MINE_ID
        bean2.drawableId = R.drawable.selector_home_mine
        beans.add(bean2)

        return beans
    }
}
