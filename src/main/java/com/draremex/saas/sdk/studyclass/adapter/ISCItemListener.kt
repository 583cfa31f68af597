/*
 * Callback receiving a click's integer type together with its Data item.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.draremex.saas.sdk.studyclass.bean.Data

interface ISCItemListener {
    fun onClickByType(type: Int, data: Data)
}
