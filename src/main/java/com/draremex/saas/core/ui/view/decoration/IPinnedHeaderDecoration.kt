package com.draremex.saas.core.ui.view.decoration

import android.graphics.Rect

/**
 * 悬浮头部接口
 */
interface IPinnedHeaderDecoration {

    /**
     * 获取悬浮头部位置
     */
    fun getPinnedHeaderPosition(): Int

    /**
     * 获取悬浮头部区域
     */
    fun getPinnedHeaderRect(): Rect?
}
