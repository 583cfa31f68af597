package com.draremex.foundation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.arch.state.Status
import com.draremex.foundation.databinding.LDefaultErrorViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A screen's content wrapped in a state page: error page over it, a retry tap, content back.
 */
@RunWith(RobolectricTestRunner::class)
class StatePageTest {

    @Test
    fun errorPageRetriesAndGivesWayToContent() {
        val app = RuntimeEnvironment.getApplication()
        Foundation.init(app)
        val parent = FrameLayout(app)
        val content = TextView(app).also { parent.addView(it) }
        val retried = mutableListOf<Int>()
        val page = StatePageManager.with { it.errorRetryIds = arrayOf(R.id.tv_tips) }
            .wrap(content)
            .retry { retried.add(it) }
        assertEquals(page, parent.getChildAt(0))

        page.showError()
        val error = page.getStatusView(Status.ERROR)!!
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals(View.VISIBLE, error.visibility)
        error.findViewById<View>(R.id.tv_tips).performClick()
        assertEquals(listOf(R.id.tv_tips), retried)

        page.showContent()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, error.visibility)
        // the layouts are in the data binding form their binding classes map
        assertTrue(LDefaultErrorViewBinding.inflate(LayoutInflater.from(app)).tvTips.text.isNotEmpty())
    }
}
