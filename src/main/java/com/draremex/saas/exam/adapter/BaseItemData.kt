/*
 * Supplies summary values for a list item: done and total counts, correct rate and a title
 * description. Implementers override only the ones they need.
 */
package com.draremex.saas.exam.adapter

/**
 * 默认值为0或空字符串
 */
interface BaseItemData {

    fun doneCount():Int{
        return 0
    }

    fun totalCount():Int{
        return 0
    }

    fun correctRate():Double{
        return 0.0
    }

    fun titleDes():String{
        return ""
    }
}
