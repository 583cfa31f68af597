package com.draremex.saas.sdk.home.clockin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.sdk.R

object ClockScViewManager {

    /**
     * getView replaces an id's entry when it is asked for that id with a different context.
     */
    var viewMap = HashMap<Long, ViewGroup>()

    fun getView(id: Long, context: Context): ViewGroup {
        // A cached id returns the same view only when it was built with the context passed now.
        return if (viewMap[id]?.context === context) viewMap[id]!!
        else {
            (LayoutInflater.from(context).inflate(R.layout.view_clock_scrollview, null) as ViewGroup).apply {
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Negative 16dp left margin pulls the view 16dp left of its normal position.
                layoutParams.setMargins(0 - 16f.dpToPix(), 0, 0, 0)
                this.layoutParams = layoutParams
                viewMap[id] = this
            }
        }
    }

}
