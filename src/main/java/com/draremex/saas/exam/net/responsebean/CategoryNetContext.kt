/*
 * Tracks a category load state that starts at Init. Each turn call delegates to the current state,
 * which then swaps in one of the shared state instances.
 */
package com.draremex.saas.exam.net.responsebean

class CategoryNetContext {
    val init = CategoryNetState.Init(this)
    internal val loading = CategoryNetState.Loading(this)
    internal val loaded = CategoryNetState.Loaded(this)
    internal val failed = CategoryNetState.LoadFailed(this)
    var state: CategoryNetState = init


    fun turnFailed() {
        state.turnLoadFailed()
    }
    fun turnLoaded() {
        state.turnLoaded()
    }
    fun turnLoading() {
        state.turnLoading()
    }
}
