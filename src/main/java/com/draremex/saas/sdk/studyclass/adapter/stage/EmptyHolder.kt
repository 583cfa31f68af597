/*
 * A stage holder that binds nothing and never calls the click callback.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.view.View
import com.draremex.saas.core.ui.TreeNode

class EmptyHolder(val view: View) : BaseStageHolder(view) {
    override fun bindData(data: TreeNode, click: (Boolean) -> Unit) {

    }
}
