/*
 * Lock-screen callback, registered through add/removePlayerLockScreenListener, which receives the
 * new lock state.
 */
package com.draremex.saas.course.playeraction.controller

interface OnPlayerLockScreenListener {
    fun onLockScreen(isLocked: Boolean)
}
