/*
 * Marks text as a link that is drawn in orange without an underline and, when tapped, shows its
 * URL in a WebBottomSheet.
 */
package com.draremex.saas.course.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.draremex.saas.course.fragment.WebBottomSheet

class BrowserSpan(private val link :String,private val fmg:FragmentManager?):ClickableSpan() {

    override fun onClick(widget: View) {
        // Without a FragmentManager the tap does nothing.
        fmg?.let {
            WebBottomSheet(link).showNow(it,WebBottomSheet::class.java.name)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#FFA64D")
    }
}
