package com.draremex.saas.sdk.mine.activity

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * Pads month and day to two digits, but not the year. Month 3 and day 7 with split "-" end in
 * "-03-07".
 */
fun DateEntity.format(split: String): String {
    val monthStr = if (month < 10) {
        "0$month"
    } else {
        month.toString()
    }
    val dayStr = if (day < 10) {
        "0$day"
    } else {
        day.toString()
    }
    return "${year}${split}${monthStr}${split}${dayStr}"
}
