/*
 * Text helpers for masking phone numbers, printing whole-valued doubles without a trailing .0, and
 * judging passwords by the classes of character they use. The password level and illegal-character
 * checks share the nine allowed special characters in mSpecialCharList.
 */
package com.draremex.saas.core.base.utils

import android.text.TextUtils

object MyStringUtils {
    /**
     * 允许的特殊字符
     */
    val mSpecialCharList = charArrayOf('!', '@', '#', '$', '%', '^', '&', '*', '.')
    private fun isSpecialChar(cOrigin: Char): Boolean {
        for (specialChar in mSpecialCharList) {
            if (specialChar == cOrigin) {
                return true
            }
        }
        return false
    }

    fun dealPhoneNumber(phone: String?): String {
        if (phone == null) {
            return ""
        }
        // Strings of 7 or more chars keep the first 3 and everything from index 7 on, with four
        // stars between, so "abcdefghijk" becomes "abc****hijk".
        return if (phone.length < 7) {
            phone
        } else {
            StringBuilder()
                .append(phone.substring(0, 3))
                .append("****")
                .append(phone.substring(7))
                .toString()
        }
    }

    // 处理传过来 类似90.0 89.0 这种情况
    fun dealWithDouble(num: Double?): String {
        if (num == null) {
            return ""
        }
        val doublePoint = num
        val temp = num.toInt()
        // Compares the value with its Int truncation, so 90.0 prints as 90 and 89.5 as 89.5.
        return if (doublePoint - temp == 0.0) {
            temp.toString()
        } else {
            doublePoint.toString()
        }
    }

    /**
     * 获取密码的安全等级比较 1,2,3三个强度
     * 如果密码只有数字，或者只有字母，或者只有特殊字符，那么密码的安全强度为1；
     * 如果密码有数字和字母组成，或者数字和特殊字符组成，或者字母和特殊字符组成，就为2；
     * 如果密码由数字字母特殊字符组成，就为3。
     */
    fun getPasswordLevel(password: String): Int {
        if (TextUtils.isEmpty(password)) {
            return 0
        }
        val charArray = password.toCharArray()
        var hasDigist = false
        var hasLetter = false
        var hasSpecial = false
        // Character.isLetter counts letters of any script, not only ASCII. Characters outside all
        // three classes add nothing, so "ab 1" scores 2.
        for (c in charArray) {
            if (Character.isLetter(c)) {
                hasLetter = true
            } else if (Character.isDigit(c)) {
                hasDigist = true
            } else if (isSpecialChar(c)) {
                hasSpecial = true
            }
        }
        var level = 0
        if (hasLetter) {
            level++
        }
        if (hasDigist) {
            level++
        }
        if (hasSpecial) {
            level++
        }
        return level
    }

    /**
     * 是否含有非法字符
     */
    fun isHasIllegalChar(password: String): Boolean {
        for (c in password.toCharArray()) {
            // Whitespace or any special character not in the list counts as illegal, and an empty
            // string returns false.
            if (!(isSpecialChar(c) || Character.isDigit(c) || Character.isLetter(c))) {
                return true
            }
        }
        return false
    }
}
