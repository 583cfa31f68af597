/*
 * Callback contract for delivering a plan's introduction parts to a receiver.
 */
package com.draremex.saas.sdk.studyclass.listener

import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean

interface IPlanIntroduceListener {
    fun setIntroduce(introduce: List<MyPlanStandPartBean>)
}
