/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than when
 * constructed.
 */
package com.draremex.saas.exam.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
