/*
 * Binds a MyPlanDesPartBean to an expandable item with a title, three text fields, a row of tag
 * labels and a toggle button. The bean's isEx flag stores whether the item is expanded, so the
 * state outlives view recycling. setData restores that state through whenEx or whenClose, and the
 * click listener calls the opposite one; each of them writes the new value back into the bean. The
 * toggle only hides or shows tvHgjl and tvPxxq, never tvHgbz.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDesPartBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.MyPlanDesPartBean

class MyPlanDesPartHolder(
    var binding: ItemMyPlanDesPartBinding
) : BaseCoursePackageViewHolder(binding.root) {

    companion object {

        /**
         * Button labels: ex is shown while collapsed and close while expanded.
         */
        const val ex = "展开"
        const val close = "收起"

    }

    override fun setData(data: ICoursePackageItemViewType) {
        if (data is MyPlanDesPartBean) {
            mergeTags(data)
            binding.name.text = data.title
            binding.tvHgbz.text = data.hgbz
            binding.tvHgjl.text = data.hgjl
            binding.tvPxxq.text = data.pxxq
            // The button appears only if hgjl or pxxq has text; with both empty it is GONE, and
            // even an expanded bean shows neither field.
            binding.explosionBt.visibility = if (showExOrNot(data)) View.VISIBLE else View.GONE
            // The collapsed label and icon are set first as defaults, and the next call overwrites
            // them when the bean is expanded.
            binding.explosionBt.text = ex
            binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_course_package_explosion,
                0
            )
            if (data.isEx) whenEx(data) else whenClose(data)
            // The listener captures the bean of this bind; each rebind replaces it, so a recycled
            // holder toggles only the item it now shows.
            binding.explosionBt.setOnClickListener {
                if (data.isEx) {
                    whenClose(data)
                } else {
                    whenEx(data)
                }
            }
        }
    }


    private fun mergeTags(data: MyPlanDesPartBean) {
        if (data.mTagList == null || data.mTagList!!.isEmpty()) {
            binding.labelContainer.visibility = View.GONE
            return
        }
        // Clearing before adding stops a recycled view from piling the previous item's tags on top
        // of this one's.
        binding.labelContainer.removeAllViews()
        binding.labelContainer.visibility = View.VISIBLE
        data.mTagList?.forEach {
            val v = MDUtil.run {
                binding.labelContainer.inflate<LinearLayout>(
                    binding.labelContainer.context,
                    R.layout.tv_course_tag
                )
            }
            v.findViewById<TextView>(R.id.tvTag).text = it.tagName
            binding.labelContainer.addView(v)
        }
    }

    private fun showExOrNot(data: MyPlanDesPartBean): Boolean {
        return data.hgjl.isNotEmpty() || data.pxxq.isNotEmpty()
    }

    private fun whenEx(data: MyPlanDesPartBean) {
        // Even when expanded, a field with empty text stays hidden.
        binding.tvHgjl.visibility = if (data.hgjl.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPxxq.visibility = if (data.pxxq.isNotEmpty()) View.VISIBLE else View.GONE
        binding.explosionBt.text = close
        binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_course_package_collapse,
            0
        )
        data.isEx = true
    }

    private fun whenClose(data: MyPlanDesPartBean) {
        binding.tvHgjl.visibility = View.GONE
        binding.tvPxxq.visibility = View.GONE
        binding.explosionBt.text = ex
        binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_course_package_explosion,
            0
        )
        data.isEx = false
    }

}
