/*
 * Adds a 16dp gap above every item, including the first. The gap is converted to pixels once, when
 * the decoration is created.
 */
package com.draremex.saas.sdk.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class HomeCfgItemDecoration : RecyclerView.ItemDecoration() {
    private val mTop = SizeUtils.dp2px(16f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = mTop
    }
}
