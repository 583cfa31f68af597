/*
 * Events that CategoryPop forwards to its owner: path level taps (0–2), confirm, reset, category
 * item taps, and the window showing or closing.
 */
package com.draremex.saas.exam.dialog

import com.draremex.saas.exam.net.responsebean.ScreeningBean

interface CategoryPopCallback {

    /**
     * 点击级别回调
     */
    fun onClickPath(level: Int)

    /**
     * 点击确定
     */
    fun onConfirm()

    /**
     * 点击重置
     */
    fun onReset()

    /**
     * 点击类目
     */
    fun onSelected(category:ScreeningBean)

    /**
     * pop window 展开回调
     */
    fun onShow()

    /**
     * 关闭回调
     */
    fun onHide()

}
