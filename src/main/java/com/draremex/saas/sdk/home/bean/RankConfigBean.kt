/*
 * Holds one ranking board's business type and its selectable period options.
 */
package com.draremex.saas.sdk.home.bean

data class RankConfigBean(
    var businessType: Int?,
    var periodTypes: List<Int>?,
    var periodTypeInfo: List<PeriodTypeInfo>?
)
