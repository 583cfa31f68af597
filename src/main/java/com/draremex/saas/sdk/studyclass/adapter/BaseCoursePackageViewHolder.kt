/*
 * Abstract holder for course package rows; each subclass fills its views from one
 * ICoursePackageItemViewType given to setData.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseCoursePackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * @param data
     * 统一构建子类所需的数据
     */
    abstract fun setData(data: ICoursePackageItemViewType)
}
