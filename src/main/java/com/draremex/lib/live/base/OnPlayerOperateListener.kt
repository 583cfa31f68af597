/*
 * Reports user operations as an action code plus optional data.
 */
package com.draremex.lib.live.base

interface OnPlayerOperateListener {

    fun onOperate(action: Int, data: Any?)

    companion object {
        const val LANDSCAPE = 1
        const val PORTRAIT = 2
    }
}
