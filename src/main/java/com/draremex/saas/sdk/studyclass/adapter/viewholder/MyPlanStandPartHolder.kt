/*
 * Binds a MyPlanStandPartBean to an item showing hgbz, hgjl and tag labels, and removes the whole
 * item from the layout when none of these has content. In that case the root is hidden and its
 * layout params are shrunk to 0x0. Otherwise each text view is shown only when its text is
 * non-empty, the tags are rebuilt, and the root goes back to wrap-content height and full width.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanStandBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean

class MyPlanStandPartHolder(
    var binding: ItemMyPlanStandBinding
) : BaseCoursePackageViewHolder(binding.root) {


    override fun setData(data: ICoursePackageItemViewType) {
        if (data is MyPlanStandPartBean) {
            val lp = binding.root.layoutParams
            // TextUtils.isEmpty treats null and "" alike; for example hgbz "", hgjl null and an
            // empty tag list hide the item.
            if (TextUtils.isEmpty(data.hgbz) && TextUtils.isEmpty(data.hgjl) && (data.mTagList == null || data.mTagList!!.isEmpty())) {
                binding.root.visibility = View.GONE
                // The size is zeroed as well as GONE so the row takes no space. A recycled view
                // keeps these zeroed params, which is why the other branch must reset both
                // dimensions.
                lp.height = 0
                lp.width = 0
            } else {
                binding.tvHgbz.visibility =
                    if (TextUtils.isEmpty(data.hgbz)) View.GONE else View.VISIBLE
                binding.tvHgjl.visibility =
                    if (TextUtils.isEmpty(data.hgjl)) View.GONE else View.VISIBLE
                binding.tvHgbz.text = data.hgbz
                binding.tvHgjl.text = data.hgjl
                mergeTags(data)
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                binding.root.visibility = View.VISIBLE
            }
            // The params are assigned back, even when they are the same object, so the view
            // applies the changed sizes and requests a new layout.
            binding.root.layoutParams = lp
        }
    }


    private fun mergeTags(data: MyPlanStandPartBean) {
        if (data.mTagList == null || data.mTagList!!.isEmpty()) {
            binding.labelContainer.visibility = View.GONE
            return
        }
        binding.labelContainer.visibility = View.VISIBLE
        // One tv_course_tag view is inflated per tag after the old ones are cleared, so rebinding
        // never duplicates labels.
        binding.labelContainer.removeAllViews()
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
}
