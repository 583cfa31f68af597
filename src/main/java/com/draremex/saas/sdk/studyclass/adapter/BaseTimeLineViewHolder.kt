/*
 * Abstract time line holder over a data binding's root; BaseTimeLineAdapter calls bindView with
 * each row's TimeLineStudyBlockVo.
 */
package com.draremex.saas.sdk.studyclass.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

abstract class BaseTimeLineViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * @param data
     * 统一构建子类所需的数据
     */
    abstract fun bindView(data: TimeLineStudyBlockVo)

}
