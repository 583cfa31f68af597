/*
 * Pairs each exam center config it receives with the one statistics bean fixed at construction,
 * and serves as a LiveData mapping function.
 */
package com.draremex.saas.exam.viewmodel

import androidx.arch.core.util.Function
import com.draremex.saas.exam.net.responsebean.ExStatisticsBean
import com.draremex.saas.exam.net.responsebean.ExamCenterCfgEntity

class CfgStatisticsPairMapper(val statistics: ExStatisticsBean) :
    Function<ExamCenterCfgEntity, Pair<ExamCenterCfgEntity, ExStatisticsBean>> {
    override fun apply(input: ExamCenterCfgEntity): Pair<ExamCenterCfgEntity, ExStatisticsBean> {
        return Pair(input, statistics)
    }
}
