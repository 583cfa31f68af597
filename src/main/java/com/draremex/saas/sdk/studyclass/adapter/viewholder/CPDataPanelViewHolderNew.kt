/*
 * Binds the newer progress panel with the same font-then-data flow. It writes the rounded-up
 * percentage as text and always shows both course counts, with no completed layout.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.graphics.Typeface

import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelNewBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PackageDataPanelBean

import java.io.File
import java.util.Locale
import kotlin.math.ceil

class CPDataPanelViewHolderNew(val binding: ItemCoursePackageDataPanelNewBinding) : BaseCoursePackageViewHolder(binding.root) {

    // 字体
    private val font by lazy { Typeface.createFromAsset(binding.root.context.assets, "fonts${File.separator}DIN_Alternate_Bold.ttf") }

    override fun setData(data: ICoursePackageItemViewType) {

        binding.allCourseNum.typeface = font
        binding.finishCourseNum.typeface = font
        binding.tvPercent.typeface = font

        if (data is PackageDataPanelBean) {
            // Example: 0.5 becomes 50.0, formats to "50.00" and rounds up to 50.0. Because ceil
            // returns a Float, the label reads "50.0%" and not "50%".
            binding.tvPercent.text = "${ceil(String.format(Locale.US, "%.2f", data.progress?.progress?.times(100) ?: 0f).toFloat())}%"
            binding.allCourseNum.text = data.totalNum.toString()
            binding.finishCourseNum.text = data.finishNum.toString()
        }
    }
}
