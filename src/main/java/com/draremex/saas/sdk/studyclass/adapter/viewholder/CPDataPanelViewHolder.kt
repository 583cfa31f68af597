/*
 * Binds the progress panel of a course package. It applies a bundled bold font to the two count
 * views and the progress view, then takes one of two layouts for a PackageDataPanelBean. A
 * completed package shows only the finish title; any other package shows the total and finished
 * course counts. The progress value is rounded up and set in both layouts.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.graphics.Typeface
import android.view.View

import com.draremex.saas.sdk.databinding.ItemCoursePackageDataPanelBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PackageDataPanelBean

import java.io.File
import java.util.Locale
import kotlin.math.ceil

class CPDataPanelViewHolder(val binding: ItemCoursePackageDataPanelBinding) : BaseCoursePackageViewHolder(binding.root) {

    // 字体
    private val font by lazy { Typeface.createFromAsset(binding.root.context.assets, "fonts${File.separator}TG-TYPE-Bold.otf") }

    override fun setData(data: ICoursePackageItemViewType) {

        // The font is applied before the type check, so it is set even when the data is not a
        // PackageDataPanelBean.
        binding.allCourseNum.typeface = font
        binding.finishCourseNum.typeface = font
        binding.progress.setTypeface(font)

        if (data is PackageDataPanelBean) {
            // 保留两位小数后向上取整
            binding.progress.setProgress(ceil(String.format(Locale.US, "%.2f", data.progress?.progress?.times(100) ?: 0f).toFloat()))
            // A null progress counts as not completed. Each branch sets every view's visibility,
            // so a view hidden by an earlier bind of this holder shows again.
            if (data.progress?.completed == true) {
                // 已完成：只显示完成标题，隐藏课程数
                binding.finishTitle.visibility = View.VISIBLE
                binding.allCourseNum.visibility = View.GONE
                binding.allCourseNumTitle.visibility = View.GONE
                binding.finishCourseNum.visibility = View.GONE
                binding.finishCourseNumTitle.visibility = View.GONE
            } else {
                // 未完成：显示课程数
                binding.finishTitle.visibility = View.GONE
                binding.allCourseNum.visibility = View.VISIBLE
                binding.allCourseNumTitle.visibility = View.VISIBLE
                binding.finishCourseNum.visibility = View.VISIBLE
                binding.finishCourseNumTitle.visibility = View.VISIBLE
                binding.allCourseNum.text = data.totalNum.toString()
                binding.finishCourseNum.text = data.finishNum.toString()
            }
        }
    }
}
