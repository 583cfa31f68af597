/*
 * Returns the given activity's own view-model store on every call, so view models share its
 * lifetime.
 */
package com.draremex.saas.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/* ktlint-disable */
internal class ChatViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
