/*
 * Returns the given activity's default view-model factory on every call, for use wherever a
 * factory producer is expected.
 */
package com.draremex.saas.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/* ktlint-disable */
internal class ChatViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
