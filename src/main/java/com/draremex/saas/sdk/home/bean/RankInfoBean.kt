/*
 * One ranking board's entries, with helpers that turn its business and period codes into a name,
 * unit and number format, or null for unknown codes.
 */
package com.draremex.saas.sdk.home.bean

data class RankInfoBean(
    /**
     * 1、2-积分 3-做题 4-答题 5-答对 6-看课
     */
    var businessType: Int?,
    /**
     * 1-日 2-周 3-月 4-年 5-累计
     */
    var periodType: Int?,
    var rankList: List<RankUserInfo>?,
    var periodTypeInfo: PeriodTypeInfo?
) {

    /**
     * For business type 6 the score is divided by 3600, so 7200 becomes 2, shown with the hours
     * unit; a null score then gives 0, while other types return null unchanged.
     */
    fun getDisplayData(score: Float?): Float? {
        return if (businessType == 6) {
            ((score ?: 0f) / 3600f)
        } else {
            score
        }
    }

    /**
     * Types 2, 3 and 4 show whole numbers; every other type, including null, shows one decimal.
     */
    fun getFloorDigits(): Int {
        return if (businessType == 2 || businessType == 3 || businessType == 4) 0 else 1
    }

    fun getUnit(): String? {
        return when (businessType) {
            3 -> "次"
            4 -> "道"
            5 -> "%"
            6 -> "小时"
            else -> null
        }
    }

    fun getRankName(): String? {
        return when {
            businessType == 1 || businessType == 2 -> "积分榜"
            businessType == 3 -> "做题榜"
            businessType == 4 -> "答题榜"
            businessType == 5 -> "答对榜"
            businessType == 6 -> "看课榜"
            else -> null
        }
    }

    fun getPeriodName(): String? {
        return when (periodType) {
            1 -> "日"
            2 -> "周"
            3 -> "月"
            4 -> "年"
            5 -> "累计"
            else -> null
        }
    }
}
