/*
 * Callbacks for material clicks by type, download requests by module and stage plan, and
 * time-based not-started or finished events.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.draremex.saas.core.commonBean.Material

interface IItemOnClickListener {
    fun onClickByType(type: Int, bean: Material, color: String, allMer: ArrayList<Material>?)

    fun onClickDownload(moduleId: Long, stagePlanId: Long)

    fun onSCNotStart(time: String)

    fun onSCHasFinish(time: String)
}
