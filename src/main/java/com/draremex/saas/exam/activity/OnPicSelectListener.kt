/*
 * Single-method callback that passes an EventPicResult to whoever implements it.
 */
package com.draremex.saas.exam.activity

import com.draremex.saas.exam.widget.up.model.EventPicResult

interface OnPicSelectListener {
    fun onPicSelect(e: EventPicResult)
}
