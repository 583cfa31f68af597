/*
 * Caps an EditText at inputLimit characters by cutting the excess out of the span just typed.
 * onTextChanged measures how far the text exceeds the limit and records where to cut.
 * afterTextChanged then replaces the text without that range, puts the cursor at the cut and
 * clears the state, and only text within the limit reaches the doAfterTextChanged callback. The do
 * methods set the optional callbacks and return the watcher so calls can be chained.
 */
package com.draremex.saas.core.ui.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.draremex.saas.core.base.utils.logan.Ln

class InputLimitTextWatcher(
    val editText: EditText,
    val inputLimit: Int,
    var doBeforeTextChanged: ((text: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    var doOnTextChanged: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    var doAfterTextChanged: ((s: Editable?) -> Unit)? = null
) : TextWatcher {

    var acceptAll = false // 是否接受所有输入
    var removeStart = -1
    var removeCount = -1

    private fun reset() {
        acceptAll = false
        removeCount = -1
        removeStart = -1
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (!acceptAll) {
                // 处理后的的CharSequence只是对 CharSequence的拷贝，并不影响 editText
                editText.setText(it.removeRange(removeStart, removeStart + removeCount))
                editText.setSelection(removeStart)
                reset()
            } else doAfterTextChanged?.invoke(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        doBeforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 处理去除文字
        s?.let {
            if (it.length <= inputLimit) acceptAll = true
            else {
                acceptAll = false
                removeCount = it.length - inputLimit
                // Example: with limit 10, pasting 3 characters at start 4 into 9 characters gives
                // length 12, so removeCount is 2 and removeStart is 4 + 3 - 2 = 5. The last 2
                // pasted characters are dropped.
                removeStart = start + count - removeCount
            }
            Ln.e("onTextChanged acceptAll=$acceptAll removeCount=$removeCount removeStart=$removeStart")
        }

        doOnTextChanged?.invoke(s, start, before, count)
    }

    fun doBeforeTextChanged(action: ((text: CharSequence?, start: Int, count: Int, after: Int) -> Unit)?): InputLimitTextWatcher {
        doBeforeTextChanged = action
        return this
    }

    fun doOnTextChanged(action: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)?): InputLimitTextWatcher {
        doOnTextChanged = action
        return this
    }

    fun doAfterTextChanged(action: ((s: Editable?) -> Unit)?): InputLimitTextWatcher {
        doAfterTextChanged = action
        return this
    }
}
