/*
 * Sets a TextView's text, colouring the first occurrence of key inside name with an HTML font tag.
 * An empty name leaves the view untouched, and when there is no match name is shown plain.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.text.Html
import android.widget.TextView

fun checkKeyWord(name: String, key: String, tv: TextView) {
    if (name.isEmpty()) {
        return
    }
    if (name.contains(key)) {
        // Example: name "abcbc", key "b" gives pos 1 and the pieces "a", "b", "cbc", producing
        // a<font color=#6076FF>b</font>cbc.
        val pos = name.indexOf(key)
        val length = key.length
        val appointedstr1 = name.substring(0, pos)
        val appointedstr2 = name.substring(pos, pos + length)
        val appointedstr3 = name.substring(pos + length, name.length)
        val mstr =
            appointedstr1 + "<font color=#6076FF>" + appointedstr2 + "</font>" + appointedstr3
        tv.text = Html.fromHtml(mstr)
    } else {
        tv.text = name
    }
}
