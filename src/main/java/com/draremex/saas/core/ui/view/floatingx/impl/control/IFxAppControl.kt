package com.draremex.saas.core.ui.view.floatingx.impl.control

import android.app.Activity
import com.draremex.saas.core.ui.view.floatingx.view.FxManagerView
import com.draremex.saas.core.ui.view.floatingx.view.FxViewHolder

/** Shows, hides and updates the app-wide floating view. */
interface IFxAppControl {
    /** Shows the view on [activity], and from then on on every allowed activity that comes to the front. */
    fun show(activity: Activity)

    /** Takes the view off the screen until the next [show]. */
    fun hide()

    /** Takes the view off the screen and drops it; the next [show] builds it anew. */
    fun cancel()

    /** Runs [provider] with the view's holder, to bind its content. */
    fun updateView(provider: (FxViewHolder) -> Unit)

    fun getManagerView(): FxManagerView?
}
