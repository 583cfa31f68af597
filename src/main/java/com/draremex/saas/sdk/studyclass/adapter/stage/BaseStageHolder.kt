/*
 * Base for stage-list holders: it keeps the view and a shared colour palette, and subclasses bind
 * a tree node with a Boolean click callback.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.ui.TreeNode

abstract class BaseStageHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Six colour ints. The literals exceed Int range, so each is a Long converted with toInt.
     */
    val bgColorList = arrayListOf(
        0xFF6076FF.toInt(),
        0xFF2BC8D8.toInt(),
        0xFFFFB35B.toInt(),
        0xFF7A82AC.toInt(),
        0xFF3377FF.toInt(),
        0xFF272755.toInt()
    )

    abstract fun bindData(data: TreeNode, click: (Boolean) -> Unit)
}
