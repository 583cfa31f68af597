/*
 * Declares callbacks that take a StatePage: one for a status change, with new and old Status, and
 * three that receive a created View.
 */
package com.draremex.foundation.arch.state

import android.view.View

interface StatePageCallback {
    fun onStatusChange(parent: StatePage, newStatus: Status, oldStatus: Status)
    fun onLoadingCreated(parent: StatePage, view: View)
    fun onEmptyCreated(parent: StatePage, view: View)
    fun onErrorCreated(parent: StatePage, view: View)
}
