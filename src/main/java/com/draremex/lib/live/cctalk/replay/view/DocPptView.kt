/*
 * Hosts a DocView that fills this layout with scrolling turned off, and hands it to the replay
 * handler. Call setReplayCoreHandler before initView, or the handler never receives the DocView.
 */
package com.draremex.lib.live.cctalk.replay.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.cctalk.replay.ReplayCoreHandler

class DocPptView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    var docView: DocView? = null
    private var mContext: Context? = null

    private var coreHandler: ReplayCoreHandler? = null

    init {
        mContext = context
    }

    fun initView() {
        docView = DocView(mContext)
        docView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        docView?.setScrollable(false)
        addView(docView)
        // Each call to initView adds one more DocView to the layout and points docView at the
        // newest one.
        coreHandler?.setDocView(docView)
    }

    fun setReplayCoreHandler(replayCoreHandler: ReplayCoreHandler) {
        coreHandler = replayCoreHandler
    }
}
