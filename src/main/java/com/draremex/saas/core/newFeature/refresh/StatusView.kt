/*
 * Status view group whose error layout can retry through reLoadListener. It hides itself when a
 * Success reports items but no content view exists.
 */
package com.draremex.saas.core.newFeature.refresh

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import com.draremex.saas.core.R

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class StatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : IStatusViewGroup(context, attrs, defStyleAttr, R.style.DefaultStatusLayoutRes) {


    override fun whenCreateView(layoutId: Int, view: View) {
        if (layoutId == resLayoutError) {
            // The safe call lets an error layout without statusRefreshTv skip the retry listener.
            view.findViewById<View>(R.id.statusRefreshTv)?.setOnClickListener {
                reLoadListener.invoke()
            }
        }
    }

    override fun processLayoutSuccess(value: LayoutState.Success) {
        super.processLayoutSuccess(value)
        //列表有数据且没有内容视图时 隐藏状态视图
        if (value.size > 0 && contentView == null) {
            visibility = View.GONE
        }
    }
}
