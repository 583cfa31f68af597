/*
 * Binds one Plants entry to an outer course card. The card shows the title, shows the category
 * only when one is present, takes a background chosen by adapter position, and opens the entry's
 * linkUrl through AppRouter when tapped. The nested llSubItem list is filled with the entry's
 * courses, each with a colored tag, and tapping a course opens its own link with the course title
 * appended.
 */
package com.draremex.saas.sdk.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.RegexUtils
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseOuterBinding
import com.draremex.saas.sdk.home.bean.Course
import com.draremex.saas.sdk.home.bean.Plants

class ExcellentCourseHolder(private val binding: ItemHomeExcellentCourseOuterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Backgrounds cycle through these three by adapter position modulo their count.
     */
    private val bgRes = arrayOf(
            R.drawable.bg_item_home_excellent_orange,
            R.drawable.bg_item_home_excellent_blue,
            R.drawable.bg_item_home_excellent_red
    )

    /**
     * Fallback tag color for a course with no color or with a value the pattern rejects. It is
     * parsed once, on first use.
     */
    private val defTagColor by lazy {
        Color.parseColor("#FFAF66")
    }

    /**
     * RGB color string length be 6 or 8
     */
    private fun parseColor(color: String): Int {
        // Anything other than '#' followed by exactly 6 or 8 hex digits falls back to the default,
        // so Color.parseColor never receives a malformed string.
        if (!RegexUtils.isMatch("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})\$", color)) {
            return defTagColor
        }
        return when (color.length - 1) {
            6 -> Color.parseColor(color)
            // An 8-digit value is read as RRGGBBAA and reordered to the AARRGGBB form that
            // Color.parseColor expects. For example, #11223380 becomes #80112233.
            8 -> {
                val alpha = color.substring(color.length - 2, color.length)
                val rgb = color.substring(1, color.length - 2)
                Color.parseColor("#$alpha$rgb")
            }
            else -> defTagColor
        }
    }

    fun bindData(bean: Plants, position: Int) {
        val binding = this.binding
        binding.apply {
            tvTitle.text = bean.title
            tvDesc.text = bean.category
            tvDesc.visibility = if (bean.category.isNullOrEmpty()) View.GONE else View.VISIBLE

            // With no category, the top block gets 31dp of top and bottom padding. With a
            // category, it gets 22dp.
            binding.rlExcellentTop.setPadding(
                0, if (bean.category.isNullOrEmpty()) 31.dpInt else 22.dpInt,
                0, if (bean.category.isNullOrEmpty()) 31.dpInt else 22.dpInt
            )

            // For example, position 4 gives 4 % 3 = 1, which selects the second background.
            binding.rlExcellentTop.setBackgroundResource(
                bgRes[position % bgRes.size]
            )

            // The click listener reads the Plants entry back from this tag instead of capturing
            // bean. A null linkUrl makes the tap do nothing.
            binding.rlExcellentTop.tag = arrayOf(bean, position)
            binding.rlExcellentTop.setOnClickListener {
                val tag = it.tag as Array<*>
                val data = tag[0] as? Plants
                data?.linkUrl?.let {
                    AppRouter.open(itemView.context, it)
                }
            }

            // Each course row gets a tag background with 2dp corners in its own parsed color. Its
            // labels are joined with " | ", so [a, b] shows "a | b".
            llSubItem.setNewData(bean.courses, position) { dt, bd, i ->
                bd.tvTag.text = dt.typeText
                bd.tvTag.background = GradientDrawable().apply {
                    cornerRadius = 2.dpInt.toFloat()
                    setColor(if (dt.typeColor == null) defTagColor else parseColor(dt.typeColor!!))
                }

                bd.tvTitle.text = dt.title
                bd.tvDesc.text = dt.labels.joinToString(" | ")
            }
            llSubItem.setItemClickListener { dt, _, _ ->
                (dt as? Course)?.linkUrl?.let {
                    // The course title is URL-encoded and appended to linkUrl as a title parameter
                    // after "&". A course without a linkUrl opens nothing.
                    AppRouter.open(itemView.context, "$it&title=${Uri.encode((dt as Course).title)}")
                }
            }
        }
    }
}
