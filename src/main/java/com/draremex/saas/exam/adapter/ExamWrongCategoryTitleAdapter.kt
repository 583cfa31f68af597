/*
 * Shows wrong-question category titles. Each row's selected look comes from its item's check flag:
 * the title text's selected state is set, and the row background switches between a light
 * blue-grey and white.
 */
package com.draremex.saas.exam.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.CategoryItem

/**
 * 错题分类标题 适配器
 */
class ExamWrongCategoryTitleAdapter(@LayoutRes private val layoutResId: Int) :
    BaseQuickAdapter<CategoryItem, BaseViewHolder>(layoutResId) {

    val bgColor =  Color.parseColor("#EBEEF7")

    override fun convert(holder: BaseViewHolder, item: CategoryItem) {
        holder.setText(R.id.tv_exam_classify, item.category.categoryName ?: "")

        // Setting both the view state and the background on every bind keeps recycled rows from
        // keeping a previous item's highlight.
        holder.getView<TextView>(R.id.tv_exam_classify).isSelected = item.other.check
        holder.getView<View>(R.id.title_root).setBackgroundColor(if (item.other.check) bgColor else Color.WHITE)
    }
}
