package com.draremex.saas.course.courseai

/**
 * Arabic numbers written as Chinese numerals, for numbering the AI summary's headings.
 */
object CN2ArabUtils {

    private val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val units = arrayOf("", "十", "百", "千")

    /**
     * 1 gives "一", 10 "十", 12 "十二", 20 "二十", 105 "一百零五", 1010 "一千零一十". Zero and negatives give "零"
     * and "负…"; numbers from 10000 up keep their digits.
     */
    @JvmStatic
    fun numberArab2CN(number: Int): String {
        if (number < 0) return "负" + numberArab2CN(-number)
        if (number == 0) return digits[0]
        if (number >= 10000) return number.toString()
        val sb = StringBuilder()
        val text = number.toString()
        var pendingZero = false
        text.forEachIndexed { i, c ->
            val d = c - '0'
            val unit = units[text.length - 1 - i]
            if (d == 0) {
                pendingZero = sb.isNotEmpty()
            } else {
                if (pendingZero) sb.append(digits[0])
                pendingZero = false
                // 10..19 read "十…", not "一十…"
                if (!(d == 1 && unit == "十" && sb.isEmpty())) sb.append(digits[d])
                sb.append(unit)
            }
        }
        return sb.toString()
    }
}
