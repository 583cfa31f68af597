package com.draremex.saas.course.download.core

/**
 * invokes the optional callback, if any.
 */
internal class AllPauseCallback(private val callback: (() -> Unit)?) : () -> Unit {
    /**
     * A null callback makes this a no-op.
     */
    override fun invoke() {
        callback?.invoke()
    }

}
