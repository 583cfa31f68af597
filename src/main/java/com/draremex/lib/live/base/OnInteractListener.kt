/*
 * Receives teacher invitations, their cancellation, and kick-out notices.
 */
package com.draremex.lib.live.base

interface OnInteractListener {
    /**邀请*/
    fun onInvite()

    /**取消*/
    fun onCancelInvite()

    /**踢出*/
    fun onKickOut()
}
