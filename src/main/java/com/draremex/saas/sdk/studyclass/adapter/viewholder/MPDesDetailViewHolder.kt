/*
 * Shows a titled description with an icon. For expandable items it clamps the text to two lines
 * and shows a toggle button when the text needs more. Whether the toggle is open is held in
 * isExplosion on the holder, not on the bean, so it carries over when the holder is rebound to
 * another item. Line count is only known after layout, so setData makes a first choice from the
 * current lineCount and then registers a global layout listener that checks again once the text
 * has been laid out.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.view.View
import android.view.ViewTreeObserver
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDesDetailBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.MyPlanDesDetailBean

class MPDesDetailViewHolder(var binding: ItemMyPlanDesDetailBinding) :
    BaseCoursePackageViewHolder(binding.root) {

    private var isExplosion = false

    override fun setData(data: ICoursePackageItemViewType) {
        if (data is MyPlanDesDetailBean) {
            binding.tvDesName.text = data.title
            binding.tvDesName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                data.iconRes,
                0,
                0, 0
            )
            binding.tvDesDetail.text = data.desDetail
            // Right after setText this may still be the count from the previous layout, or 0
            // before any layout. With 0 and an unopened expandable item, none of the branches
            // below match, and the layout listener decides instead.
            val lines = binding.tvDesDetail.lineCount
            if (data.isExpand && isExplosion) {
                //已经展开的视图
                binding.explosionBt.visibility = View.VISIBLE
                binding.tvDesDetail.maxLines = Int.MAX_VALUE
            } else if (data.isExpand && !isExplosion && lines > 2) {
                binding.explosionBt.visibility = View.VISIBLE
                binding.tvDesDetail.maxLines = 2
            } else if (data.isExpand && !isExplosion && lines > 0 && lines <= 2) {
                binding.explosionBt.visibility = View.GONE
                binding.tvDesDetail.maxLines = Int.MAX_VALUE
            } else if (!data.isExpand) {
                binding.explosionBt.visibility = View.GONE
                binding.tvDesDetail.maxLines = Int.MAX_VALUE
            }
            // Example: text that wraps to 5 lines ends with the button shown and maxLines 2, while
            // text of 2 lines hides the button. The listener removes itself only after it has made
            // that decision.
            if (data.isExpand && !isExplosion) {
                binding.tvDesDetail.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        Ln.e("lineCount = ${binding.tvDesDetail.lineCount}")
                        if (!data.isExpand) {
                            binding.tvDesDetail.maxLines = Int.MAX_VALUE
                            binding.explosionBt.visibility = View.GONE
                        } else if (!isExplosion) {
                            if (binding.tvDesDetail.lineCount <= 2) {
                                binding.explosionBt.visibility = View.GONE
                            } else {
                                binding.explosionBt.visibility = View.VISIBLE
                                binding.tvDesDetail.maxLines = 2
                            }
                            binding.tvDesDetail.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
            if (data.isExpand) {
                binding.explosionBt.setOnClickListener {
                    // The click only flips the holder state and applies it directly. When open,
                    // the button gets the collapse label and icon; when closed, it gets the expand
                    // label and icon and the text returns to two lines.
                    isExplosion = !isExplosion
                    if (isExplosion) {
                        binding.explosionBt.text = "收起"
                        binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_course_package_collapse, 0
                        )
                        binding.tvDesDetail.maxLines = Int.MAX_VALUE
                    } else {
                        binding.explosionBt.text = "展开"
                        binding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_course_package_explosion, 0
                        )
                        binding.tvDesDetail.maxLines = 2
                    }
                }
            } else {
                // Clears any listener left from a previous expandable item bound to this recycled
                // holder.
                binding.explosionBt.setOnClickListener(null)
            }

        }
    }

}
