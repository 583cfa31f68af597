/*
 * Shows a package introduction that collapses to two lines behind a toggle button when it runs
 * longer. setData resets the expanded state and shows the full text. Unless isNeedOpen is set, it
 * also attaches a layout listener that reads the real line count after layout. On that first pass
 * the listener clamps the text to two lines and shows the button when needed. The button's click
 * handler then switches between two lines and unlimited lines.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.view.View
import android.view.ViewTreeObserver

import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCoursePackgeIntroductionBinding
import com.draremex.saas.sdk.findclass.activity.FindCourseRegisterNewActivity
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PackageIntroductionBean

class CPIntroductionViewHolder(val binding: ItemCoursePackgeIntroductionBinding) : BaseCoursePackageViewHolder(binding.root) {

    // 是否展开
    private var isExplosion = false

    // 布局回调是否已处理过
    private var globalCount = 0
    // 监听布局变化
    private var listener = ViewTreeObserver.OnGlobalLayoutListener {
        Ln.e("lineCount = ${binding.introductionContent.lineCount}")
        // The listener stays attached until the next bind and fires on every layout pass. The check keeps the
        // measuring to the first pass only.
        if (globalCount == 0) {
            // 设置展开按钮
            if (binding.introductionContent.lineCount <= 2) {
                // 隐藏按钮
                binding.explosionBt.visibility = View.GONE
            } else {
                // 显示按钮
                binding.explosionBt.visibility = View.VISIBLE
                binding.introductionContent.maxLines = 2
            }
            globalCount = 1
        }
    }

    override fun setData(data: ICoursePackageItemViewType) {
        if (data is PackageIntroductionBean) {
            binding.name.text = "培训简介"
            binding.introductionContent.text = data.introduction
            // Each bind starts collapsed and measures the new text again.
            isExplosion = false
            globalCount = 0
            binding.explosionBt.text = "展开"
            binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_course_package_explosion, 0)
            // The limit is cleared before measuring, so lineCount reflects the full text. A
            // two-line clamp left from an earlier bind would otherwise make long text measure as
            // two lines and hide the button.
            binding.introductionContent.maxLines = Int.MAX_VALUE
            binding.introductionContent.viewTreeObserver.removeOnGlobalLayoutListener(listener)

            // 根据行数决定是否显示展开按钮
            if (!data.isNeedOpen) {
                binding.introductionContent.viewTreeObserver.addOnGlobalLayoutListener(listener)
            } else {
                binding.explosionBt.visibility = View.GONE
            }

        }
        // The icon is only ever set here and never cleared for other host contexts.
        if (binding.root.context is FindCourseRegisterNewActivity) {
            binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_find_course_material, 0, 0, 0)
        }
        // The handler is replaced on every bind, even for data of another type. Collapsing
        // restores the two-line limit without measuring again.
        binding.explosionBt.setOnClickListener {
            isExplosion = !isExplosion
            if (isExplosion) {
                binding.explosionBt.text = "收起"
                binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_course_package_collapse, 0)
                binding.introductionContent.maxLines = Int.MAX_VALUE
            } else {
                binding.explosionBt.text = "展开"
                binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_course_package_explosion, 0)
                binding.introductionContent.maxLines = 2
            }
        }
    }

}
