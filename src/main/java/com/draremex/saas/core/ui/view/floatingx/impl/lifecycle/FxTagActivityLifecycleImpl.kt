package com.draremex.saas.core.ui.view.floatingx.impl.lifecycle

import android.app.Activity
import android.os.Bundle

/** Told when an activity the floating view may show on is created or resumed. */
open class FxTagActivityLifecycleImpl {
    open fun onCreated(activity: Activity, bundle: Bundle?) {}

    open fun onResumes(activity: Activity) {}
}
