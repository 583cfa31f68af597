/*
 * Platform length filter that also calls a callback when an edit would go past maxLength.
 */
package com.draremex.saas.core.base.utils

import android.text.InputFilter
import android.text.Spanned

class ExceedInputFilter(val maxLength: Int, private var onTextExceedCallback: (() -> Unit)) :
    InputFilter.LengthFilter(maxLength) {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // diff is the room left after removing the replaced range, and over keeps the callback
        // from firing twice.
        val over = (maxLength - ((dest?.length ?: 0)
                - (dend - dstart))).let { diff ->
            if (diff < 0) {
                onTextExceedCallback()
                true
            } else {
                false
            }
        }
        val sourceSequence = super.filter(source, start, end, dest, dstart, dend)
        sourceSequence?.toString()?.let {

            // For example, with maxLength 10, a 9-character dest and a 3-character paste, diff is
            // 1, super keeps 1 char, and so this fires.
            if (it.length < end - start) { //如果超长或者输入了过滤的代码 , 但都会执行super 然后最后导致截取
                if (!it.contains("'") && !over) { //过滤不了的非法字符' , 可能会剩余, 且发现后面还会截取一次
                    onTextExceedCallback.invoke()
                }
            }
        }

        return sourceSequence
    }
}
