/*
 * Reformats a phone number while it is typed so that spaces sit only at positions 3 and 8, giving
 * "xxx xxxx xxxx". It does this by rebuilding the text in onTextChanged and writing it back to the
 * EditText it was given. afterTextChanged is left to subclasses.
 */
package com.draremex.saas.user.login.util

import android.text.TextWatcher
import android.widget.EditText

import com.blankj.utilcode.util.LogUtils

/**
 * 将输入格式化为 "xxx xxxx xxxx" 形式的手机号
 */
abstract class PhoneTabTextWatcher(var editView: EditText) : TextWatcher {


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        LogUtils.dTag("PhoneTabTextWatcher", "s = $s, start = $start, before = $before, count = $count")

        //输入内容的操作
        if (s == null || s.isEmpty()) return

        val sb = StringBuilder()

        // Other spaces are dropped, and a space is inserted when the builder reaches length 4 or
        // 9; typing "1381" gives "138" and then "1381", which becomes "138 1".
        for (i in 0 until s.length) {
            // 只保留第 4 位和第 9 位上的空格
            if (i != 3 && i != 8 && s[i] == ' ') {
                continue
            } else {
                sb.append(s[i])
                if (sb.length == 4 || sb.length == 9) {

                    val char = sb[sb.length - 1]

                    if(char != ' '){
                        sb.insert(sb.length - 1, ' ')
                    }
                }
            }
        }
        // setText fires onTextChanged again, but the second pass rebuilds an identical string, so
        // this check ends the loop.
        if (sb.toString() != s.toString()) {

            if(start > 0 && start < sb.length){
                sb[start]
            }

            editView.setText(sb.toString())
            // The cursor always goes to the end after a rewrite, including when the edit was made
            // in the middle.
            editView.post { editView.setSelection(editView.text.toString().length) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

}
