/*
 * Callback contract for receiving a plan's stage list, optionally marked non-clickable.
 */
package com.draremex.saas.sdk.studyclass.listener

import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

interface IPlanContentListener {
    fun setStageList(stageList: List<ICoursePackageItemViewType>, isCanClick: Boolean = true)
}
