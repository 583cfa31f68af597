package com.draremex.saas.core.ui.view.floatingx.impl.control

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draremex.saas.core.ui.view.floatingx.assist.FxAppHelper
import com.draremex.saas.core.ui.view.floatingx.view.FxManagerView
import com.draremex.saas.core.ui.view.floatingx.view.FxViewHolder

/**
 * Keeps one floating view for the whole app: while shown and enabled it sits on the activity in
 * front (unless that activity is black-listed), moving along as activities are resumed.
 */
class FxAppControlImpl(private val helper: FxAppHelper, application: Application) : IFxAppControl {

    private var managerView: FxManagerView? = null
    private var holder: FxViewHolder? = null
    /** The content setup of [updateView], applied again to the view built for each later activity. */
    private var provider: ((FxViewHolder) -> Unit)? = null
    private var isShow = false
    private var enabled = true

    private val lifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (allowed(activity)) helper.tagActivityLifecycle?.onCreated(activity, savedInstanceState)
        }

        override fun onActivityResumed(activity: Activity) {
            if (!allowed(activity)) return
            if (isShow && enabled) attach(activity)
            helper.tagActivityLifecycle?.onResumes(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (managerView?.context === activity) detach()
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    init {
        application.registerActivityLifecycleCallbacks(lifecycle)
    }

    private fun allowed(activity: Activity) = helper.blackList.none { it.isInstance(activity) }

    override fun show(activity: Activity) {
        isShow = true
        if (enabled && allowed(activity)) attach(activity)
    }

    override fun hide() {
        isShow = false
        detach()
    }

    override fun cancel() {
        hide()
        managerView = null
        holder = null
    }

    override fun updateView(provider: (FxViewHolder) -> Unit) {
        this.provider = provider
        holder?.let(provider)
    }

    override fun getManagerView(): FxManagerView? = managerView

    /** Disabled, the view leaves the screen; enabled again, it returns with the next resumed activity. */
    fun enableFx(enable: Boolean) {
        enabled = enable
        if (!enable) detach()
    }

    private fun container(activity: Activity): ViewGroup? =
        if (helper.enableAbsoluteFix) activity.window?.decorView as? FrameLayout
        else activity.findViewById(android.R.id.content)

    private fun attach(activity: Activity) {
        val container = container(activity) ?: return
        var view = managerView
        if (view == null || view.context !== activity) {
            detach()
            view = FxManagerView(activity, helper)
            managerView = view
            holder = FxViewHolder(view).also { provider?.invoke(it) }
        }
        if (view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            helper.log("shown on ${activity.javaClass.simpleName}")
        }
    }

    private fun detach() {
        managerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
