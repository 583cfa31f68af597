/*
 * Binds one lecturer row. It fills the data-binding fields, adds an optional expertise line with
 * its label coloured, and clips the introduction to three lines unless the item's isExpand flag is
 * set. Tapping the toggle flips that flag on the item itself and calls back so the adapter rebinds
 * the row in its new state.
 */
package com.draremex.saas.sdk.studyclass.view

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemTeacherInfoBinding

class TeacherInfoHolder(val binding: ItemTeacherInfoBinding): RecyclerView.ViewHolder(binding.root) {
    fun bindData(info: TeacherInfoVo, changeState: ()->Unit, showLine: Boolean) {
        binding.data = info
        // Pushes the bound text into the views now, because the StaticLayout below measures
        // tvInfo's current text.
        binding.executePendingBindings()
        binding.tvGoodAt.visibility = if(info.goodAt.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.bottomLine.visibility = if(showLine) View.VISIBLE else View.GONE
        info.goodAt?.let {
            if(it.isNotEmpty()) {
                val str = "擅长方向："+info.goodAt
                val span = SpannableString(str)
                // Characters 0 to 5 cover exactly the five-character label prefix, so only the
                // label is recoloured and the expertise text keeps its default colour.
                span.setSpan(ForegroundColorSpan(Color.parseColor("#B3272755")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvGoodAt.text = span
            }
        }
        binding.tvInfo.maxLines = if(info.isExpand) Int.MAX_VALUE else 3
        binding.tvExpandCollapse.text = if(info.isExpand) "收起" else "展开"
        binding.tvExpandCollapse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if(info.isExpand) R.drawable.ic_text_collapse else R.drawable.ic_text_expand, 0)
        // lay out the full text to decide whether the expand toggle is needed
        binding.tvInfo.let { view->
            var staticLayout = StaticLayout(view.text, view.paint, view.resources.displayMetrics.widthPixels-30.dpInt, Layout.Alignment.ALIGN_NORMAL, view.lineSpacingMultiplier, view.lineSpacingExtra, view.includeFontPadding)
            // The layout ignores maxLines and uses the screen width less 30dp. A five-line
            // introduction therefore shows the toggle whether collapsed or expanded, while a
            // three-line one hides it.
            binding.tvExpandCollapse.visibility = if(staticLayout.lineCount > 3) View.VISIBLE else View.GONE
        }

        binding.tvExpandCollapse.setOnClickListener {
            info.isExpand = !info.isExpand
            changeState.invoke()
        }
    }
}
