/*
 * List row model holding a list of Data items and its adapter view type.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.studyclass.adapter.IItemViewType

data class PlanBean(
    val list: List<Data>?,
    override val itemType: Int
) : IItemViewType
