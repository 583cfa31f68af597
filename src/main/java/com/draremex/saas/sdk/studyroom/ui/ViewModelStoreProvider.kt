/*
 * Function object that returns the given activity's ViewModelStore on each call.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
