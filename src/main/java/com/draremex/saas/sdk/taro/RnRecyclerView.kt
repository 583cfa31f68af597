package com.draremex.saas.sdk.taro

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class RnRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : RecyclerView(context, attributeSet, style) {

    private var mRequestedLayout: Boolean = false

    // Re-run layout on the next frame, since a React Native parent does not lay out child views itself
    @SuppressLint("WrongCall")
    override fun requestLayout() {
        super.requestLayout()
        mRequestedLayout = true
        // Each call posts another runnable, so repeated requests cause repeated layout passes on
        // later frames.
        post {
            mRequestedLayout = false
            layout(left, top, right, bottom)
            // Calls onLayout directly with the current bounds so RecyclerView positions its
            // children.
            onLayout(false, left, top, right, bottom)
        }
    }
}
