/*
 * Returns the activity's default ViewModel factory when invoked, reading the property at call time
 * rather than at construction.
 */
package com.draremex.saas.exam.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryLambda(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
