package com.draremex.saas.sdk.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.SdkSession
import com.draremex.saas.sdk.SdkSession.open
import com.draremex.saas.sdk.SdkSession.texts
import com.draremex.saas.sdk.search.activity.CourseSearchActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** sdk/search job 1: /search (the home page's search icon), a keyword, the tenant's matching resources and the history. */
@RunWith(RobolectricTestRunner::class)
class CourseSearchJobTest {
    @Test
    fun keywordFindsTheTenantsResourcesAndIsKeptInHistory() {
        val d = SdkSession.screen()
        val page = d.open("/search")
        assertTrue(page is CourseSearchActivity)
        val et = page!!.findViewById<EditText>(R.id.et_search)
        et.setText("安全")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.run(2000)
        val t = texts()
        assertTrue(t.toString(), t.containsAll(listOf("煤矿安全规程解读", "班组长安全管理直播课", "2024年度安全生产知识考试")))
        assertFalse(t.contains("瓦斯防治基础"))

        page.finish()
        d.run(300)
        d.open("/search")
        assertTrue(texts().containsAll(listOf("最近搜索", "安全"))) // the history kept from the search
    }
}
