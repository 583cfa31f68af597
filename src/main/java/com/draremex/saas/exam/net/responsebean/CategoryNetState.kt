/*
 * Sealed states for category loading. Each transition method replaces the context's state with the
 * target instance unless that state is already current, so a repeated call does nothing.
 */
package com.draremex.saas.exam.net.responsebean

sealed class CategoryNetState(open val context: CategoryNetContext) {
    class Init(context: CategoryNetContext) : CategoryNetState(context)
    class Loading(context: CategoryNetContext) : CategoryNetState(context)
    class Loaded(context: CategoryNetContext) : CategoryNetState(context)
    class LoadFailed(context: CategoryNetContext) : CategoryNetState(context)

    fun turnLoading() {
        /**
         * No ordering rule applies here: any state, even LoadFailed, may move straight to Loading.
         */
        if (this !is Loading) {
            context.state = context.loading
        }
    }
    fun turnLoaded() {
        if (this !is Loaded) {
            context.state = context.loaded
        }
    }

    fun turnLoadFailed() {
        if (this !is LoadFailed) {
            context.state = context.failed
        }
    }

}
