/*
 * Sealed refresh phase: idle, refreshing, or loading more.
 */
package com.draremex.saas.core.newFeature.refresh

sealed class RefreshState{
    object None : RefreshState()
    object Refreshing : RefreshState()
    object LoadingMore : RefreshState()
}
